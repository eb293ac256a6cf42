/*
 * Provides read-only queries over BarcodeMovePlanStorage records through
 * BarcodeMovePlanStorageRepository. There is one paged search driven by a JSON filter and two
 * unpaged searches, by example or by specification. None of its methods creates, changes or
 * deletes a record.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.BarcodeMovePlanStorage;
import cn.com.solsarel.wms.repository.BarcodeMovePlanStorageRepository;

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
public class BarcodeMovePlanStorageService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(BarcodeMovePlanStorageService.class);

    @Autowired
    protected BarcodeMovePlanStorageRepository barcodeMovePlanStorageRepository;

    /**
     * @see BarcodeMovePlanStorageRepository#queryAll
     */
    public Page<BarcodeMovePlanStorage> queryBarcodeMovePlanStorage(ObjectNode filter) {
        // Both the criteria and the page settings come from the one filter object through the
        // inherited helpers.
        Specification<BarcodeMovePlanStorage> predicate = getPredicate(BarcodeMovePlanStorage.class, filter);
        Pageable pages = getPages(filter);

        return barcodeMovePlanStorageRepository.queryAll(predicate, pages);
    }

    /**
     * Returns every match at once, with no paging.
     */
    public List<BarcodeMovePlanStorage> queryBarcodeMovePlanStorage(Example<BarcodeMovePlanStorage> example) {
        return barcodeMovePlanStorageRepository.findAll(example);
    }

    public List<BarcodeMovePlanStorage> queryBarcodeMovePlanStorage(Specification<BarcodeMovePlanStorage> spec) {
        return barcodeMovePlanStorageRepository.queryAll(spec);
    }
}
