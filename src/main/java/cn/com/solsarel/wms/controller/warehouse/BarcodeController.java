/*
 * Handles barcodes, which here act as packages that can sit inside a parent barcode and hold
 * storage lines. Plain create, update, delete, get and paging forward to BarcodeService. The
 * package operations read named fields from a JSON body and call one service method each, always
 * passing a warehouse id: moving stock between packages, packing in and out, devanning,
 * repackaging, and changing location or storage status. Lookups by barcode number build a
 * query-by-example probe, then read the parent, storage lines or move-plan storage through the
 * other two injected services.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.common.utils.JSON;
import cn.com.solsarel.model.entity.PrintTemplate;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Barcode;
import cn.com.solsarel.wms.model.entity.BarcodeMovePlanStorage;
import cn.com.solsarel.wms.model.entity.BarcodeStorage;
import cn.com.solsarel.wms.model.entity.MovePlanItem;
import cn.com.solsarel.wms.model.enums.PackageLevel;
import cn.com.solsarel.wms.model.enums.StorageStatus;
import cn.com.solsarel.wms.service.warehouse.BarcodeMovePlanStorageService;
import cn.com.solsarel.wms.service.warehouse.BarcodeService;
import cn.com.solsarel.wms.service.warehouse.BarcodeStorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 条码
 */
