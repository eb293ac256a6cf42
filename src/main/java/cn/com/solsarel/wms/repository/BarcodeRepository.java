package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Barcode;

import java.math.BigDecimal;

import org.springframework.data.jpa.repository.query.Procedure;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 条码仓库
 */
@Repository
public interface BarcodeRepository extends RepositoryBase<Barcode> {

    /**
     * 包装移动
     *
     * @param barcodeId        条码ID
     * @param sourcePackageId  源包装条码ID
     * @param targetPackageId  目标包装条码ID
     * @param barcodeIds       条码ID列表
     * @param locationId       库位ID
     * @param remark           备注
     * @param quantity         数量
     * @param userId           用户ID
     */
    @Procedure(procedureName = "usp_move_between_package")
    @Transactional(rollbackFor = Exception.class)
    void moveBetweenPackage(Long barcodeId,
                            Long sourcePackageId,
                            Long targetPackageId,
                            String barcodeIds,
                            Long locationId,
                            String remark,
                            BigDecimal quantity,
                            Long userId);

    /**
     * 包装入包
     *
     * @param barcodeId        条码ID
     * @param packageId        包装条码ID
     * @param userId           用户ID
     */
    @Procedure(procedureName = "usp_package_in")
    @Transactional(rollbackFor = Exception.class)
    void packageIn(Long barcodeId,
                   Long packageId,
                   Long userId);

    /**
     * 包装出包
     *
     * @param barcodeId       包装条码ID
     */
    @Procedure(procedureName = "usp_package_out")
    @Transactional(rollbackFor = Exception.class)
    void packageOut(Long barcodeId,
                   Long userId);

    /**
     * 条码位置变化
     *
     * @param barcodeId          条码ID
     * @param locationId         位置ID
     * @param userId             用户ID
     */
    @Procedure(procedureName = "usp_set_barcode_location")
    @Transactional(rollbackFor = Exception.class)
    void locationChange(Long barcodeId,
                        Long locationId,
                        Long userId);

    /**
     * 条码状态变化
     *
     * @param barcodeId        条码ID
     * @param status           条码状态
     * @param userId           用户ID
     */
    @Procedure(procedureName = "usp_barcode_status_change")
    @Transactional(rollbackFor = Exception.class)
    void storageStatusChange(Long barcodeId,
                             String status,
                             Long userId);

}
