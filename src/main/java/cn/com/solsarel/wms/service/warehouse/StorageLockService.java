/*
 * Gives read-only access to storage locks: lookups by id, example or specification, and lists by
 * JSON filter, example or specification. No method here creates, changes or removes a lock, so
 * those writes happen elsewhere. Single lookups return null when nothing matches.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.StorageLock;
import cn.com.solsarel.wms.repository.StorageLockRepository;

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
public class StorageLockService extends ServiceBase{

    private static final Logger log = LoggerFactory.getLogger(StorageLockService.class);

    @Autowired
    protected StorageLockRepository storageLockRepository;

    public StorageLock getStorageLock(Long id) {
        return storageLockRepository.findById(id).orElse(null);
    }

    public StorageLock getStorageLock(Example<StorageLock> example) {
        return storageLockRepository.findOne(example).orElse(null);
    }

    public StorageLock getStorageLock(Specification<StorageLock> spec) {
        return storageLockRepository.queryOne(spec).orElse(null);
    }

    /**
     * The filter supplies both the conditions and the paging. The result is a single page, not the
     * full match set.
     */
    public Page<StorageLock> queryStorageLock(ObjectNode filter) {
        Specification<StorageLock> predicate = this.<StorageLock>getPredicate(StorageLock.class, filter);
        Pageable pages = getPages(filter);
        return storageLockRepository.queryAll(predicate, pages);
    }

    /**
     * Returns every match with no paging, so a broad example can load many rows.
     */
    public List<StorageLock> queryStorageLock(Example<StorageLock> example) {
        return storageLockRepository.findAll(example);
    }

    public List<StorageLock> queryStorageLock(Specification<StorageLock> spec) {
        return storageLockRepository.queryAll(spec);
    }
}
