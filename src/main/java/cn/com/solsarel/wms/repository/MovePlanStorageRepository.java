package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.MovePlanStorage;

import org.springframework.stereotype.Repository;

/**
 * @Description 移动计划库存仓库
 */
@Repository
public interface MovePlanStorageRepository extends RepositoryBase<MovePlanStorage> {

}
