package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Company;

import org.springframework.stereotype.Repository;

/**
 * @Description 企业仓库
 */
@Repository
public interface CompanyRepository extends RepositoryBase<Company> {

}
