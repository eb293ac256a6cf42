package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.InterfaceQueue;

import org.springframework.stereotype.Repository;

/**
 * @Description 调用接口队列仓库
 */
@Repository
public interface InterfaceQueueRepository extends RepositoryBase<InterfaceQueue> {

}
