/*
 * Read-only lookups for outbound items, with each method passing straight through to
 * OutboundItemRepository. The single-result forms turn an empty Optional into null. The JSON
 * filter form builds its conditions and paging with ServiceBase helpers, while the Example and
 * Specification forms return unpaged lists.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.OutboundItem;
import cn.com.solsarel.wms.repository.OutboundItemRepository;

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
public class OutboundItemService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(OutboundItemService.class);
    @Autowired
    protected OutboundItemRepository outboundItemRepository;

    public OutboundItem getOutboundItem(Long id) {
        return outboundItemRepository.findById(id).orElse(null);
    }

    public OutboundItem getOutboundItem(Example<OutboundItem> example) {
        // Finding more than one match makes Spring Data's findOne by Example throw
        // IncorrectResultSizeDataAccessException, and finding none yields null here.
        return outboundItemRepository.findOne(example).orElse(null);
    }

    public OutboundItem getOutboundItem(Specification<OutboundItem> spec){
        return outboundItemRepository.queryOne(spec).orElse(null);
    }

    /**
     * Conditions and paging are both derived from the one filter node, and no item-specific
     * conditions are added.
     */
    public Page<OutboundItem> queryOutboundItem(ObjectNode filter) {
        Specification<OutboundItem> predicate = getPredicate(OutboundItem.class, filter);
        Pageable pages = getPages(filter);
        return outboundItemRepository.queryAll(predicate, pages);
    }

    public List<OutboundItem> queryOutboundItem(Example<OutboundItem> example) {
        return outboundItemRepository.findAll(example);
    }

    /**
     * Unpaged, so all rows matching the Specification are returned at once.
     */
    public List<OutboundItem> queryOutboundItem(Specification<OutboundItem> spec){
        return outboundItemRepository.queryAll(spec);
    }

}
