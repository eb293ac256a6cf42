package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.AsnItem;

import org.springframework.stereotype.Repository;

/**
 * @Description 收货单明细仓库
 */
@Repository
public interface AsnItemRepository extends RepositoryBase<AsnItem> {

}
