/*
 * Read-only lookups of InboundStorage entities that delegate straight to InboundStorageRepository.
 * Lookups for one record return null instead of an empty Optional. The paged query gets its
 * Specification and Pageable from a single JSON filter through inherited ServiceBase helpers.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.InboundStorage;
import cn.com.solsarel.wms.repository.InboundStorageRepository;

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
 * 描述：入库记录查询类
*/
@Service
public class InboundStorageService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(InboundStorageService.class);

    /**
     * Spring-injected repository behind every query in this class; nothing here saves or deletes.
     */
    @Autowired
    protected InboundStorageRepository inboundStorageRepository;

    /**
     *根据主键查询入库记录
     * @param id 主键
     * @return
     */
    public InboundStorage getInboundStorage(Long id) {
        // orElse(null) turns an absent row into null, so an unknown id is not an error here.
        return inboundStorageRepository.findById(id).orElse(null);
    }

    /**
     * 查询入库记录
     * @param example
     * @return
     */
    public InboundStorage getInboundStorage(Example<InboundStorage> example) {
        return this.inboundStorageRepository.findOne(example).orElse(null);
    }

    /**
     * 动态条件查询入库记录
     * @param spec
     * @return
     */
    public InboundStorage getInboundStorage(Specification<InboundStorage> spec) {
        // queryOne yields an Optional; an empty one becomes null, the same contract as the other
        // two single-record lookups.
        return this.inboundStorageRepository.queryOne(spec).orElse(null);
    }

    /**
     * 分页查询入库记录
     * @param filter 条件、分页、排序 json对象
     * @return
     */
    public Page<InboundStorage> queryInboundStorage(ObjectNode filter) {
        // Conditions and paging are both read from the one filter, and the repository then returns
        // only the requested page.
        Specification<InboundStorage> predicate = getPredicate(InboundStorage.class, filter);
        Pageable pages = getPages(filter);
        return inboundStorageRepository.queryAll(predicate, pages);
    }
    
    /**
     * 根据条件查询入库记录
     * @param example 实体类型条件
     * @return
     */
    public List<InboundStorage> queryInboundStorage(Example<InboundStorage> example) {
        return this.inboundStorageRepository.findAll(example);
    }
    
    /**
     * 动态条件查询入库记录
     * @param spec 条件
     * @return
     */
    public List<InboundStorage> queryInboundStorage(Specification<InboundStorage> spec) {
        // Unpaged: every row matching spec comes back in one list.
        return this.inboundStorageRepository.queryAll(spec);
    }
}
