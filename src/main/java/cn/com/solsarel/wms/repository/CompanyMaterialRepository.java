package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.CompanyMaterial;

import org.springframework.stereotype.Repository;

/**
 * @Description 企业与物料关系仓库
 */
@Repository
public interface CompanyMaterialRepository extends RepositoryBase<CompanyMaterial> {

}
