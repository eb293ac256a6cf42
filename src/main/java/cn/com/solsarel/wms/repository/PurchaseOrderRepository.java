/*
 * Spring repository bean for PurchaseOrder entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.PurchaseOrder;

import org.springframework.stereotype.Repository;

@Repository
public interface PurchaseOrderRepository extends RepositoryBase<PurchaseOrder> {

}
