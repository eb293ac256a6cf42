package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.BatchStorage;

import org.springframework.stereotype.Repository;

/**
 * @Description 批次库存仓库
 */
@Repository
public interface BatchStorageRepository extends RepositoryBase<BatchStorage> {

}
