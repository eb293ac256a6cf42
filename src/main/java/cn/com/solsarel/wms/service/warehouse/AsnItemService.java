/*
 * Offers CRUD and query operations on ASN line items, and each method is a single call to
 * AsnItemRepository. Single lookups turn the repository's empty Optional into null. The
 * JSON-filter query gets its specification and paging from helpers inherited from ServiceBase. It
 * can then narrow the result by the status of each item's parent ASN before the paged query runs.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.AsnItem;
import cn.com.solsarel.wms.model.enums.AsnStatus;
import cn.com.solsarel.wms.repository.AsnItemRepository;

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
public class AsnItemService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(AsnItemService.class);

    @Autowired
    protected AsnItemRepository asnItemRepository;

    /**
     * Returns the entity handed back by the repository's save, which callers should keep in place
     * of the argument.
     */
    public cn.com.solsarel.wms.model.entity.AsnItem addAsnItem(cn.com.solsarel.wms.model.entity.AsnItem asnItem) {
        return asnItemRepository.save(asnItem);
    }

    /**
     * @see AsnItemRepository#save
     */
    public cn.com.solsarel.wms.model.entity.AsnItem updateAsnItem(cn.com.solsarel.wms.model.entity.AsnItem asnItem) {
        // Runs the same save as addAsnItem, so the repository decides from the entity itself
        // whether to insert or update.
        return asnItemRepository.save(asnItem);
    }

    /**
     * @see AsnItemRepository#delete
     */
    public void removeAsnItem(AsnItem asnItem) {
        asnItemRepository.delete(asnItem);
    }

    /**
     * @see AsnItemRepository#findById
     */
    public AsnItem getAsnItem(Long id) {
        // Returns null rather than throwing when no item has this id.
        return asnItemRepository.findById(id).orElse(null);
    }

    /**
     * @see AsnItemRepository#findOne
     */
    public AsnItem getAsnItem(Example<AsnItem> example) {
        return asnItemRepository.findOne(example).orElse(null);
    }

    /**
     * @see AsnItemRepository#queryOne
     */
    public AsnItem getAsnItem(Specification<AsnItem> spec) {
        return asnItemRepository.queryOne(spec).orElse(null);
    }

    /**
     * @see AsnItemRepository#queryAll
     */
    public Page<AsnItem> queryAsnItem(ObjectNode filter) {
        Specification<AsnItem> predicate = getPredicate(AsnItem.class, filter);
        Pageable pages = getPages(filter);

        // isFinished has three states: if it is absent the generic predicate is left alone, and
        // true or false each AND one extra clause onto it.
        Boolean isFinished = getJsonData(filter, "isFinished", Boolean.class);
        if (isFinished != null) {
            if (isFinished) {
                // For true, keeps items whose parent ASN is Finished or Closed.
                predicate = predicate.and((r, q, cb) -> cb.or(
                        cb.equal(r.get("asn").get("status"), AsnStatus.Finished),
                        cb.equal(r.get("asn").get("status"), AsnStatus.Closed)));
            } else {
                // For false, keeps items whose parent ASN is Pending and whose planQuantity is
                // below quantity: 40 planned of 100 passes, 100 of 100 does not.
                predicate = predicate.and((r, q, cb) -> cb.and(
                        cb.equal(r.get("asn").get("status"), AsnStatus.Pending),
                        cb.lessThan(r.get("planQuantity"), r.get("quantity"))));
            }
        }

        return asnItemRepository.queryAll(predicate, pages);
    }

    /**
     * Returns every matching item with no paging.
     */
    public List<AsnItem> queryAsnItem(Example<AsnItem> example) {
        return asnItemRepository.findAll(example);
    }

    public List<AsnItem> queryAsnItem(Specification<AsnItem> spec) {
        return asnItemRepository.queryAll(spec);
    }
}
