/*
 * Manages BarcodeHistory records through BarcodeHistoryRepository. Creating or updating a record
 * saves the entity first and then stores its attached table data through the inherited
 * saveTableData, using the saved id. The remaining methods delete, look up or search records.
 * Single lookups give null when nothing matches, and the paged search is built from a JSON filter.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.BarcodeHistory;
import cn.com.solsarel.wms.repository.BarcodeHistoryRepository;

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
public class BarcodeHistoryService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(BarcodeHistoryService.class);

    @Autowired
    protected BarcodeHistoryRepository barcodeHistoryRepository;

    public cn.com.solsarel.wms.model.entity.BarcodeHistory addBarcodeHistory(cn.com.solsarel.wms.model.entity.BarcodeHistory barcodeHistory) {
        // The saved entity supplies the id, which is needed before the table data can be attached
        // to it. The table data itself comes from the argument.
        BarcodeHistory entity = barcodeHistoryRepository.save(barcodeHistory);

        saveTableData(entity.getId(), barcodeHistory.getTableData());

        return entity;
    }

    /**
     * @see BarcodeHistoryRepository#save
     */
    public cn.com.solsarel.wms.model.entity.BarcodeHistory updateBarcodeHistory(cn.com.solsarel.wms.model.entity.BarcodeHistory barcodeHistory) {
        // Uses the same two steps as addBarcodeHistory. If saveTableData fails, the entity save is
        // not undone by anything declared in this method.
        BarcodeHistory entity = barcodeHistoryRepository.save(barcodeHistory);

        saveTableData(entity.getId(), barcodeHistory.getTableData());

        return entity;
    }

    /**
     * @see BarcodeHistoryRepository#delete
     */
    public void removeBarcodeHistory(BarcodeHistory barcodeHistory) {
        barcodeHistoryRepository.delete(barcodeHistory);
    }

    /**
     * @see BarcodeHistoryRepository#findById
     */
    public BarcodeHistory getBarcodeHistory(Long id) {
        // Returns null instead of throwing when the id is unknown.
        return barcodeHistoryRepository.findById(id).orElse(null);
    }

    /**
     * @see BarcodeHistoryRepository#findOne
     */
    public BarcodeHistory getBarcodeHistory(Example<BarcodeHistory> example) {
        return barcodeHistoryRepository.findOne(example).orElse(null);
    }

    /**
     * @see BarcodeHistoryRepository#queryOne
     */
    public BarcodeHistory getBarcodeHistory(Specification<BarcodeHistory> spec) {
        return barcodeHistoryRepository.queryOne(spec).orElse(null);
    }

    /**
     * @see BarcodeHistoryRepository#queryAll
     */
    public Page<BarcodeHistory> queryBarcodeHistory(ObjectNode filter) {
        // The filter supplies both the search criteria and the page settings; no barcode-history
        // clause is added.
        Specification<BarcodeHistory> predicate = getPredicate(BarcodeHistory.class, filter);
        Pageable pages = getPages(filter);

        return barcodeHistoryRepository.queryAll(predicate, pages);
    }

    /**
     * Returns every record that matches the probe, with no paging.
     */
    public List<BarcodeHistory> queryBarcodeHistory(Example<BarcodeHistory> example) {
        return barcodeHistoryRepository.findAll(example);
    }

    public List<BarcodeHistory> queryBarcodeHistory(Specification<BarcodeHistory> spec) {
        return barcodeHistoryRepository.queryAll(spec);
    }
}
