/*
 * Read-only service for outbound storage records that adds nothing to OutboundStorageRepository
 * besides converting empty results to null. Lookups accept an id, an Example or a Specification.
 * Queries either return a Page built from a JSON filter by ServiceBase helpers or return a plain
 * list for an Example or Specification.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.OutboundStorage;
import cn.com.solsarel.wms.repository.OutboundStorageRepository;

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
public class OutboundStorageService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(OutboundStorageService.class);
    @Autowired
    protected OutboundStorageRepository outboundStorageRepository;

    public OutboundStorage getOutboundStorage(Long id) {
        return outboundStorageRepository.findById(id).orElse(null);
    }

    public OutboundStorage getOutboundStorage(Example<OutboundStorage> example) {
        // Spring Data's findOne by Example throws IncorrectResultSizeDataAccessException if the
        // probe matches several rows, and null is returned when it matches none.
        return outboundStorageRepository.findOne(example).orElse(null);
    }

    public OutboundStorage getOutboundStorage(Specification<OutboundStorage> spec){
        return outboundStorageRepository.queryOne(spec).orElse(null);
    }

    /**
     * The filter node is read twice, once for the query conditions and once for the page request,
     * and the repository's queryAll combines them.
     */
    public Page<OutboundStorage> queryOutboundStorage(ObjectNode filter) {
        Specification<OutboundStorage> predicate = getPredicate(OutboundStorage.class, filter);
        Pageable pages = getPages(filter);
        return outboundStorageRepository.queryAll(predicate, pages);
    }

    public List<OutboundStorage> queryOutboundStorage(Example<OutboundStorage> example) {
        return outboundStorageRepository.findAll(example);
    }

    /**
     * All matching rows are loaded without paging, which suits small result sets.
     */
    public List<OutboundStorage> queryOutboundStorage(Specification<OutboundStorage> spec){
        return outboundStorageRepository.queryAll(spec);
    }

}
