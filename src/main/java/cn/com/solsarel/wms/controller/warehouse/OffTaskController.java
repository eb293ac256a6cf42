/*
 * Exposes HTTP endpoints under OffTask that hand off-task records and JSON commands to
 * OffTaskService. BarcodeService and BarcodeStorageService serve only the barcode-number lookup.
 * Create, update, fetch and paged query pass entities or filter nodes straight through. The
 * execute, executeOut, createAndFinish and close endpoints pull id, warehouseID and barcodeID out
 * of a JSON body and call the matching service method.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.JSON;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Barcode;
import cn.com.solsarel.wms.model.entity.BarcodeStorage;
import cn.com.solsarel.wms.model.entity.OffTask;
import cn.com.solsarel.wms.model.enums.OffTaskStatus;
import cn.com.solsarel.wms.service.warehouse.BarcodeService;
import cn.com.solsarel.wms.service.warehouse.BarcodeStorageService;
import cn.com.solsarel.wms.service.warehouse.OffTaskService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "下架任务")
@RestController
@RequestMapping("OffTask")
public class OffTaskController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(OffTaskController.class);

    @Autowired
    protected OffTaskService offTaskService;
    @Autowired
    protected BarcodeService barcodeService;
    @Autowired
    protected BarcodeStorageService barcodeStorageService;

    @ApiOperation(value = "新增下架任务")
    @PostMapping("add")
    public OffTask addOffTask(@RequestBody OffTask offTask) {
        // The factory comes from getCurrentFactoryId of the base class and overwrites any
        // factoryId the client sent; update below does not do this.
        offTask.setFactoryId(this.getCurrentFactoryId());
        return this.offTaskService.addOffTask(offTask);
    }

    @ApiOperation(value = "修改下架任务")
    @PutMapping("update")
    public OffTask updateOffTask(@RequestBody OffTask offTask) {
        return this.offTaskService.updateOffTask(offTask);
    }

    @ApiOperation(value = "获取下架任务")
    @GetMapping("get")
    public OffTask getOffTask(Long id) {
        return this.offTaskService.getOffTask(id);
    }

    @NoLog
    @ApiOperation(value = "根据条件查询下架任务")
    @PostMapping("query")
    public ResponseEntity<?> queryOffTask(@RequestBody ObjectNode filter) {
        // The same filter node goes to the service for the query and to getResponse with the
        // resulting page.
        Page<OffTask> data = this.offTaskService.queryOffTask(filter);
        return this.getResponse(data, filter);
    }

    @ApiOperation(value = "执行下架任务")
    @PostMapping("execute")
    public void executeOffTask(@RequestBody ObjectNode model) {
        // Keys are matched exactly, so the body must use id, warehouseID and barcodeID, e.g.
        // {"id":5,"warehouseID":2,"barcodeID":9}.
        Long id = this.getJsonData(model, "id", Long.class, true);
        Long warehouseId = this.getJsonData(model, "warehouseID", Long.class, true);
        Long barcodeId = this.getJsonData(model, "barcodeID", Long.class, true);
        // Values are read as id, warehouse, barcode, but the service takes id, barcode, warehouse.
        // All three are Long, so a swap would still compile.
        this.offTaskService.executeOffTask(id, barcodeId, warehouseId);
    }

    @ApiOperation(value = "执行下架任务")
    @PostMapping("executeOut")
    public void executeOffTaskOut(@RequestBody ObjectNode model) {
        // Reads the same three fields as execute and differs only in calling executeOffTaskOut.
        Long id = this.getJsonData(model, "id", Long.class, true);
        Long warehouseId = this.getJsonData(model, "warehouseID", Long.class, true);
        Long barcodeId = this.getJsonData(model, "barcodeID", Long.class, true);
        this.offTaskService.executeOffTaskOut(id, barcodeId, warehouseId);
    }

    @ApiOperation(value = "完成并创建下架任务")
    @PostMapping("createAndFinish")
    public void createFinish(@RequestBody ObjectNode model) {
        // No task id is read, and barcode goes before warehouse, e.g.
        // {"warehouseID":2,"barcodeID":9} becomes createAndFinishOffTask(9, 2).
        Long warehouseId = this.getJsonData(model, "warehouseID", Long.class, true);
        Long barcodeId = this.getJsonData(model, "barcodeID", Long.class, true);
        this.offTaskService.createAndFinishOffTask(barcodeId, warehouseId);
    }

    @ApiOperation(value = "关闭下架任务")
    @PostMapping("close")
    public void closeOffTask(@RequestBody ObjectNode model) {
        Long id = this.getJsonData(model, "id", Long.class, true);
        Long warehouseId = this.getJsonData(model, "warehouseID", Long.class, true);
        this.offTaskService.closeOffTask(id, warehouseId);
    }


    @ApiOperation(value = "获取下架任务")
    @PostMapping("getByBarcode")
    public ObjectNode getOffTaskByBarcode(long warehouseID, String barcodeNo) {
        // With Spring Data's default matcher, only the non-null fields of the probe, here the
        // number set on it, become match criteria.
        Barcode barcode = barcodeService.getBarcode(Example.of(new Barcode(true).setNo(barcodeNo)));
        // One side is a primitive long, so the comparison is numeric. A barcode from another
        // warehouse ends the request before any task is read.
        if (barcode.getWarehouseId() != warehouseID) {
            throw new ApplicationException("该包装不属于此仓库！");
        }
        // Only a Pending task for this warehouse and barcode id is looked up.
        OffTask offTask = this.offTaskService.getOffTask(Example.of(new OffTask(true)
                .setWarehouseId(warehouseID)
                .setBarcodeId(barcode.getId())
                .setStatus(OffTaskStatus.Pending)));
        List<BarcodeStorage> barcodeStorages = this.barcodeStorageService.queryBarcodeStorage(Example.of(new BarcodeStorage(true)
                .setBarcodeId(barcode.getId())));
        // The reply has two keys: offTask holds the task and barcodeStorage holds the storage
        // list.
        ObjectNode result = JSON.createObjectNode();
        result.putPOJO("offTask", offTask);
        result.putPOJO("barcodeStorage", barcodeStorages);
        return result;
    }
}
