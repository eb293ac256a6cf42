/*
 * Spring repository bean for ReturnOrderItem entities, with every operation inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.ReturnOrderItem;

import org.springframework.stereotype.Repository;

@Repository
public interface ReturnOrderItemRepository extends RepositoryBase<ReturnOrderItem> {
}
