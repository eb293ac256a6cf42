/*
 * Spring repository bean for WarehouseStorageSetting entities, with every operation inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.WarehouseStorageSetting;

import org.springframework.stereotype.Repository;

@Repository
public interface WarehouseStorageSettingRepository extends RepositoryBase<WarehouseStorageSetting> {
}
