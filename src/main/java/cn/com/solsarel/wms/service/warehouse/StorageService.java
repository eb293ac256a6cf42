/*
 * Reads and adds storage records, and changes the status of stock through a dedicated repository
 * call. The status change passes the enum's name as a string together with the current user's id.
 * Any failure is logged and rethrown as an ApplicationException inside a transaction that rolls
 * back. Single lookups return null when nothing matches.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.Utility;
import cn.com.solsarel.wms.model.entity.Storage;
import cn.com.solsarel.wms.model.enums.StorageStatus;
import cn.com.solsarel.wms.repository.StorageRepository;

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
import org.springframework.transaction.annotation.Transactional;

@Service
public class StorageService extends ServiceBase{

    private static final Logger log = LoggerFactory.getLogger(StorageService.class);

    @Autowired
    protected StorageRepository storageRepository;

    /**
     * Only adding is offered here. No update or delete goes through this service.
     */
    public Storage addStorage(Storage storage) {
        return storageRepository.save(storage);
    }

    public Storage getStorage(Long id) {
        return storageRepository.findById(id).orElse(null);
    }

    public Storage getStorage(Example<Storage> example) {
        return storageRepository.findOne(example).orElse(null);
    }

    public Storage getStorage(Specification<Storage> spec) {
        return storageRepository.queryOne(spec).orElse(null);
    }

    public Page<Storage> queryStorage(ObjectNode filter) {
        Specification<Storage> predicate = this.<Storage>getPredicate(Storage.class, filter);
        Pageable pages = getPages(filter);
        return storageRepository.queryAll(predicate, pages);
    }

    public List<Storage> queryStorage(Example<Storage> example) {
        return storageRepository.findAll(example);
    }

    public List<Storage> queryStorage(Specification<Storage> spec) {
        return storageRepository.queryAll(spec);
    }

    /**
     * The warehouse, material, batch and supplier values pick out the stock whose status changes.
     * Which rows they match is decided by the repository method.
     */
    @Transactional(rollbackFor = Exception.class)
    public void storageStatusChange(Long warehouseId, Long materialId, String batchNumber, Long supplierId, StorageStatus storageStatus) {
        try {
            // storageStatus.name() throws a NullPointerException for a null status. That exception
            // is caught below like any other failure.
            storageRepository.storageStatusChange(warehouseId, materialId, batchNumber, supplierId, storageStatus.name(), getCurrentUserId());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            // The message shown to the caller comes from the cause returned by
            // Utility.getLastestCause, while the full original exception is kept as the cause and
            // written to the log.
            Throwable t = Utility.getLastestCause(e);
            throw new ApplicationException(t.getMessage(), e);
        }
    }
}
