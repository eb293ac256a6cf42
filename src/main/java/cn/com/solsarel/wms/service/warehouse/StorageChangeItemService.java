/*
 * Gives a paged, read-only view of StorageChangeItem rows, with conditions and paging both built
 * from one JSON filter by the inherited ServiceBase helpers.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.StorageChangeItem;
import cn.com.solsarel.wms.repository.StorageChangeItemRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class StorageChangeItemService extends ServiceBase{

    private static final Logger log = LoggerFactory.getLogger(StorageChangeItemService.class);

    @Autowired
    protected StorageChangeItemRepository storageChangeItemRepository;

    /**
     * Offers no single lookup and no write, so storage change items can only be listed here, a
     * page at a time.
     */
    public Page<StorageChangeItem> queryStorageChangeItem(ObjectNode filter) {
        Specification<StorageChangeItem> predicate = this.<StorageChangeItem>getPredicate(StorageChangeItem.class, filter);
        Pageable pages = getPages(filter);
        return storageChangeItemRepository.queryAll(predicate, pages);
    }
}
