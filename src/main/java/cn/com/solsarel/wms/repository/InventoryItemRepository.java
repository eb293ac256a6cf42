package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.InventoryItem;

import org.springframework.stereotype.Repository;

/**
 * @Description 盘点单明细仓库
 */
@Repository
public interface InventoryItemRepository extends RepositoryBase<InventoryItem> {

}
