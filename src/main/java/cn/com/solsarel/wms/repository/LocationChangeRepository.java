package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.LocationChange;

import org.springframework.stereotype.Repository;

/**
 * @Description 库位变化历史仓库
 */
@Repository
public interface LocationChangeRepository extends RepositoryBase<LocationChange> {

}
