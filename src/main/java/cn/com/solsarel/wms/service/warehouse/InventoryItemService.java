/*
 * Looks up InventoryItem rows through InventoryItemRepository and writes counted quantities back
 * in bulk. Single-row getters return null when nothing matches. The paged query builds its
 * condition and paging from a JSON filter through inherited helpers. updateInventoryItemBatch
 * copies only the actual quantity from each incoming item onto the stored row.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.InventoryItem;
import cn.com.solsarel.wms.repository.InventoryItemRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

/**
 * 描述：盘点单明细查询类
*/
@Service
public class InventoryItemService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(InventoryItemService.class);

    @Autowired
    protected InventoryItemRepository inventoryItemRepository;

    /**
     *根据主键查询盘点单明细
     * @param id 主键
     * @return
     */
    public InventoryItem getInventoryItem(Long id) {
        // Null when the id has no row; no exception is raised.
        return inventoryItemRepository.findById(id).orElse(null);
    }

    /**
     * 查询盘点单明细
     * @param example
     * @return
     */
    public InventoryItem getInventoryItem(Example<InventoryItem> example) {
        return this.inventoryItemRepository.findOne(example).orElse(null);
    }

    /**
     * 动态条件查询盘点单明细
     * @param spec
     * @return
     */
    public InventoryItem getInventoryItem(Specification<InventoryItem> spec) {
        return this.inventoryItemRepository.queryOne(spec).orElse(null);
    }

    /**
     * 分页查询盘点单明细
     * @param filter 条件、分页、排序 json对象
     * @return
     */
    public Page<InventoryItem> queryInventoryItem(ObjectNode filter) {
        // The filter drives both the condition and the page and sort settings.
        Specification<InventoryItem> predicate = getPredicate(InventoryItem.class, filter);
        Pageable pages = getPages(filter);
        return inventoryItemRepository.queryAll(predicate, pages);
    }
    
    /**
     * 根据条件查询盘点单明细
     * @param example 实体类型条件
     * @return
     */
    public List<InventoryItem> queryInventoryItem(Example<InventoryItem> example) {
        return this.inventoryItemRepository.findAll(example);
    }
    
    /**
     * 动态条件查询盘点单明细
     * @param spec 条件
     * @return
     */
    public List<InventoryItem> queryInventoryItem(Specification<InventoryItem> spec) {
        return this.inventoryItemRepository.queryAll(spec);
    }

    /**
     * 批量更新盘点单明细
     * @param inventoryItems 盘点单明细集合
     */
    public void updateInventoryItemBatch(List<InventoryItem> inventoryItems) {
        // Items are handled one at a time in list order; an empty list does nothing.
        for (InventoryItem inventoryItem : inventoryItems) {
            // The stored row is reloaded so that only actualQuantity changes, and every other
            // field sent by the caller is ignored. An id with no row makes Optional.get throw
            // NoSuchElementException.
            InventoryItem entity = inventoryItemRepository.findById(inventoryItem.getId()).get();
            // A null actualQuantity is copied as null and clears a count entered earlier.
            entity.setActualQuantity(inventoryItem.getActualQuantity());
            inventoryItemRepository.save(entity);
        }
    }
}
