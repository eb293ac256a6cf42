/*
 * Spring repository bean for ReturnOrder entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.ReturnOrder;

import org.springframework.stereotype.Repository;

@Repository
public interface ReturnOrderRepository extends RepositoryBase<ReturnOrder> {

}
