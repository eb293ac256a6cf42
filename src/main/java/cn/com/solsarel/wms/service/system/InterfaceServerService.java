/*
 * Manages InterfaceServer records together with their child InterfaceUrl rows, using one
 * repository for each type. Adding saves the server first, then links and saves its URL list and
 * attaches the saved copies to the result. Removing finds the server's URLs by server id and
 * deletes them before the server itself. Updates save both the server and its URLs as given. The
 * lookup and paged-query methods follow the same single-repository pattern as the other interface
 * services.
 */
package cn.com.solsarel.wms.service.system;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.InterfaceServer;
import cn.com.solsarel.wms.model.entity.InterfaceUrl;
import cn.com.solsarel.wms.repository.InterfaceServerRepository;
import cn.com.solsarel.wms.repository.InterfaceUrlRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class InterfaceServerService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(InterfaceServerService.class);

    @Autowired
    protected InterfaceServerRepository interfaceServerRepository;
    @Autowired
    protected InterfaceUrlRepository interfaceUrlRepository;

    public InterfaceServer addInterfaceServer(InterfaceServer interfaceServer) {
        // The server is saved first because its generated id exists only after save. Each child
        // URL is then stamped with that id so it links to the server. The URL list must be
        // non-null or the loop throws.
        InterfaceServer entity = interfaceServerRepository.save(interfaceServer);
        for (InterfaceUrl item : interfaceServer.getInterfaceUrlEntities()) {
            item.setInterfaceServerId(entity.getId());
        }
        // The saved URL list replaces the one on the returned entity, so callers see the persisted
        // copies, for example with their generated ids.
        List<InterfaceUrl> interfaceUrls = interfaceUrlRepository.saveAll(interfaceServer.getInterfaceUrlEntities());
        entity.setInterfaceUrlEntities(interfaceUrls);
        return entity;
    }

    /**
     * Unlike add, update does not set interfaceServerId on the URLs. A new URL in the list must
     * already carry the server id, or it is saved without that link.
     */
    public InterfaceServer updateInterfaceServer(InterfaceServer interfaceServer) {
        InterfaceServer entity = interfaceServerRepository.save(interfaceServer);
        interfaceUrlRepository.saveAll(interfaceServer.getInterfaceUrlEntities());
        return entity;
    }

    public void removeInterfaceServer(InterfaceServer interfaceServer) {
        // Child URLs are found with an Example probe that holds the server id and reduced to their
        // ids. They are deleted in one batch before the server row is deleted.
        List<Long> ids = interfaceUrlRepository.findAll(Example.of(new InterfaceUrl(true).setInterfaceServerId(interfaceServer.getId())))
                .stream().map(EntityBase::getId).collect(Collectors.toList());
        interfaceUrlRepository.deleteAllByIdInBatch(ids);
        interfaceServerRepository.delete(interfaceServer);
    }

    public InterfaceServer getInterfaceServer(Long id) {
        return interfaceServerRepository.findById(id).orElse(null);
    }

    public InterfaceServer getInterfaceServer(Example<InterfaceServer> example) {
        return interfaceServerRepository.findOne(example).orElse(null);
    }

    public InterfaceServer getInterfaceServer(Specification<InterfaceServer> spec) {
        return interfaceServerRepository.queryOne(spec).orElse(null);
    }

    public Page<InterfaceServer> queryInterfaceServer(ObjectNode filter) {
        Specification<InterfaceServer> predicate = getPredicate(InterfaceServer.class, filter);
        Pageable pages = getPages(filter);
        return interfaceServerRepository.queryAll(predicate, pages);
    }

    public List<InterfaceServer> queryInterfaceServer(Example<InterfaceServer> example) {
        return interfaceServerRepository.findAll(example);
    }

    public List<InterfaceServer> queryInterfaceServer(Specification<InterfaceServer> spec) {
        return interfaceServerRepository.queryAll(spec);
    }
}
