/*
 * Repository for OnTask entities, inheriting RepositoryBase operations and adding one
 * stored-procedure call that creates a task.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.OnTask;

import org.springframework.data.jpa.repository.query.Procedure;
import org.springframework.stereotype.Repository;

@Repository
public interface OnTaskRepository extends RepositoryBase<OnTask> {

    /**
     * Arguments go to usp_generate_on_task in this order, and the returned Long is read from its
     * p_on_task_id OUT parameter.
     */
    @Procedure(procedureName = "usp_generate_on_task", outputParameterName = "p_on_task_id")
    Long createOnTask(Long warehouseId, Long businessId, Long userId);
}
