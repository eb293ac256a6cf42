/*
 * Keeps project master data in ProjectRepository: adds and updates are refused when another
 * project in the same factory already has the same code, removal only flags the record as deleted,
 * and lookups run by id, Example, Specification or a JSON filter that the base class turns into
 * conditions and paging. The service holds no state of its own.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.model.entity.Project;
import cn.com.solsarel.wms.repository.ProjectRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class ProjectService extends ServiceBase {
	private static final Logger log = LoggerFactory.getLogger(ProjectService.class);

	@Autowired
	protected ProjectRepository projectRepository;

	public Project addProject(Project project) {
		// The probe sets only the factory id and the code, so any row sharing both counts as a
		// clash; Spring Data's default Example matching ignores probe properties left null.
		if (projectRepository.exists(Example.of(new Project(true).setFactoryId(project.getFactoryId()).setCode(project.getCode())))) {
			throw new ApplicationException("该项目已存在");
		}
		return projectRepository.save(project);
	}

	public Project updateProject(Project project) {
		// Excluding the project's own id lets an unchanged record be saved again, while a change
		// to a code that another project in that factory holds is refused.
		if (projectRepository.findOne((r, q, cb) -> cb.and(
				cb.equal(r.get("factoryId"), project.getFactoryId()),
				cb.equal(r.get("code"), project.getCode()),
				cb.notEqual(r.get("id"), project.getId()))).isPresent()) {
			throw new ApplicationException("该项目已存在");
		}
		return projectRepository.save(project);
	}

	public void removeProject(Project project) {
		// The passed object is saved whole, so any other field changed on it is written along with
		// the flag.
		project.setIsDeleted(true);
		projectRepository.save(project);
	}

	public Project getProject(Long id) {
		// Gives null, not an empty Optional, when the id is unknown, so callers must check for
		// null.
		return projectRepository.findById(id).orElse(null);
	}

	public Project getProject(Example<Project> example) {
		return projectRepository.findOne(example).orElse(null);
	}

	public Project getProject(Specification<Project> spec) {
		return projectRepository.queryOne(spec).orElse(null);
	}

	public Page<Project> queryProject(ObjectNode filter) {
		Specification<Project> predicate = getPredicate(Project.class, filter);
		Pageable pages = getPages(filter);
		return projectRepository.queryAll(predicate, pages);
	}

	public List<Project> queryProject(Example<Project> example) {
		return projectRepository.findAll(example);
	}

	public List<Project> queryProject(Specification<Project> spec) {
		return projectRepository.queryAll(spec);
	}
}
