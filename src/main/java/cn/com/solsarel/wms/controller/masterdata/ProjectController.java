/*
 * REST endpoints under the Project path add, update, delete, read and filter projects through the
 * injected ProjectService. On add and update, the factory id is overwritten with the inherited
 * getCurrentFactoryId value before the service runs, so a factory id placed in the body is
 * discarded. Reads, removal and queries forward their input without that stamping.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Project;
import cn.com.solsarel.wms.service.masterdata.ProjectService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "项目")
@RestController
@RequestMapping("Project")
public class ProjectController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(ProjectController.class);

    @Autowired
    protected ProjectService projectService;

    /**
     * Order matters: the factory id is set on the bound body before the service call. For example,
     * a body with factoryId 7 from a caller whose current factory is 3 reaches the service with 3.
     */
    @ApiOperation("新增项目")
    @PostMapping(value = "add")
    public Project addProject(@RequestBody Project project) {
        project.setFactoryId(getCurrentFactoryId());
        return projectService.addProject(project);
    }

    /**
     * Update applies the same overwrite as add, so the body's factoryId never reaches the service.
     */
    @ApiOperation("修改项目")
    @PutMapping(value = "update")
    public Project updateProject(@RequestBody Project project) {
        project.setFactoryId(getCurrentFactoryId());
        return projectService.updateProject(project);
    }

    /**
     * Loads the project by the id query parameter, then removes that entity. No factory id is
     * applied on this path.
     */
    @ApiOperation("删除项目")
    @DeleteMapping(value = "remove")
    public void removeProject(Long id) {
        Project project = projectService.getProject(id);
        projectService.removeProject(project);
    }

    @ApiOperation("获取项目")
    @GetMapping(value = "get")
    public Project getProject(Long id) {
        return projectService.getProject(id);
    }

    /**
     * The filter comes in as raw JSON. getResponse turns the page and the filter together into the
     * response.
     */
    @NoLog
    @ApiOperation("根据条件查询项目")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryProject(@RequestBody ObjectNode filter) {
        Page<Project> data = projectService.queryProject(filter);
        return getResponse(data, filter);
    }

}
