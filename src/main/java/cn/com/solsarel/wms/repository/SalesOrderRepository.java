/*
 * Spring repository bean for SalesOrder entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.SalesOrder;

import org.springframework.stereotype.Repository;

@Repository
public interface SalesOrderRepository extends RepositoryBase<SalesOrder> {

}
