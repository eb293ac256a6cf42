/*
 * Provides create, update, delete and lookup operations for InterfaceFunction records by passing
 * each call to the injected InterfaceFunctionRepository; the service keeps no other state. Paged
 * queries take a JSON filter, which the inherited getPredicate and getPages helpers turn into a
 * Specification and a Pageable. Other lookups take a Spring Data Example or a Specification
 * directly. Single-record lookups return null rather than an empty Optional when nothing matches.
 */
package cn.com.solsarel.wms.service.system;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.InterfaceFunction;
import cn.com.solsarel.wms.repository.InterfaceFunctionRepository;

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
public class InterfaceFunctionService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(InterfaceFunctionService.class);

    @Autowired
    protected InterfaceFunctionRepository interfaceFunctionRepository;

    /**
     * Add and update both call save, so the entity's id state decides whether a row is inserted or
     * merged, not the method chosen. Callers should keep using the returned instance.
     */
    public InterfaceFunction addInterfaceFunction(InterfaceFunction interfaceFunction) {
        return interfaceFunctionRepository.save(interfaceFunction);
    }

    public InterfaceFunction updateInterfaceFunction(InterfaceFunction interfaceFunction) {
        return interfaceFunctionRepository.save(interfaceFunction);
    }

    public void removeInterfaceFunction(InterfaceFunction interfaceFunction) {
        interfaceFunctionRepository.delete(interfaceFunction);
    }

    public InterfaceFunction getInterfaceFunction(Long id) {
        return interfaceFunctionRepository.findById(id).orElse(null);
    }

    /**
     * Spring Data throws IncorrectResultSizeDataAccessException when the example matches more than
     * one row; it does not pick one of them.
     */
    public InterfaceFunction getInterfaceFunction(Example<InterfaceFunction> example) {
        return interfaceFunctionRepository.findOne(example).orElse(null);
    }

    public InterfaceFunction getInterfaceFunction(Specification<InterfaceFunction> spec) {
        return interfaceFunctionRepository.queryOne(spec).orElse(null);
    }

    public Page<InterfaceFunction> queryInterfaceFunction(ObjectNode filter) {
        Specification<InterfaceFunction> predicate = getPredicate(InterfaceFunction.class, filter);
        Pageable pages = getPages(filter);
        return interfaceFunctionRepository.queryAll(predicate, pages);
    }

    public List<InterfaceFunction> queryInterfaceFunction(Example<InterfaceFunction> example) {
        return interfaceFunctionRepository.findAll(example);
    }

    public List<InterfaceFunction> queryInterfaceFunction(Specification<InterfaceFunction> spec) {
        return interfaceFunctionRepository.queryAll(spec);
    }
}
