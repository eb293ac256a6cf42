/*
 * Repository for Storage entities that adds one stored-procedure call to change a storage record's
 * status.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Storage;

import org.springframework.data.jpa.repository.query.Procedure;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface StorageRepository extends RepositoryBase<Storage> {

    /**
     * Arguments are passed to usp_storage_status_change by position, so their order must match the
     * procedure's; any exception, checked or not, rolls the transaction back.
     */
    @Transactional(rollbackFor = Exception.class)
    @Procedure("usp_storage_status_change")
    void storageStatusChange(Long id, Long factoryId, String toStatus, Long activityId, String changeReason, Long userId);
}
