/*
 * Exposes create, update, remove, fetch and paged query endpoints under OffTaskItem. Each passes
 * its input straight to OffTaskItemService and returns what the service gives back. Remove is the
 * only endpoint that makes two service calls.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.OffTaskItem;
import cn.com.solsarel.wms.service.warehouse.OffTaskItemService;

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

@Api(tags = "下架任务执行明细")
@RestController
@RequestMapping("OffTaskItem")
public class OffTaskItemController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(OffTaskItemController.class);

    @Autowired
    protected OffTaskItemService offTaskItemService;

    @ApiOperation(value = "新增下架任务执行明细")
    @PostMapping("add")
    public OffTaskItem addOffTaskItem(@RequestBody OffTaskItem offTaskItem) {
        // The posted entity is handed over as is; unlike task creation, no factory id is set here.
        return this.offTaskItemService.addOffTaskItem(offTaskItem);
    }

    @ApiOperation(value = "修改下架任务执行明细")
    @PutMapping("update")
    public OffTaskItem updateOffTaskItem(@RequestBody OffTaskItem offTaskItem) {
        return this.offTaskItemService.updateOffTaskItem(offTaskItem);
    }

    @ApiOperation(value = "删除下架任务执行明细")
    @DeleteMapping("remove")
    public void removeOffTaskItem(Long id) {
        // Deletion goes by entity rather than id. The item is loaded first, and whatever
        // getOffTaskItem returns for that id is what removeOffTaskItem receives.
        OffTaskItem offTaskItem = this.offTaskItemService.getOffTaskItem(id);
        this.offTaskItemService.removeOffTaskItem(offTaskItem);
    }

    @ApiOperation(value = "获取下架任务执行明细")
    @GetMapping("get")
    public OffTaskItem getOffTaskItem(Long id) {
        return this.offTaskItemService.getOffTaskItem(id);
    }

    @NoLog
    @ApiOperation(value = "根据条件查询下架任务执行明细")
    @PostMapping("query")
    public ResponseEntity<?> queryOffTaskItem(@RequestBody ObjectNode filter) {
        // The filter node is read by the service for the query and passed again to getResponse
        // with the page.
        Page<OffTaskItem> data = this.offTaskItemService.queryOffTaskItem(filter);
        return this.getResponse(data, filter);
    }
}
