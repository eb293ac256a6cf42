package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.CostCenter;

import org.springframework.stereotype.Repository;

/**
 * @Description 成本中心仓库
 */
@Repository
public interface CostCenterRepository extends RepositoryBase<CostCenter> {

}
