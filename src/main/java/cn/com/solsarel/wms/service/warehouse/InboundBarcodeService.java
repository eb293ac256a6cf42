/*
 * Provides read-only access to InboundBarcode records through InboundBarcodeRepository. Single
 * lookups by id, example or specification turn an empty result into null. List searches are either
 * paged from a JSON filter or unpaged from an example or specification.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.InboundBarcode;
import cn.com.solsarel.wms.repository.InboundBarcodeRepository;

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
public class InboundBarcodeService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(InboundBarcodeService.class);

    @Autowired
    protected InboundBarcodeRepository inboundBarcodeRepository;

    /**
     * @see InboundBarcodeRepository#findById
     */
    public InboundBarcode getInboundBarcode(Long id) {
        // A missing id gives null rather than an exception, so callers must check for null.
        return inboundBarcodeRepository.findById(id).orElse(null);
    }

    /**
     * @see InboundBarcodeRepository#findOne
     */
    public InboundBarcode getInboundBarcode(Example<InboundBarcode> example) {
        return inboundBarcodeRepository.findOne(example).orElse(null);
    }

    /**
     * @see InboundBarcodeRepository#queryOne
     */
    public InboundBarcode getInboundBarcode(Specification<InboundBarcode> spec) {
        // Returns null when the specification matches nothing.
        return inboundBarcodeRepository.queryOne(spec).orElse(null);
    }

    /**
     * @see InboundBarcodeRepository#queryAll
     */
    public Page<InboundBarcode> queryInboundBarcode(ObjectNode filter) {
        // Uses only the generic filter criteria and paging from the inherited helpers.
        Specification<InboundBarcode> predicate = getPredicate(InboundBarcode.class, filter);
        Pageable pages = getPages(filter);

        return inboundBarcodeRepository.queryAll(predicate, pages);
    }

    /**
     * Returns all matches with no paging.
     */
    public List<InboundBarcode> queryInboundBarcode(Example<InboundBarcode> example) {
        return inboundBarcodeRepository.findAll(example);
    }

    public List<InboundBarcode> queryInboundBarcode(Specification<InboundBarcode> spec) {
        return inboundBarcodeRepository.queryAll(spec);
    }
}
