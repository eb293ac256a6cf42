/*
 * Provides read-only queries over BarcodeStorage records through BarcodeStorageRepository. The
 * JSON-filter search can also limit results to barcodes that have no parent.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.BarcodeStorage;
import cn.com.solsarel.wms.repository.BarcodeStorageRepository;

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
public class BarcodeStorageService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(BarcodeStorageService.class);

    @Autowired
    protected BarcodeStorageRepository barcodeStorageRepository;

    /**
     * @see BarcodeStorageRepository#queryAll
     */
    public Page<BarcodeStorage> queryBarcodeStorage(ObjectNode filter) {
        Specification<BarcodeStorage> predicate = getPredicate(BarcodeStorage.class, filter);
        Pageable pages = getPages(filter);

        // When isTop is true, a clause is added that the linked barcode's parentId is null, so
        // only top-level barcodes remain. When it is false or absent, the generic filter is left
        // unchanged.
        Boolean isTop = getJsonData(filter, "isTop", Boolean.class);
        if (isTop != null && isTop) {
            predicate = predicate.and((r, q, cb) -> cb.isNull(r.get("barcode").get("parentId")));
        }

        return barcodeStorageRepository.queryAll(predicate, pages);
    }

    /**
     * Returns all matches with no paging.
     */
    public List<BarcodeStorage> queryBarcodeStorage(Example<BarcodeStorage> example) {
        return barcodeStorageRepository.findAll(example);
    }

    public List<BarcodeStorage> queryBarcodeStorage(Specification<BarcodeStorage> spec) {
        return barcodeStorageRepository.queryAll(spec);
    }
}
