package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.OffTask;

import org.springframework.data.jpa.repository.query.Procedure;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 下架任务仓库
 */
@Repository
public interface OffTaskRepository extends RepositoryBase<OffTask> {
    /**
     * 创建下架任务
     *
     * @param movePlanId 移动计划ID
     * @param userId     用户ID
     */
    @Procedure(procedureName = "usp_generate_off_task")
    @Transactional(rollbackFor = Exception.class)
    void createOffTask(Long movePlanId,
                       Long userId);

}
