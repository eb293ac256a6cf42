/*
 * Spring repository bean for Warehouse entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Warehouse;

import org.springframework.stereotype.Repository;

@Repository
public interface WarehouseRepository extends RepositoryBase<Warehouse> {
}
