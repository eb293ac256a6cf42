/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.model.entity.User;

import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends RepositoryBase<User> {
}