@Api(tags = "条码")
@RestController
@RequestMapping("Barcode")
public class BarcodeController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(BarcodeController.class);

    @Autowired
    protected BarcodeService barcodeService;

    /**
     * Used only by getByNoWithStorage, to list the storage lines of a barcode.
     */
    @Autowired
    protected BarcodeStorageService barcodeStorageService;

    /**
     * Used only by the move-plan lookup, to find storage rows tied to both a barcode and a move
     * plan.
     */
    @Autowired
    protected BarcodeMovePlanStorageService barcodeMovePlanStorageService;

    @ApiOperation("新增条码")
    @PostMapping("add")
    public Barcode addBarcode(@RequestBody Barcode barcode) {
        return barcodeService.addBarcode(barcode);
    }

    @ApiOperation("修改条码")
    @PutMapping("update")
    public Barcode updateBarcode(@RequestBody Barcode barcode) {
        return barcodeService.updateBarcode(barcode);
    }

    @ApiOperation("删除条码")
    @DeleteMapping("remove")
    public void removeBarcode(Long id) {
        // Loads the entity by id first, since removeBarcode takes the entity rather than the id.
        Barcode barcode = barcodeService.getBarcode(id);
        barcodeService.removeBarcode(barcode);
    }

    @ApiOperation("获取条码")
    @GetMapping("get")
    public Barcode getBarcode(Long id) {
        return barcodeService.getBarcode(id);
    }

    @NoLog
    @ApiOperation("根据条件查询条码")
    @PostMapping("query")
    public ResponseEntity<?> queryBarcode(@RequestBody ObjectNode filter) {
        Page<Barcode> data = barcodeService.queryBarcode(filter);
        // The filter is passed on again so getResponse sees the same request that produced the
        // page.
        return getResponse(data, filter);
    }

    @ApiOperation("批量新增条码")
    @PostMapping("addBatch")
    public List<String> addBarcodeBatch(@RequestBody Barcode barcode) {
        // The factory comes from the current context and overwrites any value in the body before
        // the batch is created.
        barcode.setFactoryId(getCurrentFactoryId());
        List<Long> ids = barcodeService.addBarcodeBatch(barcode);
        // Ids are sent back as strings; for example ids 101 and 102 come back as "101" and "102"
        // rather than as JSON numbers.
        return ids.stream().map(Object::toString).collect(Collectors.toList());
    }

    @ApiOperation("包装间库存移动")
    @PostMapping("moveBetweenPackage")
    public void moveBetweenPackage(@RequestBody ObjectNode model) {
        // Each value assigned to a primitive long is unboxed, so warehouseID, sourceBarcodeID and
        // targetBarcodeID must be present. A null from getJsonData would throw
        // NullPointerException here.
        long warehouseId = getJsonData(model, "warehouseID", Long.class);
        long sourceBarcodeId = getJsonData(model, "sourceBarcodeID", Long.class);
        long targetBarcodeId = getJsonData(model, "targetBarcodeID", Long.class);
        // These are the storage lines taken out of the source package; source, target and lines
        // are handed over in a single service call.
        List<BarcodeStorage> outBarcodeStorages = getJsonDataList(model, "outBarcodeStorages", BarcodeStorage.class);
        barcodeService.moveBetweenPackage(sourceBarcodeId, targetBarcodeId, outBarcodeStorages, warehouseId);
    }

    @ApiOperation("包装移入")
    @PostMapping("packageIn")
    public void packageIn(@RequestBody ObjectNode model) {
        long warehouseId = getJsonData(model, "warehouseID", Long.class);
        long parentBarcodeId = getJsonData(model, "parentBarcodeID", Long.class);
        // Kept boxed so the single child is optional. The list form below is checked on its own,
        // so a request may use either form or both.
        Long childBarcodeId = getJsonData(model, "childBarcodeID", Long.class);
        if (childBarcodeId != null) {
            barcodeService.packageIn(parentBarcodeId, childBarcodeId, warehouseId);
        }
        // This holds comma-separated ids. For example, "6,7" together with childBarcodeID 5 gives
        // three packageIn calls into the same parent, for 5, 6 and 7. A null or empty value skips
        // the loop.
        String childBarcodeIds = getJsonData(model, "childBarcodeIDs");
        if (!StringUtils.isEmpty(childBarcodeIds)) {
            for (String id : childBarcodeIds.split("\\,")) {
                // Each piece is parsed only when it is reached. A blank or non-numeric piece, such
                // as the middle of "6,,7", throws NumberFormatException after the earlier ids were
                // already sent to the service.
                barcodeService.packageIn(parentBarcodeId, Long.valueOf(id), warehouseId);
            }
        }
    }

    @ApiOperation("包装移出")
    @PostMapping("packageOut")
    public void packageOut(@RequestBody ObjectNode model) {
        long warehouseId = getJsonData(model, "warehouseID", Long.class);
        // Only the child and warehouse are named; no parent is taken from the request.
        long childBarcodeId = getJsonData(model, "childBarcodeID", Long.class);
        barcodeService.packageOut(childBarcodeId, warehouseId);
    }

    @ApiOperation("包装拆出数量")
    @PostMapping("packagDevanning")
    public void packagDevanning(@RequestBody ObjectNode model) {
        long warehouseId = getJsonData(model, "warehouseID", Long.class);
        long barcodeId = getJsonData(model, "barcodeID", Long.class);
        long materialId = getJsonData(model, "materialID", Long.class);
        String batchNumber = getJsonData(model, "batchNumber");
        // The supplier id is boxed and may be null, while the barcode, material and warehouse ids
        // are unboxed and required; batch number, status and quantity are passed on as read.
        Long supplierId = getJsonData(model, "supplierID", Long.class);
        StorageStatus storageStatus = getJsonData(model, "storageStatus", StorageStatus.class);
        BigDecimal quantity = getJsonData(model, "quantity", BigDecimal.class);
        barcodeService.packagDevanning(barcodeId, materialId, batchNumber, supplierId, storageStatus, quantity,
                warehouseId);
    }

    @ApiOperation("翻包装")
    @PostMapping("repackage")
    public void repackage(@RequestBody ObjectNode model) {
        long warehouseId = getJsonData(model, "warehouseID", Long.class);
        // Several barcodes are repackaged together to the given package level and capacity in one
        // service call.
        List<Long> barcodeIds = getJsonDataList(model, "barcodeIDs", Long.class);
        PackageLevel packageLevel = getJsonData(model, "packageLevel", PackageLevel.class);
        BigDecimal capacity = getJsonData(model, "capacity", BigDecimal.class);
        barcodeService.repackage(barcodeIds, packageLevel, capacity, warehouseId);
    }

    @ApiOperation("库位变更")
    @PostMapping("locationChange")
    public void locationChange(@RequestBody ObjectNode model) {
        long barcodeId = getJsonData(model, "barcodeID", Long.class);
        long warehouseId = getJsonData(model, "warehouseID", Long.class);
        // The target location stays boxed, so a missing storeLocationID reaches the service as
        // null.
        Long storeLocationId = getJsonData(model, "storeLocationID", Long.class);
        barcodeService.locationChange(barcodeId, storeLocationId, warehouseId);
    }

    @ApiOperation("包装库存状态变更")
    @PostMapping("storageStatusChange")
    public void storageStatusChange(@RequestBody ObjectNode model) {
        // Barcode and warehouse ids are required primitives; the new status is read into the
        // StorageStatus enum.
        long barcodeId = getJsonData(model, "barcodeID", Long.class);
        StorageStatus storageStatus = getJsonData(model, "storageStatus", StorageStatus.class);
        long warehouseId = getJsonData(model, "warehouseID", Long.class);
        barcodeService.storageStatusChange(barcodeId, storageStatus, warehouseId);
    }

    @ApiOperation("根据编号获取条码")
    @GetMapping("getByNo")
    public Barcode getBarcode(String no) {
        // Builds a query-by-example probe with the number set on it, so the match is made by
        // barcode number.
        return barcodeService.getBarcode(Example.of(new Barcode(true).setNo(no)));
    }

    @ApiOperation("根据编号获取条码和父级条码")
    @GetMapping("getByNoWithParent")
    public ObjectNode getBarcodeWithParent(String no) {
        Barcode barcode = barcodeService.getBarcode(Example.of(new Barcode(true).setNo(no)));
        Barcode parentBarcode = null;
        // Assumes a barcode with that number was found. The parent is loaded only when a parent id
        // is set; otherwise parentBarcode is written as null.
        if (barcode.getParentId() != null) {
            parentBarcode = barcodeService.getBarcode(barcode.getParentId());
        }
        // Both objects are packed into one JSON object under the keys barcode and parentBarcode.
        ObjectNode result = JSON.createObjectNode();
        result.putPOJO("barcode", barcode);
        result.putPOJO("parentBarcode", parentBarcode);
        return result;
    }

    @ApiOperation("根据编号获取条码和库存")
    @GetMapping("getByNoWithStorage")
    public ObjectNode getBarcodeWithStorage(String no) {
        Barcode barcode = barcodeService.getBarcode(Example.of(new Barcode(true).setNo(no)));
        // Storage lines are matched by the found barcode's id, so the lookup by number has to
        // succeed first.
        List<BarcodeStorage> barcodeStorages = barcodeStorageService.queryBarcodeStorage(Example.of(new BarcodeStorage(true)
                .setBarcodeId(barcode.getId())));
        ObjectNode result = JSON.createObjectNode();
        result.putPOJO("barcode", barcode);
        result.putPOJO("barcodeStorages", barcodeStorages);
        return result;
    }

    @ApiOperation("根据编号和移库计划编号获取条码和移库计划关联库存")
    @GetMapping("getByNoWithMovePlanStorage")
    public ObjectNode getBarcodeWithMovePlanStorage(String no, long movePlanID) {
        Barcode barcode = barcodeService.getBarcode(Example.of(new Barcode(true).setNo(no)));
        // The probe nests a MovePlanItem carrying the move plan id, so a row must match both the
        // barcode id and the plan of its move plan item.
        List<BarcodeMovePlanStorage> barcodeMovePlanStorages = barcodeMovePlanStorageService.queryBarcodeMovePlanStorage(Example.of(new BarcodeMovePlanStorage(true)
                .setBarcodeId(barcode.getId())
                .setMovePlanItem(new MovePlanItem(true)
                        .setMovePlanId(movePlanID))));
        ObjectNode result = JSON.createObjectNode();
        result.putPOJO("barcode", barcode);
        result.putPOJO("barcodeMovePlanStorages", barcodeMovePlanStorages);
        return result;
    }

    @ApiOperation("批量打印标签")
    @PostMapping("printList")
    public List<PrintTemplate> printBarcodeList(@RequestBody List<Long> ids) {
        // Returns the print templates that the service builds for all the given ids in one call.
        return barcodeService.printBarcode(ids);
    }
}
