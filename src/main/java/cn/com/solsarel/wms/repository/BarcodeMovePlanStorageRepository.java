package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.BarcodeMovePlanStorage;

import org.springframework.stereotype.Repository;

/**
 * @Description 条码库存移动计划仓库
 */
@Repository
public interface BarcodeMovePlanStorageRepository extends RepositoryBase<BarcodeMovePlanStorage> {

}
