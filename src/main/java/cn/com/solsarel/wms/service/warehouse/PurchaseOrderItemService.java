/*
 * Stores and queries purchase order line items. Writes go straight to the repository, and removal
 * is a soft delete that sets the isDeleted flag and saves, so the row itself stays in the table.
 * The paged query can add an isFinished condition on top of the generic ServiceBase conditions. It
 * judges each item by the status of its parent purchase order and, for open items, by comparing
 * planQuantity with quantity.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.PurchaseOrderItem;
import cn.com.solsarel.wms.model.enums.PurchaseOrderStatus;
import cn.com.solsarel.wms.repository.PurchaseOrderItemRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;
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
public class PurchaseOrderItemService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(PurchaseOrderItemService.class);
    @Autowired
    protected PurchaseOrderItemRepository purchaseOrderItemRepository;

    /*add/update/delete*/
    public PurchaseOrderItem addPurchaseOrderItem(PurchaseOrderItem purchaseOrderItem) {
        return purchaseOrderItemRepository.save(purchaseOrderItem);
    }

    public PurchaseOrderItem updatePurchaseOrderItem(PurchaseOrderItem purchaseOrderItem) {
        return purchaseOrderItemRepository.save(purchaseOrderItem);
    }

    public void removePurchaseOrderItem(PurchaseOrderItem purchaseOrderItem) {
        // Marks the item as deleted and saves it instead of calling delete, in contrast to
        // PurchaseOrderService.removePurchaseOrder.
        purchaseOrderItem.setIsDeleted(true);
        purchaseOrderItemRepository.save(purchaseOrderItem);
    }

    public PurchaseOrderItem getPurchaseOrderItem(Long id) {
        return purchaseOrderItemRepository.findById(id).orElse(null);
    }

    public PurchaseOrderItem getPurchaseOrderItem(Example<PurchaseOrderItem> example) {
        return purchaseOrderItemRepository.findOne(example).orElse(null);
    }

    public PurchaseOrderItem getPurchaseOrderItem(Specification<PurchaseOrderItem> spec){
        return purchaseOrderItemRepository.queryOne(spec).orElse(null);
    }

    public Page<PurchaseOrderItem> queryPurchaseOrderItem(ObjectNode filter) {
        Specification<PurchaseOrderItem> predicate = getPredicate(PurchaseOrderItem.class, filter);
        Pageable pages = getPages(filter);
        // isFinished is read from the filter separately. When it is absent or null, no status
        // condition is added and every item matching the generic conditions is returned.
        Boolean isFinished = getJsonData(filter, "isFinished", Boolean.class);
        if (isFinished != null) {
            if (isFinished) {
                // Finished means the parent order is Finished or Closed, whatever the item's
                // quantities are.
                predicate = predicate.and((Specification<PurchaseOrderItem> & Serializable) (r, q, cb) -> cb.or(
                        cb.equal(r.get("purchaseOrder").get("status"), PurchaseOrderStatus.Finished),
                        cb.equal(r.get("purchaseOrder").get("status"), PurchaseOrderStatus.Closed)
                ));
            } else {
                // Not finished requires a Pending parent order and a planQuantity below quantity.
                // With a quantity of 10, an item planned at 6 is listed and one planned at 10 is
                // not, so a fully planned item of a Pending order matches neither setting.
                predicate = predicate.and((Specification<PurchaseOrderItem> & Serializable) (r, q, cb) -> cb.and(
                        cb.equal(r.get("purchaseOrder").get("status"), PurchaseOrderStatus.Pending),
                        cb.lessThan(r.get("planQuantity"), r.get("quantity"))
                ));
            }
        }
        return purchaseOrderItemRepository.queryAll(predicate, pages);
    }

    public List<PurchaseOrderItem> queryPurchaseOrderItem(Example<PurchaseOrderItem> example) {
        return purchaseOrderItemRepository.findAll(example);
    }

    public List<PurchaseOrderItem> queryPurchaseOrderItem(Specification<PurchaseOrderItem> spec){
        return purchaseOrderItemRepository.queryAll(spec);
    }

}
