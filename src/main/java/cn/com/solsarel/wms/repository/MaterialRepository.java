package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Material;

import org.springframework.stereotype.Repository;

/**
 * @Description 物料仓库
 */
@Repository
public interface MaterialRepository extends RepositoryBase<Material> {

}
