/*
 * Spring repository bean for OutboundStorage entities, with every operation inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.OutboundStorage;

import org.springframework.stereotype.Repository;

@Repository
public interface OutboundStorageRepository extends RepositoryBase<OutboundStorage> {
}
