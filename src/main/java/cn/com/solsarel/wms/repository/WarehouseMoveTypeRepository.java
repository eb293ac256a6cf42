/*
 * Spring repository bean for WarehouseMoveType entities, with every operation inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.WarehouseMoveType;

import org.springframework.stereotype.Repository;

@Repository
public interface WarehouseMoveTypeRepository extends RepositoryBase<WarehouseMoveType> {
}
