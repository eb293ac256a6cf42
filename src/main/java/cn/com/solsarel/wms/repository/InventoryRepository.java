package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Inventory;

import org.springframework.data.jpa.repository.query.Procedure;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 盘点单仓库
 */
@Repository
public interface InventoryRepository extends RepositoryBase<Inventory> {
    /**
     * 开始盘点
     *
     * @param inventoryId 盘点单ID
     */
    @Procedure(procedureName = "usp_start_inventory")
    @Transactional(rollbackFor = Exception.class)
    void startInventory(Long inventoryId,
                        Long userId);

    /**
     * 完成盘点
     *
     * @param inventoryId 盘点单ID
     */
    @Procedure(procedureName = "usp_finish_inventory")
    @Transactional(rollbackFor = Exception.class)
    void finishInventory(Long inventoryId,
                         Long userId);
}
