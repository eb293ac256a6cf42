package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.IncommingBarcode;

import org.springframework.stereotype.Repository;

/**
 * @Description 到货注册条码仓库
 */
@Repository
public interface IncommingBarcodeRepository extends RepositoryBase<IncommingBarcode> {

}
