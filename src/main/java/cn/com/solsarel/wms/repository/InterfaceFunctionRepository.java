package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.InterfaceFunction;

import org.springframework.stereotype.Repository;

/**
 * @Description 调用接口函数仓库
 */
@Repository
public interface InterfaceFunctionRepository extends RepositoryBase<InterfaceFunction> {

}
