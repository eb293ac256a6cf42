/*
 * Declares the Spring Data repository for CyclePackageType entities, adding no methods to the
 * RepositoryBase it extends.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.CyclePackageType;

import org.springframework.stereotype.Repository;

@Repository
public interface CyclePackageTypeRepository extends RepositoryBase<CyclePackageType> {
}
