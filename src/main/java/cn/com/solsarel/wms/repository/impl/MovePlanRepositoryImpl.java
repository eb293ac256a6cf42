/*
 * Repository implementation for MovePlan that extends RepositoryBaseImpl and overrides allow to
 * add a warehouse constraint covering both the source and target warehouse fields.
 */
package cn.com.solsarel.wms.repository.impl;

import cn.com.solsarel.wms.common.RepositoryBaseImpl;
import cn.com.solsarel.wms.model.entity.MovePlan;

import javax.persistence.EntityManager;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public class MovePlanRepositoryImpl extends RepositoryBaseImpl<MovePlan> {

    /**
     * Both constructors only forward to the matching RepositoryBaseImpl constructors.
     */
    public MovePlanRepositoryImpl(JpaEntityInformation<MovePlan, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);

    }

    public MovePlanRepositoryImpl(Class<MovePlan> domainClass, EntityManager em) {
        super(domainClass, em);
    }

    @Override
    protected Specification allow(Specification spec) {
        // The base rules run first, so the warehouse constraint is added to their result instead
        // of replacing them.
        spec = super.allow(spec);
        // The field list is one comma-separated string naming both warehouse columns, and
        // warehouseID is passed as given.
        return addConstraint(spec, "sourceWarehouseId,targetWarehouseId", "warehouseID");
    }
}
