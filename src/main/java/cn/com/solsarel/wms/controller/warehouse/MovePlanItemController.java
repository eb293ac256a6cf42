/*
 * Handles move plan items: fetch one by id, query a page by JSON filter, delete one, or import
 * many from an uploaded file. Import maps the file's column headers onto item properties and
 * converts the rows with the base class's exportToList. The resulting list is passed to
 * MovePlanItemService, and the list it returns is the reply.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.MovePlanItem;
import cn.com.solsarel.wms.service.warehouse.MovePlanItemService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 *     移库计划明细 前端控制器
 * </p>
 *
 */
@Api(tags = {"移库计划明细"})
@RestController
@RequestMapping("MovePlanItem")
public class MovePlanItemController extends AdminControllerBase {

    private static final Logger log = LoggerFactory.getLogger(MovePlanItemController.class);

    @Autowired
    protected MovePlanItemService movePlanItemService;

    @ApiOperation("获取移库计划明细")
    @GetMapping("get")
    public MovePlanItem getMovePlanItem(Long id) {
        return movePlanItemService.getMovePlanItem(id);
    }

    @NoLog
    @ApiOperation("根据条件查询移库计划明细")
    @PostMapping("query")
    public ResponseEntity<?> queryMovePlanItem(@RequestBody ObjectNode filter) {
        Page<MovePlanItem> data = movePlanItemService.queryMovePlanItem(filter);
        return getResponse(data, filter);
    }

    @ApiOperation("删除移库计划明细")
    @DeleteMapping("remove")
    public void removeMovePlanItem(Long id) {
        // The item is loaded first, and the removal service receives the entity rather than the
        // id.
        MovePlanItem movePlanItem = movePlanItemService.getMovePlanItem(id);
        movePlanItemService.removeMovePlanItem(movePlanItem);
    }

    @NoLog
    @ApiOperation("导入移库计划明细")
    @PostMapping("import")
    public List<MovePlanItem> importFile(@RequestParam(required = false, value = "file") MultipartFile file) {
        // The file part is declared optional, so a request without one arrives here as null
        // instead of failing at binding. It is then rejected with the message asking the user to
        // choose a file.
        if (file == null) {
            throw new ApplicationException("请选择文件上传");
        }
        // Keys are the header texts expected in the file: material code, supplier code, batch
        // number and quantity. Values are property paths on MovePlanItem, where material.code and
        // supplier.code reach into the linked material and supplier.
        Map<String, String> columns = new HashMap<>();
        columns.put("物料代码", "material.code");
        columns.put("供应商代码", "supplier.code");
        columns.put("批次号", "batchNumber");
        columns.put("数量", "quantity");
        List<MovePlanItem> list = exportToList(file, MovePlanItem.class, columns);
        // An empty conversion result is rejected with the "content must not be empty" message
        // before the service is ever called.
        if (list.size() == 0) {
            throw new ApplicationException("文件内容不可为空");
        }
        return movePlanItemService.importFile(list);
    }

}
