/*
 * Read-only lookups of MovePlanStorage rows delegated to MovePlanStorageRepository: by id, by
 * Example, by Specification, plus paged and unpaged list queries. Single-row lookups map an empty
 * Optional to null. The paged query takes both its condition and its paging from one JSON filter
 * through inherited ServiceBase helpers.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.MovePlanStorage;
import cn.com.solsarel.wms.repository.MovePlanStorageRepository;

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
 * 描述：移库计划库存查询类
*/
@Service
public class MovePlanStorageService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(MovePlanStorageService.class);

    /**
     * Injected by Spring; the sole data source here, used only for reads.
     */
    @Autowired
    protected MovePlanStorageRepository movePlanStorageRepository;

    /**
     *根据主键查询移库计划库存
     * @param id 主键
     * @return
     */
    public MovePlanStorage getMovePlanStorage(Long id) {
        // An unknown id yields null, not an exception.
        return movePlanStorageRepository.findById(id).orElse(null);
    }

    /**
     * 查询移库计划库存
     * @param example
     * @return
     */
    public MovePlanStorage getMovePlanStorage(Example<MovePlanStorage> example) {
        // Null when nothing matches; several matches make Spring Data throw rather than return one
        // of them.
        return this.movePlanStorageRepository.findOne(example).orElse(null);
    }

    /**
     * 动态条件查询移库计划库存
     * @param spec
     * @return
     */
    public MovePlanStorage getMovePlanStorage(Specification<MovePlanStorage> spec) {
        return this.movePlanStorageRepository.queryOne(spec).orElse(null);
    }

    /**
     * 分页查询移库计划库存
     * @param filter 条件、分页、排序 json对象
     * @return
     */
    public Page<MovePlanStorage> queryMovePlanStorage(ObjectNode filter) {
        // The filter feeds both the condition and the page and sort settings.
        Specification<MovePlanStorage> predicate = getPredicate(MovePlanStorage.class, filter);
        Pageable pages = getPages(filter);
        return movePlanStorageRepository.queryAll(predicate, pages);
    }
    
    /**
     * 根据条件查询移库计划库存
     * @param example 实体类型条件
     * @return
     */
    public List<MovePlanStorage> queryMovePlanStorage(Example<MovePlanStorage> example) {
        // Empty list, not null, when nothing matches.
        return this.movePlanStorageRepository.findAll(example);
    }
    
    /**
     * 动态条件查询移库计划库存
     * @param spec 条件
     * @return
     */
    public List<MovePlanStorage> queryMovePlanStorage(Specification<MovePlanStorage> spec) {
        // All rows matching spec, unpaged.
        return this.movePlanStorageRepository.queryAll(spec);
    }
}
