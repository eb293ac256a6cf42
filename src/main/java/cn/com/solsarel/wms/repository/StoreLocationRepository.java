/*
 * Spring repository bean for StoreLocation entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.StoreLocation;

import org.springframework.stereotype.Repository;

@Repository
public interface StoreLocationRepository extends RepositoryBase<StoreLocation> {
}
