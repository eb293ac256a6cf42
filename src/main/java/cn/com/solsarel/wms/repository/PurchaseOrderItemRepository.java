/*
 * Spring repository bean for PurchaseOrderItem entities, with every operation inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.PurchaseOrderItem;

import org.springframework.stereotype.Repository;

@Repository
public interface PurchaseOrderItemRepository extends RepositoryBase<PurchaseOrderItem> {
}
