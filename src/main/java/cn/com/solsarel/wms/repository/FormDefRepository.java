package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.FormDef;

import org.springframework.stereotype.Repository;

/**
 * @Description 表单自定义仓库
 */
@Repository
public interface FormDefRepository extends RepositoryBase<FormDef> {

}
