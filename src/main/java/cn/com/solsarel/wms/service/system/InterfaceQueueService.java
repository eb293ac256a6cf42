/*
 * Delegates persistence of InterfaceQueue records to InterfaceQueueRepository: save for add and
 * update, delete for removal, and find or query calls for lookups. Paged queries build their
 * Specification and Pageable from one JSON filter using the helpers inherited from ServiceBase.
 * Each method is a single repository call with no extra checks. Single-record lookups return null
 * when nothing matches.
 */
package cn.com.solsarel.wms.service.system;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.InterfaceQueue;
import cn.com.solsarel.wms.repository.InterfaceQueueRepository;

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
public class InterfaceQueueService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(InterfaceQueueService.class);

    @Autowired
    protected InterfaceQueueRepository interfaceQueueRepository;

    /**
     * save inserts or merges depending on the entity's id, so this method and updateInterfaceQueue
     * behave the same for the same input.
     */
    public InterfaceQueue addInterfaceQueue(InterfaceQueue interfaceQueue) {
        return interfaceQueueRepository.save(interfaceQueue);
    }

    public InterfaceQueue updateInterfaceQueue(InterfaceQueue interfaceQueue) {
        return interfaceQueueRepository.save(interfaceQueue);
    }

    /**
     * Deletion goes by the passed entity's identity, so the instance must carry the id of the row
     * to remove.
     */
    public void removeInterfaceQueue(InterfaceQueue interfaceQueue) {
        interfaceQueueRepository.delete(interfaceQueue);
    }

    public InterfaceQueue getInterfaceQueue(Long id) {
        return interfaceQueueRepository.findById(id).orElse(null);
    }

    public InterfaceQueue getInterfaceQueue(Example<InterfaceQueue> example) {
        return interfaceQueueRepository.findOne(example).orElse(null);
    }

    public InterfaceQueue getInterfaceQueue(Specification<InterfaceQueue> spec) {
        return interfaceQueueRepository.queryOne(spec).orElse(null);
    }

    public Page<InterfaceQueue> queryInterfaceQueue(ObjectNode filter) {
        Specification<InterfaceQueue> predicate = getPredicate(InterfaceQueue.class, filter);
        Pageable pages = getPages(filter);
        return interfaceQueueRepository.queryAll(predicate, pages);
    }

    /**
     * Spring Data's default Example matcher ignores null properties, so only the probe's non-null
     * fields narrow the result list.
     */
    public List<InterfaceQueue> queryInterfaceQueue(Example<InterfaceQueue> example) {
        return interfaceQueueRepository.findAll(example);
    }

    public List<InterfaceQueue> queryInterfaceQueue(Specification<InterfaceQueue> spec) {
        return interfaceQueueRepository.queryAll(spec);
    }
}
