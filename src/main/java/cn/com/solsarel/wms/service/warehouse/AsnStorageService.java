/*
 * Manages AsnStorage records through AsnStorageRepository. Add and update both save the entity and
 * then pass its tableData to the inherited saveTableData, keyed by the saved entity's id. Deletes
 * and lookups are plain repository calls, and the paged query takes its criteria and paging from a
 * JSON filter.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.AsnStorage;
import cn.com.solsarel.wms.repository.AsnStorageRepository;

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
public class AsnStorageService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(AsnStorageService.class);

    @Autowired
    protected AsnStorageRepository asnStorageRepository;

    public cn.com.solsarel.wms.model.entity.AsnStorage addAsnStorage(cn.com.solsarel.wms.model.entity.AsnStorage asnStorage) {
        // The save comes first so that saveTableData gets an id. That id is read from the saved
        // entity, but the tableData is read from the argument.
        AsnStorage entity = asnStorageRepository.save(asnStorage);

        saveTableData(entity.getId(), asnStorage.getTableData());

        return entity;
    }

    /**
     * @see AsnStorageRepository#save
     */
    public cn.com.solsarel.wms.model.entity.AsnStorage updateAsnStorage(cn.com.solsarel.wms.model.entity.AsnStorage asnStorage) {
        // Works the same as addAsnStorage. The entity and its table data are written by two
        // separate calls, and this method declares no transaction of its own.
        AsnStorage entity = asnStorageRepository.save(asnStorage);

        saveTableData(entity.getId(), asnStorage.getTableData());

        return entity;
    }

    /**
     * @see AsnStorageRepository#delete
     */
    public void removeAsnStorage(AsnStorage asnStorage) {
        asnStorageRepository.delete(asnStorage);
    }

    /**
     * @see AsnStorageRepository#findById
     */
    public AsnStorage getAsnStorage(Long id) {
        // Returns null when the id is not found.
        return asnStorageRepository.findById(id).orElse(null);
    }

    /**
     * @see AsnStorageRepository#findOne
     */
    public AsnStorage getAsnStorage(Example<AsnStorage> example) {
        return asnStorageRepository.findOne(example).orElse(null);
    }

    /**
     * @see AsnStorageRepository#queryOne
     */
    public AsnStorage getAsnStorage(Specification<AsnStorage> spec) {
        return asnStorageRepository.queryOne(spec).orElse(null);
    }

    /**
     * @see AsnStorageRepository#queryAll
     */
    public Page<AsnStorage> queryAsnStorage(ObjectNode filter) {
        // Applies only the generic filter criteria; nothing specific to AsnStorage is added.
        Specification<AsnStorage> predicate = getPredicate(AsnStorage.class, filter);
        Pageable pages = getPages(filter);

        return asnStorageRepository.queryAll(predicate, pages);
    }

    /**
     * Returns all matches with no paging.
     */
    public List<AsnStorage> queryAsnStorage(Example<AsnStorage> example) {
        return asnStorageRepository.findAll(example);
    }

    public List<AsnStorage> queryAsnStorage(Specification<AsnStorage> spec) {
        return asnStorageRepository.queryAll(spec);
    }
}
