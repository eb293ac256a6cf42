/*
 * Manages warehouse storage settings through WarehouseStorageSettingRepository with add, update,
 * remove, single lookup and list operations. Adding and updating both call save, so an entity's
 * state rather than the method chosen decides between insert and update. Removal deletes the row
 * outright. Single lookups return null when nothing matches, and the JSON filter query returns one
 * page built from conditions and paging read from that filter.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.WarehouseStorageSetting;
import cn.com.solsarel.wms.repository.WarehouseStorageSettingRepository;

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

@Service
public class WarehouseStorageSettingService extends ServiceBase{

    private static final Logger log = LoggerFactory.getLogger(WarehouseStorageSettingService.class);

    @Autowired
    protected WarehouseStorageSettingRepository warehouseStorageSettingRepository;

    /**
     * Identical to updateWarehouseStorageSetting. Keeping both lets callers state their intent
     * without a second code path.
     */
    public WarehouseStorageSetting addWarehouseStorageSetting(WarehouseStorageSetting warehouseStorageSetting) {
        return warehouseStorageSettingRepository.save(warehouseStorageSetting);
    }

    public WarehouseStorageSetting updateWarehouseStorageSetting(WarehouseStorageSetting warehouseStorageSetting) {
        return warehouseStorageSettingRepository.save(warehouseStorageSetting);
    }

    /**
     * Hard delete, unlike the soft delete used for sales order items.
     */
    public void removeWarehouseStorageSetting(WarehouseStorageSetting warehouseStorageSetting) {
        warehouseStorageSettingRepository.delete(warehouseStorageSetting);
    }

    public WarehouseStorageSetting getWarehouseStorageSetting(Long id) {
        return warehouseStorageSettingRepository.findById(id).orElse(null);
    }

    /**
     * findOne with an Example fails when more than one row matches, rather than picking one of
     * them.
     */
    public WarehouseStorageSetting getWarehouseStorageSetting(Example<WarehouseStorageSetting> example) {
        return warehouseStorageSettingRepository.findOne(example).orElse(null);
    }

    public WarehouseStorageSetting getWarehouseStorageSetting(Specification<WarehouseStorageSetting> spec) {
        return warehouseStorageSettingRepository.queryOne(spec).orElse(null);
    }

    /**
     * Both the predicate and the Pageable are derived from the same filter object.
     */
    public Page<WarehouseStorageSetting> queryWarehouseStorageSetting(ObjectNode filter) {
        Specification<WarehouseStorageSetting> predicate = this.<WarehouseStorageSetting>getPredicate(WarehouseStorageSetting.class, filter);
        Pageable pages = getPages(filter);
        return warehouseStorageSettingRepository.queryAll(predicate, pages);
    }

    public List<WarehouseStorageSetting> queryWarehouseStorageSetting(Example<WarehouseStorageSetting> example) {
        return warehouseStorageSettingRepository.findAll(example);
    }

    /**
     * Returns all matches with no paging.
     */
    public List<WarehouseStorageSetting> queryWarehouseStorageSetting(Specification<WarehouseStorageSetting> spec) {
        return warehouseStorageSettingRepository.queryAll(spec);
    }
}
