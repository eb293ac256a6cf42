/*
 * Extends UserRepository with one JPQL update that records the factory id a user last worked in.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.repository.UserRepository;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

public interface UserWmsRepository extends UserRepository {

    @Transactional(rollbackFor = Exception.class)
    @Modifying
    @Query("update User_WMS set lastFactoryId=:factoryId where id=:id")
    void updateLastFactoryId(@Param("id") Long id, @Param("factoryId") Long factoryId);
}
