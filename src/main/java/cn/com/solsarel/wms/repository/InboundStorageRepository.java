package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.InboundStorage;

import org.springframework.stereotype.Repository;

/**
 * @Description 入库单库存仓库
 */
@Repository
public interface InboundStorageRepository extends RepositoryBase<InboundStorage> {

}
