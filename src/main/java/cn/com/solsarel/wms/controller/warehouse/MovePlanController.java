/*
 * Handles move plans over HTTP: read one by id or by number, run paged queries, save, submit,
 * close early, cancel, print, and list the records a plan's items were drawn from. Write endpoints
 * unpack a JSON body with the keys movePlan and movePlanItems, stamp the current factory id on the
 * plan, and hand the assembled plan to MovePlanService. querySource reloads a plan and uses its
 * move type to pick which of seven other services to ask. The order-line services are looked up by
 * the items' preId values, and the stock services by source warehouse and material.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.model.entity.PrintTemplate;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.AsnItem;
import cn.com.solsarel.wms.model.entity.BatchStorage;
import cn.com.solsarel.wms.model.entity.MaterialStorage;
import cn.com.solsarel.wms.model.entity.MovePlan;
import cn.com.solsarel.wms.model.entity.MovePlanItem;
import cn.com.solsarel.wms.model.entity.PurchaseOrderItem;
import cn.com.solsarel.wms.model.entity.ReturnOrderItem;
import cn.com.solsarel.wms.model.entity.SalesOrderItem;
import cn.com.solsarel.wms.model.entity.SupplierStorage;
import cn.com.solsarel.wms.model.enums.OppositeType;
import cn.com.solsarel.wms.model.enums.PreType;
import cn.com.solsarel.wms.service.warehouse.AsnItemService;
import cn.com.solsarel.wms.service.warehouse.BatchStorageService;
import cn.com.solsarel.wms.service.warehouse.MaterialStorageService;
import cn.com.solsarel.wms.service.warehouse.MovePlanService;
import cn.com.solsarel.wms.service.warehouse.PurchaseOrderItemService;
import cn.com.solsarel.wms.service.warehouse.ReturnOrderItemService;
import cn.com.solsarel.wms.service.warehouse.SalesOrderItemService;
import cn.com.solsarel.wms.service.warehouse.SupplierStorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.BooleanUtils;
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

/**
 * <p>
 *     移库计划 前端控制器
 * </p>
 *
 */
@Api(tags = {"移库计划"})
@RestController
@RequestMapping("MovePlan")
public class MovePlanController extends AdminControllerBase {

    private static final Logger log = LoggerFactory.getLogger(MovePlanController.class);

    // movePlanService serves every endpoint except querySource's lookups; the seven services
    // injected after it are used only inside querySource.
    @Autowired
    protected MovePlanService movePlanService;
    @Autowired
    protected AsnItemService asnItemService;
    @Autowired
    protected PurchaseOrderItemService purchaseOrderItemService;
    @Autowired
    protected SalesOrderItemService salesOrderItemService;
    @Autowired
    protected ReturnOrderItemService returnOrderItemService;
    @Autowired
    protected SupplierStorageService supplierStorageService;
    @Autowired
    protected BatchStorageService batchStorageService;
    @Autowired
    protected MaterialStorageService materialStorageService;

    @ApiOperation("获取移库计划")
    @GetMapping("get")
    public MovePlan getMovePlan(Long id) {
        return movePlanService.getMovePlan(id);
    }

    @NoLog
    @ApiOperation("根据条件查询移库计划")
    @PostMapping("query")
    public ResponseEntity<?> queryMovePlan(@RequestBody ObjectNode filter) {
        Page<MovePlan> data = movePlanService.queryMovePlan(filter);
        return getResponse(data, filter);
    }

    @ApiOperation("保存移库计划")
    @PostMapping("save")
    public MovePlan saveMovePlan(@RequestBody ObjectNode model) {
        MovePlan movePlan = getJsonData(model, "movePlan", MovePlan.class);
        // The factory id always comes from getCurrentFactoryId and overwrites any value the client
        // sent inside movePlan.
        movePlan.setFactoryId(getCurrentFactoryId());
        // Items arrive under a sibling key rather than nested in movePlan, so they must be
        // attached here before the service sees the plan.
        movePlan.setMovePlanItemEntities(getJsonDataList(model, "movePlanItems", MovePlanItem.class));
        movePlanService.saveMovePlan(movePlan);
        // The instance given to the service is the one returned, so any fields the service sets on
        // it appear in the response.
        return movePlan;
    }

    @ApiOperation("提交移库计划")
    @PostMapping("submit")
    public MovePlan submitMovePlan(@RequestBody ObjectNode model) {
        MovePlan movePlan = getJsonData(model, "movePlan", MovePlan.class);
        movePlan.setFactoryId(getCurrentFactoryId());
        movePlan.setMovePlanItemEntities(getJsonDataList(model, "movePlanItems", MovePlanItem.class));
        // The plan is assembled exactly as in saveMovePlan; only the service method called
        // differs.
        movePlanService.submitMovePlan(movePlan);
        return movePlan;
    }

    @ApiOperation("提前关闭移库计划")
    @PostMapping("close")
    public void closeMovePlan(@RequestBody ObjectNode model) {
        // Both the id and the comment are read from the JSON body, not from the query string.
        long id = getJsonData(model, "id", Long.class);
        String comment = getJsonData(model, "comment", String.class);
        movePlanService.closeMovePlan(id, comment);
    }

    @ApiOperation("撤销移库计划")
    @PostMapping("cancel")
    public void cancelMovePlan(@RequestBody ObjectNode model) {
        long id = getJsonData(model, "id", Long.class);
        movePlanService.cancelMovePlan(id);
    }

    @ApiOperation("根据单号获取移库计划")
    @GetMapping("getByNo")
    public MovePlan getMovePlanByNo(String no) {
        // Builds a query-by-example probe that carries the requested no, so matching uses that
        // field plus whatever else a MovePlan built with the true flag holds.
        return movePlanService.getMovePlan(Example.of(new MovePlan(true).setNo(no)));
    }

