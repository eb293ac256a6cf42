/*
 * Offers save, delete and lookup operations for InterfaceUrl records, each delegated in one call
 * to InterfaceUrlRepository. Paged queries derive both conditions and paging from a single JSON
 * filter through the inherited getPredicate and getPages helpers. Single lookups return null
 * instead of an empty Optional. Unlike InterfaceServerService, nothing here sets or checks the
 * interfaceServerId link.
 */
package cn.com.solsarel.wms.service.system;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.InterfaceUrl;
import cn.com.solsarel.wms.repository.InterfaceUrlRepository;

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
public class InterfaceUrlService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(InterfaceUrlService.class);

    @Autowired
    protected InterfaceUrlRepository interfaceUrlRepository;

    /**
     * Add and update are the same save call; an entity carrying an existing id is merged rather
     * than inserted.
     */
    public InterfaceUrl addInterfaceUrl(InterfaceUrl interfaceUrl) {
        return interfaceUrlRepository.save(interfaceUrl);
    }

    public InterfaceUrl updateInterfaceUrl(InterfaceUrl interfaceUrl) {
        return interfaceUrlRepository.save(interfaceUrl);
    }

    public void removeInterfaceUrl(InterfaceUrl interfaceUrl) {
        interfaceUrlRepository.delete(interfaceUrl);
    }

    public InterfaceUrl getInterfaceUrl(Long id) {
        return interfaceUrlRepository.findById(id).orElse(null);
    }

    public InterfaceUrl getInterfaceUrl(Example<InterfaceUrl> example) {
        return interfaceUrlRepository.findOne(example).orElse(null);
    }

    public InterfaceUrl getInterfaceUrl(Specification<InterfaceUrl> spec) {
        return interfaceUrlRepository.queryOne(spec).orElse(null);
    }

    /**
     * Conditions and page settings are read from the same filter node, and the Page result
     * includes the total match count.
     */
    public Page<InterfaceUrl> queryInterfaceUrl(ObjectNode filter) {
        Specification<InterfaceUrl> predicate = getPredicate(InterfaceUrl.class, filter);
        Pageable pages = getPages(filter);
        return interfaceUrlRepository.queryAll(predicate, pages);
    }

    public List<InterfaceUrl> queryInterfaceUrl(Example<InterfaceUrl> example) {
        return interfaceUrlRepository.findAll(example);
    }

    public List<InterfaceUrl> queryInterfaceUrl(Specification<InterfaceUrl> spec) {
        return interfaceUrlRepository.queryAll(spec);
    }
}
