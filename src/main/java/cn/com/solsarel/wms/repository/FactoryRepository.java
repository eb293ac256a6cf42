package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Factory;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * @Description 仓库工厂仓库
 */
@Repository
public interface FactoryRepository extends RepositoryBase<Factory> {

    /**
     * 获取所有工厂（脱离工厂权限）
     *
     * @return 工厂列表
     */
    @Query("SELECT factory FROM Factory factory WHERE  factory.isDisabled is null or factory.isDisabled = false order by factory.orderNo asc ")
    List<Factory> findAllWithoutPermission();

    /**
     * 根据id列表，获取所有工厂（脱离工厂权限）
     *
     * @param ids 工厂id列表
     * @return 工厂列表
     */
    @Query("SELECT factory FROM Factory factory WHERE  factory.id in (:ids) and (factory.isDisabled is null or factory.isDisabled = false) order by factory.orderNo asc ")
    List<Factory> findAllWithoutPermission(@Param("ids") List<Long> ids);
}
