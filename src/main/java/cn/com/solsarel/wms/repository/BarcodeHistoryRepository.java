package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.BarcodeHistory;

import org.springframework.data.jpa.repository.query.Procedure;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 条码历史仓库
 */
@Repository
public interface BarcodeHistoryRepository extends RepositoryBase<BarcodeHistory> {

    /**
     * 保存条码历史
     *
     * @param barcodeId              条码ID
     * @param operation              条码操作
     * @param remark                 备注
     * @param userId                 用户ID
     * @param isHandleManually       是否手工处理
     */
    @Procedure(procedureName = "usp_save_barcode_history")
    @Transactional(rollbackFor = Exception.class)
    void saveBarcodeHistory(Long barcodeId,
                            String operation,
                            String remark,
                            Long userId,
                            boolean isHandleManually);
}
