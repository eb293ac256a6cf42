/*
 * Provides read-only queries over BatchStorage records through BatchStorageRepository. There is
 * one paged search built from a JSON filter and two unpaged searches, by example or by
 * specification.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.BatchStorage;
import cn.com.solsarel.wms.repository.BatchStorageRepository;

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
public class BatchStorageService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(BatchStorageService.class);

    @Autowired
    protected BatchStorageRepository batchStorageRepository;

    /**
     * @see BatchStorageRepository#queryAll
     */
    public Page<BatchStorage> queryBatchStorage(ObjectNode filter) {
        // The filter supplies both the criteria and the paging, with no batch-specific clause
        // added.
        Specification<BatchStorage> predicate = getPredicate(BatchStorage.class, filter);
        Pageable pages = getPages(filter);

        return batchStorageRepository.queryAll(predicate, pages);
    }

    /**
     * Returns every match in one list.
     */
    public List<BatchStorage> queryBatchStorage(Example<BatchStorage> example) {
        return batchStorageRepository.findAll(example);
    }

    public List<BatchStorage> queryBatchStorage(Specification<BatchStorage> spec) {
        return batchStorageRepository.queryAll(spec);
    }
}
