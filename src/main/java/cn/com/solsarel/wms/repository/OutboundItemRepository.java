/*
 * Spring repository bean for OutboundItem entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.OutboundItem;

import org.springframework.stereotype.Repository;

@Repository
public interface OutboundItemRepository extends RepositoryBase<OutboundItem> {
}
