/*
 * Serves fetch, paged query, finish and close endpoints for on-tasks through OnTaskService. A
 * barcode lookup checks the barcode's warehouse via BarcodeService. Finish and close read their
 * ids from a JSON body. getByBarcode works from request parameters and creates a task when no
 * pending one matches, so this GET endpoint can write.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Barcode;
import cn.com.solsarel.wms.model.entity.OnTask;
import cn.com.solsarel.wms.model.enums.OnTaskStatus;
import cn.com.solsarel.wms.service.warehouse.BarcodeService;
import cn.com.solsarel.wms.service.warehouse.OnTaskService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "上架任务")
@RestController
@RequestMapping("OnTask")
public class OnTaskController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(OnTaskController.class);

    @Autowired
    protected OnTaskService onTaskService;
    @Autowired
    protected BarcodeService barcodeService;

    @ApiOperation(value = "获取上架任务")
    @GetMapping("get")
    public OnTask getOnTask(Long id) {
        return this.onTaskService.getOnTask(id);
    }

    @NoLog
    @ApiOperation(value = "根据条件查询上架任务")
    @PostMapping("query")
    public ResponseEntity<?> queryOnTask(@RequestBody ObjectNode filter) {
        Page<OnTask> data = this.onTaskService.queryOnTask(filter);
        return this.getResponse(data, filter);
    }

    @ApiOperation(value = "完成上架任务")
    @PostMapping("finish")
    public void finishOnTask(@RequestBody ObjectNode model) {
        // Reads id, warehouseID and storeLocationID, then passes them as id, location, warehouse,
        // e.g. {"id":3,"warehouseID":1,"storeLocationID":7} becomes finishOnTask(3, 7, 1).
        Long id = this.getJsonData(model, "id", Long.class, true);
        Long warehouseId = this.getJsonData(model, "warehouseID", Long.class, true);
        Long storeLocationId = this.getJsonData(model, "storeLocationID", Long.class, true);
        this.onTaskService.finishOnTask(id, storeLocationId, warehouseId);
    }


    @ApiOperation(value = "关闭上架任务")
    @PostMapping("close")
    public void closeOnTask(@RequestBody ObjectNode model) {
        Long id = this.getJsonData(model, "id", Long.class, true);
        Long warehouseId = this.getJsonData(model, "warehouseID", Long.class, true);
        this.onTaskService.closeOnTask(id, warehouseId);
    }


    @ApiOperation(value = "获取上架任务")
    @GetMapping("getByBarcode")
    public OnTask getOnTaskByBarcode(long warehouseID, String barcodeNo) {
        // The barcode is found by number through an Example probe, whose non-null fields form the
        // criteria.
        Barcode barcode = barcodeService.getBarcode(Example.of(new Barcode(true).setNo(barcodeNo)));
        // The comparison is numeric because warehouseID is a primitive long. A mismatch throws
        // ApplicationException, and nothing is looked up or created.
        if (barcode.getWarehouseId() != warehouseID) {
            throw new ApplicationException("该包装不属于此仓库！");
        }
        // Unlike the off-task lookup, the task is matched through a nested barcode probe carrying
        // the number, together with the warehouse and Pending status.
        OnTask onTask = this.onTaskService.getOnTask(Example.of(new OnTask(true)
                .setWarehouseId(warehouseID)
                .setBarcode(new Barcode(true).setNo(barcodeNo))
                .setStatus(OnTaskStatus.Pending)));
        // A null result means no pending task matched, so one is created from the loaded barcode
        // and returned in its place.
        if (onTask == null) {
            onTask = this.onTaskService.createOnTask(barcode, warehouseID);
        }
        return onTask;
    }
}
