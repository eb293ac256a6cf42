/*
 * Offers read access to storage records under the Storage path, plus one endpoint that changes a
 * storage status. Get and query follow the same delegate-to-service pattern as the other warehouse
 * controllers. The status change endpoint reads five named fields from a JSON body with the
 * inherited getJsonData and passes them to StorageService.storageStatusChange. The controller has
 * no add or remove endpoint, so clients can change storage records through it only via that status
 * call.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Storage;
import cn.com.solsarel.wms.model.enums.StorageStatus;
import cn.com.solsarel.wms.service.warehouse.StorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "库存")
@RestController
@RequestMapping("Storage")
public class StorageController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(StorageController.class);

    @Autowired
    protected StorageService storageService;

    @ApiOperation("获取库存")
    @GetMapping("get")
    public Storage getStorage(Long id) {
        // The id is taken from a request parameter named id.
        return storageService.getStorage(id);
    }

    @NoLog
    @ApiOperation("根据条件查询库存")
    @PostMapping("query")
    public ResponseEntity<?> queryStorage(@RequestBody ObjectNode filter) {
        // The filter goes to the service and then, with the resulting page, to getResponse.
        Page<Storage> data = storageService.queryStorage(filter);
        return getResponse(data, filter);
    }

    @ApiOperation("库存状态变更")
    @PostMapping("storageStatusChange")
    public void storageStatusChange(@RequestBody ObjectNode model) {
        // The JSON keys use an uppercase ID suffix, so a body must send warehouseID, materialID
        // and supplierID exactly. A key such as warehouseId would not match these lookups.
        Long warehouseId = getJsonData(model, "warehouseID", Long.class, true);
        Long materialId = getJsonData(model, "materialID", Long.class, true);
        // Each getJsonData call passes the target type, here String, so the value is returned
        // already typed. Every field read here passes true as the fourth argument.
        String batchNumber = getJsonData(model, "batchNumber", String.class, true);
        Long supplierId = getJsonData(model, "supplierID", Long.class, true);
        // getJsonData is given the StorageStatus enum class, so the status field is returned as
        // that enum rather than as raw text.
        StorageStatus storageStatus = getJsonData(model, "storageStatus", StorageStatus.class, true);
        // Arguments are positional, in the order warehouse, material, batch number, supplier,
        // status, and must stay aligned with the service signature. The endpoint returns void, so
        // a successful call sends no body.
        storageService.storageStatusChange(warehouseId, materialId, batchNumber, supplierId, storageStatus);
    }
}
