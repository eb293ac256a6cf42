/*
 * Stores, looks up and lists sales orders through SalesOrderRepository. Add and update both go
 * through save, and removal deletes the row outright. Single lookups return null when nothing
 * matches. The JSON filter query builds its conditions and paging with the helpers inherited from
 * ServiceBase.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.SalesOrder;
import cn.com.solsarel.wms.repository.SalesOrderRepository;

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
public class SalesOrderService extends ServiceBase{

    private static final Logger log = LoggerFactory.getLogger(SalesOrderService.class);

    @Autowired
    protected SalesOrderRepository salesOrderRepository;

    public SalesOrder addSalesOrder(SalesOrder salesOrder) {
        return salesOrderRepository.save(salesOrder);
    }

    public SalesOrder updateSalesOrder(SalesOrder salesOrder) {
        return salesOrderRepository.save(salesOrder);
    }

    /**
     * Hard delete. Whatever happens to the items linked to this order depends on the entity
     * mappings, not on this method.
     */
    public void removeSalesOrder(SalesOrder salesOrder) {
        salesOrderRepository.delete(salesOrder);
    }

    public SalesOrder getSalesOrder(Long id) {
        return salesOrderRepository.findById(id).orElse(null);
    }

    public SalesOrder getSalesOrder(Example<SalesOrder> example) {
        return salesOrderRepository.findOne(example).orElse(null);
    }

    public SalesOrder getSalesOrder(Specification<SalesOrder> spec) {
        return salesOrderRepository.queryOne(spec).orElse(null);
    }

    /**
     * Conditions and paging both come from the same filter node, and the result is one page from
     * the repository.
     */
    public Page<SalesOrder> querySalesOrder(ObjectNode filter) {
        Specification<SalesOrder> predicate = this.<SalesOrder>getPredicate(SalesOrder.class, filter);
        Pageable pages = getPages(filter);
        return salesOrderRepository.queryAll(predicate, pages);
    }

    public List<SalesOrder> querySalesOrder(Example<SalesOrder> example) {
        return salesOrderRepository.findAll(example);
    }

    public List<SalesOrder> querySalesOrder(Specification<SalesOrder> spec) {
        return salesOrderRepository.queryAll(spec);
    }
}
