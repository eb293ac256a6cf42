package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.InterfaceServer;

import org.springframework.stereotype.Repository;

/**
 * @Description 调用接口服务仓库
 */
@Repository
public interface InterfaceServerRepository extends RepositoryBase<InterfaceServer> {

}
