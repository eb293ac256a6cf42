/*
 * Create, update, delete and query operations for MaterialStorage rows, each a direct call to
 * MaterialStorageRepository. Add and update use the same save call, and the id lookup returns null
 * when nothing is found. The paged query builds its condition and paging from a JSON filter
 * through inherited ServiceBase helpers.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.MaterialStorage;
import cn.com.solsarel.wms.repository.MaterialStorageRepository;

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
 * 描述：物料存货查询类
*/
@Service
public class MaterialStorageService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(MaterialStorageService.class);

    /**
     * Spring-injected repository used by every method; no other state is kept.
     */
    @Autowired
    protected MaterialStorageRepository materialStorageRepository;

    /**
     * 新增物料存货
     * @param materialStorage 物料存货实体
     * @return
     */
    public MaterialStorage addMaterialStorage(MaterialStorage materialStorage) {
        // Stored exactly as given; no defaults or checks are applied before the save.
        return materialStorageRepository.save(materialStorage);
    }

    /**
     * 更新物料存货
     * @param materialStorage 物料存货实体
     * @return
     */
    public MaterialStorage updateMaterialStorage(MaterialStorage materialStorage) {
        // Identical to addMaterialStorage: Spring Data's save inserts a new entity and merges an
        // existing one, so the entity's own state decides which happens.
        return materialStorageRepository.save(materialStorage);
    }

    /**
     * 删除物料存货
     * @param materialStorage 物料存货实体
     */
    public void removeMaterialStorage(MaterialStorage materialStorage) {
        materialStorageRepository.delete(materialStorage);
    }

    /**
     *根据主键查询物料存货
     * @param id 主键
     * @return
     */
    public MaterialStorage getMaterialStorage(Long id) {
        // Null when no row has this id.
        return materialStorageRepository.findById(id).orElse(null);
    }

    /**
     * 分页查询物料存货
     * @param filter 条件、分页、排序 json对象
     * @return
     */
    public Page<MaterialStorage> queryMaterialStorage(ObjectNode filter) {
        // Both the conditions and the page and sort settings come from this one filter.
        Specification<MaterialStorage> predicate = getPredicate(MaterialStorage.class, filter);
        Pageable pages = getPages(filter);
        return materialStorageRepository.queryAll(predicate, pages);
    }
    
    /**
     * 根据条件查询物料存货
     * @param example 实体类型条件
     * @return
     */
    public List<MaterialStorage> queryMaterialStorage(Example<MaterialStorage> example) {
        // Empty list when nothing matches.
        return this.materialStorageRepository.findAll(example);
    }
    
    /**
     * 动态条件查询物料存货
     * @param spec 条件
     * @return
     */
    public List<MaterialStorage> queryMaterialStorage(Specification<MaterialStorage> spec) {
        return this.materialStorageRepository.queryAll(spec);
    }
}
