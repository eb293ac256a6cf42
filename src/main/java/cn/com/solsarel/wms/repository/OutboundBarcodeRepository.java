/*
 * Spring repository bean for OutboundBarcode entities, with every operation inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.OutboundBarcode;

import org.springframework.stereotype.Repository;

@Repository
public interface OutboundBarcodeRepository extends RepositoryBase<OutboundBarcode> {
}
