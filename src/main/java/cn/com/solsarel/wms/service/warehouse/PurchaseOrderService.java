/*
 * A thin persistence service for purchase order headers. Add and update both call save, which lets
 * Spring Data decide from the entity whether to insert or merge, and neither checks status or
 * items. Removal calls the repository's delete rather than setting an isDeleted flag as the item
 * services in this package do. Single lookups return null when nothing matches, and the filter
 * query builds its conditions and paging with ServiceBase helpers.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.PurchaseOrder;
import cn.com.solsarel.wms.repository.PurchaseOrderRepository;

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
public class PurchaseOrderService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(PurchaseOrderService.class);
    @Autowired
    protected PurchaseOrderRepository purchaseOrderRepository;

    /*add/update/delete*/
    public PurchaseOrder addPurchaseOrder(PurchaseOrder purchaseOrder) {
        // Identical to updatePurchaseOrder, because an id already present on the entity makes save
        // update rather than insert.
        return purchaseOrderRepository.save(purchaseOrder);
    }

    public PurchaseOrder updatePurchaseOrder(PurchaseOrder purchaseOrder) {
        return purchaseOrderRepository.save(purchaseOrder);
    }

    public void removePurchaseOrder(PurchaseOrder purchaseOrder) {
        // Passes the entity to the repository's delete, so the order is removed instead of
        // flagged.
        purchaseOrderRepository.delete(purchaseOrder);
    }

    public PurchaseOrder getPurchaseOrder(Long id) {
        return purchaseOrderRepository.findById(id).orElse(null);
    }

    public PurchaseOrder getPurchaseOrder(Example<PurchaseOrder> example) {
        // Spring Data's findOne by Example throws IncorrectResultSizeDataAccessException if
        // several orders match the probe.
        return purchaseOrderRepository.findOne(example).orElse(null);
    }

    public PurchaseOrder getPurchaseOrder(Specification<PurchaseOrder> spec){
        return purchaseOrderRepository.queryOne(spec).orElse(null);
    }

    /**
     * Unlike the item query, no isFinished condition is added here, so only the generic filter
     * conditions and paging apply.
     */
    public Page<PurchaseOrder> queryPurchaseOrder(ObjectNode filter) {
        Specification<PurchaseOrder> predicate = getPredicate(PurchaseOrder.class, filter);
        Pageable pages = getPages(filter);
        return purchaseOrderRepository.queryAll(predicate, pages);
    }

    public List<PurchaseOrder> queryPurchaseOrder(Example<PurchaseOrder> example) {
        return purchaseOrderRepository.findAll(example);
    }

    public List<PurchaseOrder> queryPurchaseOrder(Specification<PurchaseOrder> spec){
        return purchaseOrderRepository.queryAll(spec);
    }

}
