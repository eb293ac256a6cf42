/*
 * Stores and looks up the line records of off tasks, one record for each package taken off a
 * location. Both add and update save the entity through the repository first, then pass the saved
 * id and the entity's table data to the inherited saveTableData. Single lookups turn an empty
 * result into null. The paged query builds its Specification and page request from one JSON filter
 * through inherited ServiceBase helpers.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.OffTaskItem;
import cn.com.solsarel.wms.repository.OffTaskItemRepository;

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
public class OffTaskItemService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(OffTaskItemService.class);

    @Autowired
    protected OffTaskItemRepository offTaskItemRepository;

    /**
     * The entity is saved first because saveTableData is keyed by the id that comes back from
     * save, which a new entity does not have before it is persisted.
     */
    public OffTaskItem addOffTaskItem(OffTaskItem offTaskItem) {
        OffTaskItem entity = offTaskItemRepository.save(offTaskItem);
        saveTableData(entity.getId(), offTaskItem.getTableData());
        return entity;
    }

    /**
     * Same steps as addOffTaskItem, since repository save both inserts and updates, so the two
     * methods differ only in name.
     */
    public OffTaskItem updateOffTaskItem(OffTaskItem offTaskItem) {
        OffTaskItem entity = offTaskItemRepository.save(offTaskItem);
        saveTableData(entity.getId(), offTaskItem.getTableData());
        return entity;
    }

    public void removeOffTaskItem(OffTaskItem offTaskItem) {
        offTaskItemRepository.delete(offTaskItem);
    }

    /**
     * Returns null rather than throwing when no row has this id, so callers must check for null.
     */
    public OffTaskItem getOffTaskItem(Long id) {
        return offTaskItemRepository.findById(id).orElse(null);
    }

    public OffTaskItem getOffTaskItem(Example<OffTaskItem> example) {
           return offTaskItemRepository.findOne(example).orElse(null);
       }

       public OffTaskItem getOffTaskItem(Specification<OffTaskItem> spec) {
           return offTaskItemRepository.queryOne(spec).orElse(null);
       }

    /**
     * The same filter node supplies both the predicate and the paging, so one request object
     * drives the whole query.
     */
    public Page<OffTaskItem> queryOffTaskItem(ObjectNode filter) {
           Specification<OffTaskItem> predicate = this.getPredicate(OffTaskItem.class, filter);
           Pageable pages = this.getPages(filter);
           return offTaskItemRepository.queryAll(predicate, pages);
       }

       public List<OffTaskItem> queryOffTaskItem(Example<OffTaskItem> example) {
           return offTaskItemRepository.findAll(example);
       }

       public List<OffTaskItem> queryOffTaskItem(Specification<OffTaskItem> spec) {
           return offTaskItemRepository.queryAll(spec);
       }
}
