/*
 * Spring repository bean for StorageChangeItem entities, with every operation inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.StorageChangeItem;

import org.springframework.stereotype.Repository;

@Repository
public interface StorageChangeItemRepository extends RepositoryBase<StorageChangeItem> {
}
