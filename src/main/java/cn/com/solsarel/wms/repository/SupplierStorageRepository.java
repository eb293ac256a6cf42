/*
 * Spring repository bean for SupplierStorage entities, with every operation inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.SupplierStorage;

import org.springframework.stereotype.Repository;

@Repository
public interface SupplierStorageRepository extends RepositoryBase<SupplierStorage> {
}
