/*
 * Spring repository bean for StorageLock entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.StorageLock;

import org.springframework.stereotype.Repository;

@Repository
public interface StorageLockRepository extends RepositoryBase<StorageLock> {
}