    @ApiOperation("查询数据来源")
    @GetMapping("querySource")
    public ResponseEntity<?> querySource(long id) {
        MovePlan movePlan = movePlanService.getMovePlan(id);
        // Only items with a non-null preId supply ids; the four order-line branches below use this
        // list, while the stock branches read every item's material instead.
        List<Long> ids = movePlan.getMovePlanItemEntities().stream().filter(x->x.getPreId()!=null).map(MovePlanItem::getPreId).collect(Collectors.toList());
        //来源于送货单
        if(movePlan.getMoveType().getPreType()== PreType.ASN) {
            List<AsnItem> asnItems = asnItemService.queryAsnItem((root, query, cb) -> cb.in(root.get("id")).value(ids));
            return ResponseEntity.ok(asnItems);
        }
        //来源于采购订单
        if(movePlan.getMoveType().getPreType()== PreType.PO) {
            List<PurchaseOrderItem> purchaseOrderItems = purchaseOrderItemService.queryPurchaseOrderItem((root, query, cb) -> cb.in(root.get("id")).value(ids));
            return ResponseEntity.ok(purchaseOrderItems);
        }
        //来源于销售订单
        if(movePlan.getMoveType().getPreType()== PreType.SO) {
            List<SalesOrderItem> salesOrderItems = salesOrderItemService.querySalesOrderItem((root, query, cb) -> cb.in(root.get("id")).value(ids));
            return ResponseEntity.ok(salesOrderItems);
        }
        //来源于销售退货
        if(movePlan.getMoveType().getPreType()== PreType.RO) {
            List<ReturnOrderItem> returnOrderItems = returnOrderItemService.queryReturnOrderItem((root, query, cb) -> cb.in(root.get("id")).value(ids));
            return ResponseEntity.ok(returnOrderItems);
        }
        //来源于任意仓库
        //物料+供应商
        if(movePlan.getMoveType().getSourceType()== OppositeType.Warehouse && BooleanUtils.isTrue(movePlan.getMoveType().getFixedSupplier())) {
            List<Long> materialIds = movePlan.getMovePlanItemEntities().stream().map(MovePlanItem::getMaterialId).collect(Collectors.toList());
            // The database query narrows only by source warehouse and by any listed material;
            // pairing each row with a supplier happens in memory below.
            List<SupplierStorage> supplierStorages = supplierStorageService.querySupplierStorage((root, query, cb) -> cb.and(
                cb.equal(root.get("warehouseId"), movePlan.getSourceWarehouseId()),
                cb.in(root.get("materialId")).value(materialIds)
            ));
            // A row is kept only if one single item has both its material and its supplier.
            // Example: items (M1,S1) and (M2,S2); rows (M1,S1), (M1,S2) and (M2,S2) all pass the
            // query, but (M1,S2) is dropped because no item pairs M1 with S2. Objects.equals makes
            // two null supplier ids count as a match.
            List<SupplierStorage> results = supplierStorages.stream().filter(x -> movePlan.getMovePlanItemEntities().stream().anyMatch(y -> Objects.equals(y.getMaterialId(), x.getMaterialId()) && Objects.equals(y.getSupplierId(), x.getSupplierId()))).collect(Collectors.toList());
            return ResponseEntity.ok(results);
        }
        //物料+批号
        if(movePlan.getMoveType().getSourceType()== OppositeType.Warehouse && BooleanUtils.isTrue(movePlan.getMoveType().getFixedBatchNumber())) {
            List<Long> materialIds = movePlan.getMovePlanItemEntities().stream().map(MovePlanItem::getMaterialId).collect(Collectors.toList());
            List<BatchStorage> batchStorages = batchStorageService.queryBatchStorage((root, query, cb) -> cb.and(
                cb.equal(root.get("warehouseId"), movePlan.getSourceWarehouseId()),
                cb.in(root.get("materialId")).value(materialIds)
            ));
            // The same pairing as the supplier branch, applied to material and batch number. An
            // item with no batch number matches only rows whose batch number is also null.
            List<BatchStorage> results = batchStorages.stream().filter(x -> movePlan.getMovePlanItemEntities().stream().anyMatch(y -> Objects.equals(y.getMaterialId(), x.getMaterialId()) && Objects.equals(y.getBatchNumber(), x.getBatchNumber()))).collect(Collectors.toList());
            return ResponseEntity.ok(results);
        }
        //物料
        if(movePlan.getMoveType().getSourceType()== OppositeType.Warehouse && BooleanUtils.isNotTrue(movePlan.getMoveType().getFixedBatchNumber())) {
            List<Long> materialIds = movePlan.getMovePlanItemEntities().stream().map(MovePlanItem::getMaterialId).collect(Collectors.toList());
            List<MaterialStorage> materialStorages = materialStorageService.queryMaterialStorage((root, query, cb) -> cb.and(
                cb.equal(root.get("warehouseId"), movePlan.getSourceWarehouseId()),
                cb.in(root.get("materialId")).value(materialIds)
            ));
            return ResponseEntity.ok(materialStorages);
        }
        // Reached when no preType matches and the sourceType is not Warehouse; the reply is a 200
        // with an empty body.
        return ResponseEntity.ok().build();
    }

    @ApiOperation("打印移库计划")
    @PostMapping("print")
    public List<PrintTemplate> printMovePlan(@RequestBody List<Long> ids) {
        // Loads every plan whose id is in the posted list, then the service turns those plans into
        // print templates.
        List<MovePlan> movePlans = movePlanService.queryMovePlan((root, query, cb) -> cb.in(root.get("id")).value(ids));
        return movePlanService.printMovePlan(movePlans);
    }

}
