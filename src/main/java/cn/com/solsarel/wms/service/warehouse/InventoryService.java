/*
 * Manages an Inventory count sheet: creation with a serial number, edits, deletion and lookups,
 * plus the status moves from New to Pending to Finished, or to Cancel. addInventory and
 * updateInventory save the header first, then pass its id with the table data to the inherited
 * saveTableData. startInventory and finishInventory check the current status and call a repository
 * procedure with the current user id. They then stamp the new status and time on the header inside
 * one transaction.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.Utility;
import cn.com.solsarel.wms.model.entity.Inventory;
import cn.com.solsarel.wms.model.entity.InventoryItem;
import cn.com.solsarel.wms.model.enums.InventoryStatus;
import cn.com.solsarel.wms.repository.InventoryItemRepository;
import cn.com.solsarel.wms.repository.InventoryRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 描述：盘点单查询类
*/
@Service
public class InventoryService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(InventoryService.class);

    @Autowired
    protected InventoryRepository inventoryRepository;
    @Autowired
    protected InventoryItemRepository inventoryItemRepository;

    /**
     * 新增盘点单
     * @param inventory 盘点单实体
     * @return
     */
    public Inventory addInventory(Inventory inventory) {
        // The number comes from the inherited getSerialNo keyed by "Inventory", and the status is
        // forced to New so the sheet can later be started.
        inventory.setNo(getSerialNo("Inventory"));
        inventory.setStatus(InventoryStatus.New);
        Inventory entity = inventoryRepository.save(inventory);
        // Runs after the save because it needs the id returned by save.
        saveTableData(entity.getId(), inventory.getTableData());
        return entity;
    }

    /**
     * 更新盘点单
     * @param inventory 盘点单实体
     * @return
     */
    public Inventory updateInventory(Inventory inventory) {
        // Unlike addInventory, the number and status are kept as the caller sent them.
        Inventory entity = inventoryRepository.save(inventory);
        saveTableData(entity.getId(), inventory.getTableData());
        return entity;
    }

    /**
     * 删除盘点单
     * @param inventory 盘点单实体
     */
    public void removeInventory(Inventory inventory) {
        inventoryRepository.delete(inventory);
    }

    /**
     *根据主键查询盘点单
     * @param id 主键
     * @return
     */
    public Inventory getInventory(Long id) {
        return inventoryRepository.findById(id).orElse(null);
    }

    /**
     * 查询盘点单
     * @param example
     * @return
     */
    public Inventory getInventory(Example<Inventory> example) {
        return this.inventoryRepository.findOne(example).orElse(null);
    }

    /**
     * 动态条件查询盘点单
     * @param spec
     * @return
     */
    public Inventory getInventory(Specification<Inventory> spec) {
        return this.inventoryRepository.queryOne(spec).orElse(null);
    }

    /**
     * 分页查询盘点单
     * @param filter 条件、分页、排序 json对象
     * @return
     */
    public Page<Inventory> queryInventory(ObjectNode filter) {
        Specification<Inventory> predicate = getPredicate(Inventory.class, filter);
        Pageable pages = getPages(filter);
        return inventoryRepository.queryAll(predicate, pages);
    }
    
    /**
     * 根据条件查询盘点单
     * @param example 实体类型条件
     * @return
     */
    public List<Inventory> queryInventory(Example<Inventory> example) {
        return this.inventoryRepository.findAll(example);
    }
    
    /**
     * 动态条件查询盘点单
     * @param spec 条件
     * @return
     */
    public List<Inventory> queryInventory(Specification<Inventory> spec) {
        return this.inventoryRepository.queryAll(spec);
    }

    /**
     * 开始盘点
     * @param id id
     */
    @Transactional(rollbackFor = Exception.class)
    public void startInventory(Long id) {
        // A missing id makes Optional.get throw NoSuchElementException before any status check.
        Inventory inventory = inventoryRepository.findById(id).get();
        // Only a New sheet may start; any other status is rejected with ApplicationException.
        if (inventory.getStatus() != InventoryStatus.New) {
            throw new ApplicationException("状态不正确，无法开始盘点！");
        }
        try {
            // Any failure is logged and rethrown as ApplicationException carrying the message of
            // the cause found by Utility.getLastestCause. Because of rollbackFor =
            // Exception.class, the transaction rolls back on it.
            inventoryRepository.startInventory(id, getCurrentUserId());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            Throwable cause = Utility.getLastestCause(e);
            throw new ApplicationException(cause.getMessage(), e);
        }
        // The header is marked Pending with its start time only after the repository call
        // succeeds, within the same transaction.
        inventory.setStatus(InventoryStatus.Pending);
        inventory.setStartTime(new Date());
        inventoryRepository.save(inventory);
    }

    /**
     * 完成盘点
     * @param id id
     * @return 存在未填写实盘数的明细时返回全部盘点明细，否则返回null
     */
    @Transactional(rollbackFor = Exception.class)
    public List<InventoryItem> finishInventory(long id) {
        // 检查盘点单明细是否存在未填写实盘数的记录
        boolean hasUnfilled = false;
        // All items of this sheet are loaded first; the finish goes ahead only if none has a null
        // actualQuantity.
        List<InventoryItem> inventoryItems = inventoryItemRepository.findAll(Example.of(new InventoryItem(true).setInventoryId(id)));
        for (InventoryItem item : inventoryItems) {
            // A zero quantity counts as filled; only null stops the finish. For example, items
            // with 5, null and 0 stop at the second item, and all three are returned.
            if (item.getActualQuantity() == null) {
                hasUnfilled = true;
                break;
            }
        }
        // An empty sheet has no unfilled items and goes on to finish. The status check comes after
        // the fill check, so a sheet that is not Pending but has unfilled items returns its items
        // instead of throwing.
        if (!hasUnfilled) {
            Inventory inventory = inventoryRepository.findById(id).get();
            if (inventory.getStatus() != InventoryStatus.Pending) {
                throw new ApplicationException("状态不正确，无法完成盘点！");
            }
            try {
                inventoryRepository.finishInventory(id, getCurrentUserId());
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                Throwable cause = Utility.getLastestCause(e);
                throw new ApplicationException(cause.getMessage(), e);
            }
            inventory.setStatus(InventoryStatus.Finished);
            inventory.setFinishTime(new Date());
            inventoryRepository.save(inventory);
            // null tells the caller the sheet was finished; a returned list means nothing changed,
            // and it holds every item, filled or not.
            return null;
        } else {
            return inventoryItems;
        }
    }

    /**
     * 取消盘点
     * @param id id
     */
    public void cancelInventory(long id) {
        // No status check is made: the sheet becomes Cancel from any status. Unlike start and
        // finish, no repository procedure runs and no time is stamped.
        Inventory inventory = inventoryRepository.findById(id).get();
        inventory.setStatus(InventoryStatus.Cancel);
        inventoryRepository.save(inventory);
    }
}
