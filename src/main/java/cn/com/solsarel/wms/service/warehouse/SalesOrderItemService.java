/*
 * Stores, looks up and lists sales order items, and adds a finished or unfinished filter on top of
 * the generic JSON filter. The item query joins to the parent sales order's status and compares
 * the item's own quantity columns. Removal only marks the row as deleted and saves it again, so
 * removed items stay in the table. Lookups return null when nothing matches.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.SalesOrderItem;
import cn.com.solsarel.wms.model.enums.SalesOrderStatus;
import cn.com.solsarel.wms.repository.SalesOrderItemRepository;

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
public class SalesOrderItemService extends ServiceBase{

    private static final Logger log = LoggerFactory.getLogger(SalesOrderItemService.class);

    @Autowired
    protected SalesOrderItemRepository salesOrderItemRepository;

    public SalesOrderItem addSalesOrderItem(SalesOrderItem salesOrderItem) {
        return salesOrderItemRepository.save(salesOrderItem);
    }

    public SalesOrderItem updateSalesOrderItem(SalesOrderItem salesOrderItem) {
        return salesOrderItemRepository.save(salesOrderItem);
    }

    /**
     * Soft delete: the flag is set on the given object and the whole entity is saved, so any other
     * changes made to it are written as well.
     */
    public void removeSalesOrderItem(SalesOrderItem salesOrderItem) {
        salesOrderItem.setIsDeleted(true);
        salesOrderItemRepository.save(salesOrderItem);
    }

    public SalesOrderItem getSalesOrderItem(Long id) {
        return salesOrderItemRepository.findById(id).orElse(null);
    }

    public SalesOrderItem getSalesOrderItem(Example<SalesOrderItem> example) {
        return salesOrderItemRepository.findOne(example).orElse(null);
    }

    public SalesOrderItem getSalesOrderItem(Specification<SalesOrderItem> spec) {
        return salesOrderItemRepository.queryOne(spec).orElse(null);
    }

    public Page<SalesOrderItem> querySalesOrderItem(ObjectNode filter) {
        Specification<SalesOrderItem> predicate = this.<SalesOrderItem>getPredicate(SalesOrderItem.class, filter);
        Pageable pages = getPages(filter);
        // A missing isFinished value adds no condition. True keeps items whose sales order is
        // Finished or Closed. False keeps items whose order is Pending and whose planQuantity is
        // still below quantity. For example, planQuantity 3 and quantity 5 matches, while 5 and 5
        // does not.
        Boolean isFinished = getJsonData(filter, "isFinished", Boolean.class);
        if(isFinished != null) {
            if(isFinished) {
                // Specification.and returns a new specification, so the result must be assigned
                // back to predicate or the extra condition is lost.
                predicate = predicate.and((r,q,cb) -> cb.or(cb.equal(r.get("salesOrder").get("status"), SalesOrderStatus.Finished),
                                                            cb.equal(r.get("salesOrder").get("status"), SalesOrderStatus.Closed)));
            } else {
                predicate = predicate.and((r,q,cb) -> cb.and(cb.equal(r.get("salesOrder").get("status"), SalesOrderStatus.Pending),
                                                            cb.lessThan(r.get("planQuantity"), r.get("quantity"))));
            }
        }
        return salesOrderItemRepository.queryAll(predicate, pages);
    }

    public List<SalesOrderItem> querySalesOrderItem(Example<SalesOrderItem> example) {
        return salesOrderItemRepository.findAll(example);
    }

    public List<SalesOrderItem> querySalesOrderItem(Specification<SalesOrderItem> spec) {
        return salesOrderItemRepository.queryAll(spec);
    }
}
