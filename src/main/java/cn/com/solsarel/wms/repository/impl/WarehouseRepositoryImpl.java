/*
 * Repository implementation for Warehouse that extends RepositoryBaseImpl and overrides allow to
 * constrain the warehouse's own id field.
 */
package cn.com.solsarel.wms.repository.impl;

import cn.com.solsarel.wms.common.RepositoryBaseImpl;
import cn.com.solsarel.wms.model.entity.Warehouse;

import javax.persistence.EntityManager;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public class WarehouseRepositoryImpl extends RepositoryBaseImpl<Warehouse> {

    /**
     * Both constructors only forward to the matching RepositoryBaseImpl constructors.
     */
    public WarehouseRepositoryImpl(JpaEntityInformation<Warehouse, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);

    }

    public WarehouseRepositoryImpl(Class<Warehouse> domainClass, EntityManager em) {
        super(domainClass, em);
    }

    @Override
    protected Specification allow(Specification spec) {
        // The base rules run first, so the constraint is added to their result instead of
        // replacing them.
        spec = super.allow(spec);
        // Unlike MovePlan, which lists two warehouse fields, this passes only the entity's own id
        // field, with warehouseID.
        return addConstraint(spec, "id", "warehouseID");
    }

}
