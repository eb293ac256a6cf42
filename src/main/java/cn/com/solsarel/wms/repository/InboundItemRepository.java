package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.InboundItem;

import org.springframework.stereotype.Repository;

/**
 * @Description 入库单明细仓库
 */
@Repository
public interface InboundItemRepository extends RepositoryBase<InboundItem> {

}
