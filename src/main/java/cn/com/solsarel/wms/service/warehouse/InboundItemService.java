/*
 * Read-only lookups of InboundItem entities, each method a thin pass-through to
 * InboundItemRepository. Single-result methods turn an empty Optional into null. The paged query
 * builds its condition and its paging from one JSON filter through helpers inherited from
 * ServiceBase.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.InboundItem;
import cn.com.solsarel.wms.repository.InboundItemRepository;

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
 * 描述：入库单明细查询类
*/
@Service
public class InboundItemService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(InboundItemService.class);

    /**
     * Injected by Spring; every method here reads through this repository and none of them writes.
     */
    @Autowired
    protected InboundItemRepository inboundItemRepository;

    /**
     *根据主键查询入库单明细
     * @param id 主键
     * @return
     */
    public InboundItem getInboundItem(Long id) {
        // A missing id gives null rather than an exception, so callers must check for null.
        return inboundItemRepository.findById(id).orElse(null);
    }

    /**
     * 查询入库单明细
     * @param example
     * @return
     */
    public InboundItem getInboundItem(Example<InboundItem> example) {
        // Matches on the example's non-null properties; no match gives null, and more than one
        // match makes Spring Data throw instead of picking one.
        return this.inboundItemRepository.findOne(example).orElse(null);
    }

    /**
     * 动态条件查询入库单明细
     * @param spec
     * @return
     */
    public InboundItem getInboundItem(Specification<InboundItem> spec) {
        // queryOne is the repository's own method; its empty Optional also becomes null.
        return this.inboundItemRepository.queryOne(spec).orElse(null);
    }

    /**
     * 分页查询入库单明细
     * @param filter 条件、分页、排序 json对象
     * @return
     */
    public Page<InboundItem> queryInboundItem(ObjectNode filter) {
        // The same filter object supplies both the conditions here and the page and sort settings
        // on the next line.
        Specification<InboundItem> predicate = getPredicate(InboundItem.class, filter);
        Pageable pages = getPages(filter);
        return inboundItemRepository.queryAll(predicate, pages);
    }
    
    /**
     * 根据条件查询入库单明细
     * @param example 实体类型条件
     * @return
     */
    public List<InboundItem> queryInboundItem(Example<InboundItem> example) {
        return this.inboundItemRepository.findAll(example);
    }
    
    /**
     * 动态条件查询入库单明细
     * @param spec 条件
     * @return
     */
    public List<InboundItem> queryInboundItem(Specification<InboundItem> spec) {
        return this.inboundItemRepository.queryAll(spec);
    }
    
}
