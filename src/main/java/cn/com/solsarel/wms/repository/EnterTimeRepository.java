package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.EnterTime;

import org.springframework.stereotype.Repository;

/**
 * @Description 车辆抵达时间表
 */

@Repository
public interface EnterTimeRepository extends RepositoryBase<EnterTime> {

}
