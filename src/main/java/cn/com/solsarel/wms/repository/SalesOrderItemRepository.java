/*
 * Spring repository bean for SalesOrderItem entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.SalesOrderItem;

import org.springframework.stereotype.Repository;

@Repository
public interface SalesOrderItemRepository extends RepositoryBase<SalesOrderItem> {
}
