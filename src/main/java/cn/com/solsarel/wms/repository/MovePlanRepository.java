package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.MovePlan;

import org.springframework.data.jpa.repository.query.Procedure;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 移动计划仓库
 */
@Repository
public interface MovePlanRepository extends RepositoryBase<MovePlan> {

    /**
     * 生成移动单条码
     *
     * @param movePlanId    移动单ID
     * @param quantity      数量
     * @param codeRule      编码规则
     * @param packageLevel  包装级别
     * @param barcodeType   条码类型
     * @param remark        备注
     * @param userId        用户ID
     */
    @Procedure(procedureName = "usp_generate_move_plan_barcode")
    @Transactional(rollbackFor = Exception.class)
    void generateMovePlanBarcode(Long movePlanId,
                                 Integer quantity,
                                 String codeRule,
                                 String packageLevel,
                                 String barcodeType,
                                 String remark,
                                 Long userId);
}
