package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.MoveType;

import org.springframework.stereotype.Repository;

/**
 * @Description 移动类型仓库
 */
@Repository
public interface MoveTypeRepository extends RepositoryBase<MoveType> {

}
