/*
 * Spring repository bean for PackageTypeMaterial entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.PackageTypeMaterial;

import org.springframework.stereotype.Repository;

@Repository
public interface PackageTypeMaterialRepository extends RepositoryBase<PackageTypeMaterial> {
}
