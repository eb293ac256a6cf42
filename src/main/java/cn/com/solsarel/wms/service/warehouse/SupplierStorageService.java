/*
 * Gives read-only access to supplier storage rows: a page driven by a JSON filter, or full lists
 * by example or specification. No single lookup and no write exists, so callers needing one record
 * must filter and take it from the list.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.SupplierStorage;
import cn.com.solsarel.wms.repository.SupplierStorageRepository;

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
public class SupplierStorageService extends ServiceBase{

    private static final Logger log = LoggerFactory.getLogger(SupplierStorageService.class);

    @Autowired
    protected SupplierStorageRepository supplierStorageRepository;

    /**
     * Conditions and paging both come from the same filter node through the inherited ServiceBase
     * helpers.
     */
    public Page<SupplierStorage> querySupplierStorage(ObjectNode filter) {
        Specification<SupplierStorage> predicate = this.<SupplierStorage>getPredicate(SupplierStorage.class, filter);
        Pageable pages = getPages(filter);
        return supplierStorageRepository.queryAll(predicate, pages);
    }

    public List<SupplierStorage> querySupplierStorage(Example<SupplierStorage> example) {
        return supplierStorageRepository.findAll(example);
    }

    /**
     * Unpaged, so the whole match set is loaded into memory.
     */
    public List<SupplierStorage> querySupplierStorage(Specification<SupplierStorage> spec) {
        return supplierStorageRepository.queryAll(spec);
    }
}
