package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.FormDefItem;

import org.springframework.stereotype.Repository;

/**
 * @Description 表单自定义明细仓库
 */
@Repository
public interface FormDefItemRepository extends RepositoryBase<FormDefItem> {

}
