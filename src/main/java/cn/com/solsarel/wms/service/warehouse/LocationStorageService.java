/*
 * Read-only queries over LocationStorage rows, delegating to LocationStorageRepository. There is a
 * paged query driven by a JSON filter through inherited ServiceBase helpers, and two unpaged list
 * queries by Example or Specification. There is no lookup by id and no single-row getter.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.LocationStorage;
import cn.com.solsarel.wms.repository.LocationStorageRepository;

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
 * 描述：库位存货查询类
*/
@Service
public class LocationStorageService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(LocationStorageService.class);

    /**
     * Spring-injected; the only data source for the three queries.
     */
    @Autowired
    protected LocationStorageRepository locationStorageRepository;


    /**
     * 分页查询库位存货
     * @param filter 条件、分页、排序 json对象
     * @return
     */
    public Page<LocationStorage> queryLocationStorage(ObjectNode filter) {
        // The condition and the paging are both taken from the same filter object.
        Specification<LocationStorage> predicate = getPredicate(LocationStorage.class, filter);
        Pageable pages = getPages(filter);
        return locationStorageRepository.queryAll(predicate, pages);
    }
    
    /**
     * 根据条件查询库位存货
     * @param example 实体类型条件
     * @return
     */
    public List<LocationStorage> queryLocationStorage(Example<LocationStorage> example) {
        // Returns every match in one list; no match gives an empty list, not null.
        return this.locationStorageRepository.findAll(example);
    }
    
    /**
     * 动态条件查询库位存货
     * @param spec 条件
     * @return
     */
    public List<LocationStorage> queryLocationStorage(Specification<LocationStorage> spec) {
        // Unpaged, so all rows satisfying spec are returned at once.
        return this.locationStorageRepository.queryAll(spec);
    }
}
