/*
 * Stores and queries return order line items in the same way as the purchase order item service,
 * but against return orders. Writes forward to the repository, and removal sets isDeleted and
 * saves rather than deleting the row. The paged query accepts an optional isFinished flag that
 * classifies items by their parent return order's status and, for open ones, by whether
 * planQuantity is still below quantity.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.ReturnOrderItem;
import cn.com.solsarel.wms.model.enums.ReturnOrderStatus;
import cn.com.solsarel.wms.repository.ReturnOrderItemRepository;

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
public class ReturnOrderItemService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(ReturnOrderItemService.class);
    @Autowired
    protected ReturnOrderItemRepository returnOrderItemRepository;

    /*add/update/delete*/
    public ReturnOrderItem addReturnOrderItem(ReturnOrderItem returnOrderItem) {
        return returnOrderItemRepository.save(returnOrderItem);
    }

    public ReturnOrderItem updateReturnOrderItem(ReturnOrderItem returnOrderItem) {
        return returnOrderItemRepository.save(returnOrderItem);
    }

    public void removeReturnOrderItem(ReturnOrderItem returnOrderItem) {
        // Soft delete: only the flag changes, and the save keeps every other field of the item as
        // passed in.
        returnOrderItem.setIsDeleted(true);
        returnOrderItemRepository.save(returnOrderItem);
    }

    public ReturnOrderItem getReturnOrderItem(Long id) {
        return returnOrderItemRepository.findById(id).orElse(null);
    }

    public ReturnOrderItem getReturnOrderItem(Example<ReturnOrderItem> example) {
        return returnOrderItemRepository.findOne(example).orElse(null);
    }

    public ReturnOrderItem getReturnOrderItem(Specification<ReturnOrderItem> spec) {
        return returnOrderItemRepository.queryOne(spec).orElse(null);
    }

    public Page<ReturnOrderItem> queryReturnOrderItem(ObjectNode filter) {
        Specification<ReturnOrderItem> predicate = getPredicate(ReturnOrderItem.class, filter);
        Pageable pages = getPages(filter);
        // A missing or null isFinished leaves the generic conditions alone, so both finished and
        // open items are returned.
        Boolean isFinished = getJsonData(filter, "isFinished", Boolean.class);
        if (isFinished != null) {
            if (isFinished) {
                // Finished covers items whose return order is Finished or Closed, with no check on
                // quantities.
                predicate = predicate.and((Specification<ReturnOrderItem> & Serializable) (r, q, cb) -> cb.or(
                        cb.equal(r.get("returnOrder").get("status"), ReturnOrderStatus.Finished),
                        cb.equal(r.get("returnOrder").get("status"), ReturnOrderStatus.Closed)
                ));
            } else {
                // Open items need a Pending return order and a planQuantity strictly below
                // quantity. For a quantity of 5, a planQuantity of 3 is listed and 5 is not, so
                // such an item appears under neither isFinished value.
                predicate = predicate.and((Specification<ReturnOrderItem> & Serializable) (r, q, cb) -> cb.and(
                        cb.equal(r.get("returnOrder").get("status"), ReturnOrderStatus.Pending),
                        cb.lessThan(r.get("planQuantity"), r.get("quantity"))
                ));
            }
        }
        // The extra condition, if any, is combined with the filter's own conditions before the
        // paged query runs.
        return returnOrderItemRepository.queryAll(predicate, pages);
    }

    public List<ReturnOrderItem> queryReturnOrderItem(Example<ReturnOrderItem> example) {
        return returnOrderItemRepository.findAll(example);
    }

    public List<ReturnOrderItem> queryReturnOrderItem(Specification<ReturnOrderItem> spec) {
        return returnOrderItemRepository.queryAll(spec);
    }

}
