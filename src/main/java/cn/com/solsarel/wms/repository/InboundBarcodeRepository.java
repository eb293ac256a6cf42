package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.InboundBarcode;

import org.springframework.stereotype.Repository;

/**
 * @Description 入库单条码仓库
 */
@Repository
public interface InboundBarcodeRepository extends RepositoryBase<InboundBarcode> {

}
