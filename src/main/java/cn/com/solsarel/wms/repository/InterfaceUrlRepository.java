package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.InterfaceUrl;

import org.springframework.stereotype.Repository;

/**
 * @Description 调用接口Url仓库
 */
@Repository
public interface InterfaceUrlRepository extends RepositoryBase<InterfaceUrl> {

}
