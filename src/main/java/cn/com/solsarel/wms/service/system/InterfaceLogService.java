/*
 * Wraps InterfaceLogRepository with add, update, remove and lookup calls for InterfaceLog records,
 * each a single repository call. A JSON filter is turned into a Specification and a Pageable by
 * the inherited helpers for paged queries. Example- and Specification-based lookups go straight
 * through. Single lookups map a missing row to null.
 */
package cn.com.solsarel.wms.service.system;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.InterfaceLog;
import cn.com.solsarel.wms.repository.InterfaceLogRepository;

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
public class InterfaceLogService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(InterfaceLogService.class);

    @Autowired
    protected InterfaceLogRepository interfaceLogRepository;

    public InterfaceLog addInterfaceLog(InterfaceLog interfaceLog) {
        return interfaceLogRepository.save(interfaceLog);
    }

    public InterfaceLog updateInterfaceLog(InterfaceLog interfaceLog) {
        return interfaceLogRepository.save(interfaceLog);
    }

    public void removeInterfaceLog(InterfaceLog interfaceLog) {
        interfaceLogRepository.delete(interfaceLog);
    }

    /**
     * Returns null when no row has this id; Spring Data's findById rejects a null id with
     * IllegalArgumentException.
     */
    public InterfaceLog getInterfaceLog(Long id) {
        return interfaceLogRepository.findById(id).orElse(null);
    }

    public InterfaceLog getInterfaceLog(Example<InterfaceLog> example) {
        return interfaceLogRepository.findOne(example).orElse(null);
    }

    public InterfaceLog getInterfaceLog(Specification<InterfaceLog> spec) {
        return interfaceLogRepository.queryOne(spec).orElse(null);
    }

    /**
     * The filter conditions and the page settings both come from the same ObjectNode. The returned
     * Page carries the total count along with the current slice.
     */
    public Page<InterfaceLog> queryInterfaceLog(ObjectNode filter) {
        Specification<InterfaceLog> predicate = getPredicate(InterfaceLog.class, filter);
        Pageable pages = getPages(filter);
        return interfaceLogRepository.queryAll(predicate, pages);
    }

    public List<InterfaceLog> queryInterfaceLog(Example<InterfaceLog> example) {
        return interfaceLogRepository.findAll(example);
    }

    public List<InterfaceLog> queryInterfaceLog(Specification<InterfaceLog> spec) {
        return interfaceLogRepository.queryAll(spec);
    }
}
