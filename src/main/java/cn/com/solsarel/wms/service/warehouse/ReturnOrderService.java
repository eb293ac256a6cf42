/*
 * Stores, looks up and lists return orders through ReturnOrderRepository, with no rules of its own
 * between the caller and the repository. Single lookups turn an empty result into null, so callers
 * must check for null instead of handling an Optional. The filter-based query turns a JSON filter
 * into a Specification and a Pageable using helpers inherited from ServiceBase, then asks the
 * repository for one page.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.ReturnOrder;
import cn.com.solsarel.wms.repository.ReturnOrderRepository;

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
public class ReturnOrderService extends ServiceBase{

    private static final Logger log = LoggerFactory.getLogger(ReturnOrderService.class);

    @Autowired
    protected ReturnOrderRepository returnOrderRepository;

    /**
     * Adding and updating both call save, so whether a row is inserted or changed depends on the
     * state of the entity passed in, not on which method is called.
     */
    public ReturnOrder addReturnOrder(ReturnOrder returnOrder) {
        return returnOrderRepository.save(returnOrder);
    }

    public ReturnOrder updateReturnOrder(ReturnOrder returnOrder) {
        return returnOrderRepository.save(returnOrder);
    }

    /**
     * Deletes the row outright, unlike the soft delete used for sales order items.
     */
    public void removeReturnOrder(ReturnOrder returnOrder) {
        returnOrderRepository.delete(returnOrder);
    }

    public ReturnOrder getReturnOrder(Long id) {
        return returnOrderRepository.findById(id).orElse(null);
    }

    public ReturnOrder getReturnOrder(Example<ReturnOrder> example) {
        return returnOrderRepository.findOne(example).orElse(null);
    }

    public ReturnOrder getReturnOrder(Specification<ReturnOrder> spec) {
        return returnOrderRepository.queryOne(spec).orElse(null);
    }

    /**
     * The filter node is read twice, once for the conditions and once for the paging settings, so
     * one JSON object carries both.
     */
    public Page<ReturnOrder> queryReturnOrder(ObjectNode filter) {
        Specification<ReturnOrder> predicate = this.<ReturnOrder>getPredicate(ReturnOrder.class, filter);
        Pageable pages = getPages(filter);
        return returnOrderRepository.queryAll(predicate, pages);
    }

    public List<ReturnOrder> queryReturnOrder(Example<ReturnOrder> example) {
        return returnOrderRepository.findAll(example);
    }

    public List<ReturnOrder> queryReturnOrder(Specification<ReturnOrder> spec) {
        return returnOrderRepository.queryAll(spec);
    }
}
