/*
 * Spring repository bean for PackageType entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.PackageType;

import org.springframework.stereotype.Repository;

@Repository
public interface PackageTypeRepository extends RepositoryBase<PackageType> {
}
