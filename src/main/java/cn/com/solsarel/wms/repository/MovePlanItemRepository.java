package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.MovePlanItem;

import org.springframework.stereotype.Repository;

/**
 * @Description 移动计划明细仓库
 */
@Repository
public interface MovePlanItemRepository extends RepositoryBase<MovePlanItem> {

}
