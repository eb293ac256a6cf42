package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.MaterialStorage;

import org.springframework.stereotype.Repository;

/**
 * @Description 物料库存仓库
 */
@Repository
public interface MaterialStorageRepository extends RepositoryBase<MaterialStorage> {

}
