package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.BarcodeStorage;

import org.springframework.stereotype.Repository;

/**
 * @Description 条码库存仓库
 */
@Repository
public interface BarcodeStorageRepository extends RepositoryBase<BarcodeStorage> {

}
