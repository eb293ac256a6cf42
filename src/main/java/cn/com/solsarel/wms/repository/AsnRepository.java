package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Asn;

import org.springframework.data.jpa.repository.query.Procedure;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 收货报检单仓库
 */
@Repository
public interface AsnRepository extends RepositoryBase<Asn> {
    /**
     * 生成ASN条码
     *
     * @param asnId         入库单ID
     * @param quantity      数量
     * @param codeRule      编码规则
     * @param packageLevel  包装级别
     * @param barcodeType   条码类型
     * @param remark        备注
     * @param userId        用户ID
     */
    @Procedure(procedureName = "usp_generate_asn_barcode")
    @Transactional(rollbackFor = Exception.class)
    void generateAsnBarcode(Long asnId,
                            Integer quantity,
                            String codeRule,
                            String packageLevel,
                            String barcodeType,
                            String remark,
                            Long userId);
}
