package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.LocationStorage;

import org.springframework.stereotype.Repository;

/**
 * @Description 库位库存仓库
 */
@Repository
public interface LocationStorageRepository extends RepositoryBase<LocationStorage> {

}
