/*
 * Read-only access to outbound barcode records, where every method forwards to
 * OutboundBarcodeRepository with no extra rules. Single lookups by id, Example or Specification
 * return null when nothing matches. List queries take an Example, a Specification or a JSON filter
 * that ServiceBase turns into conditions and paging.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.OutboundBarcode;
import cn.com.solsarel.wms.repository.OutboundBarcodeRepository;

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
public class OutboundBarcodeService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(OutboundBarcodeService.class);
    @Autowired
    protected OutboundBarcodeRepository outboundBarcodeRepository;

    public OutboundBarcode getOutboundBarcode(Long id) {
        return outboundBarcodeRepository.findById(id).orElse(null);
    }

    public OutboundBarcode getOutboundBarcode(Example<OutboundBarcode> example) {
        // Spring Data's findOne by Example throws IncorrectResultSizeDataAccessException when more
        // than one row matches, so the probe must single out one record.
        return outboundBarcodeRepository.findOne(example).orElse(null);
    }

    public OutboundBarcode getOutboundBarcode(Specification<OutboundBarcode> spec){
        return outboundBarcodeRepository.queryOne(spec).orElse(null);
    }

    /**
     * The same filter node drives both the conditions and the page settings through ServiceBase
     * helpers, and the result is a Page rather than a full list.
     */
    public Page<OutboundBarcode> queryOutboundBarcode(ObjectNode filter) {
        Specification<OutboundBarcode> predicate = getPredicate(OutboundBarcode.class, filter);
        Pageable pages = getPages(filter);
        return outboundBarcodeRepository.queryAll(predicate, pages);
    }

    public List<OutboundBarcode> queryOutboundBarcode(Example<OutboundBarcode> example) {
        return outboundBarcodeRepository.findAll(example);
    }

    /**
     * Returns every match with no paging, so a broad Specification loads all matching rows.
     */
    public List<OutboundBarcode> queryOutboundBarcode(Specification<OutboundBarcode> spec){
        return outboundBarcodeRepository.queryAll(spec);
    }

}
