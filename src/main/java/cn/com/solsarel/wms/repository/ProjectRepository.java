/*
 * Spring repository bean for Project entities, with operations inherited from RepositoryBase.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Project;

import org.springframework.stereotype.Repository;

@Repository
public interface ProjectRepository extends RepositoryBase<Project> {
}
