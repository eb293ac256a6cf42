/*
 * Spring repository bean for StoreArea entities, with all operations inherited from
 * RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.StoreArea;

import org.springframework.stereotype.Repository;

@Repository
public interface StoreAreaRepository extends RepositoryBase<StoreArea> {
}
