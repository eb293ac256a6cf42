package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.AsnStorage;

import org.springframework.stereotype.Repository;

/**
 * @Description 收货单明细库存仓库
 */
@Repository
public interface AsnStorageRepository extends RepositoryBase<AsnStorage> {

}
