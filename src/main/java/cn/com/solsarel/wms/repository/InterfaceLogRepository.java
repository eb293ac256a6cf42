package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.InterfaceLog;

import org.springframework.stereotype.Repository;

/**
 * @Description 调用接口日志仓库
 */
@Repository
public interface InterfaceLogRepository extends RepositoryBase<InterfaceLog> {

}
