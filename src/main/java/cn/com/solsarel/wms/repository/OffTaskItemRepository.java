package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.OffTaskItem;

import org.springframework.stereotype.Repository;

/**
 * @Description 下架任务明细仓库
 */
@Repository
public interface OffTaskItemRepository extends RepositoryBase<OffTaskItem> {

}
