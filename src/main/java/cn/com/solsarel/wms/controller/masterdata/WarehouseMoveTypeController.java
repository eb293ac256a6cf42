/*
 * Exposes REST endpoints under the WarehouseMoveType path that manage which move types a warehouse
 * may use. Each handler hands its work straight to the injected WarehouseMoveTypeService. Add and
 * update bind the request body directly to a WarehouseMoveType entity, while get and remove take
 * an id request parameter. Query and save take a raw Jackson ObjectNode instead. Save pulls its
 * keys out of that node and adds the caller's current factory id, read through a method inherited
 * from AdminControllerBase.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.WarehouseMoveType;
import cn.com.solsarel.wms.service.masterdata.WarehouseMoveTypeService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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

@Api(tags = "仓库可用移库类型")
@RestController
@RequestMapping("WarehouseMoveType")
public class WarehouseMoveTypeController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(WarehouseMoveTypeController.class);

    @Autowired
    protected WarehouseMoveTypeService warehouseMoveTypeService;

    @ApiOperation(value = "新增仓库可用移库类型")
    @PostMapping("add")
    public WarehouseMoveType addWarehouseMoveType(@RequestBody WarehouseMoveType warehouseMoveType) {
        return warehouseMoveTypeService.addWarehouseMoveType(warehouseMoveType);
    }

    @ApiOperation(value = "修改仓库可用移库类型")
    @PutMapping("update")
    public WarehouseMoveType updateWarehouseMoveType(@RequestBody WarehouseMoveType warehouseMoveType) {
        return warehouseMoveTypeService.updateWarehouseMoveType(warehouseMoveType);
    }

    @ApiOperation(value = "删除仓库可用移库类型")
    @DeleteMapping("remove")
    public void removeWarehouseMoveType(Long id) {
        WarehouseMoveType warehouseMoveType = warehouseMoveTypeService.getWarehouseMoveType(id);
        warehouseMoveTypeService.removeWarehouseMoveType(warehouseMoveType);
    }

    @ApiOperation(value = "获取仓库可用移库类型")
    @GetMapping("get")
    public WarehouseMoveType getWarehouseMoveType(Long id) {
        return warehouseMoveTypeService.getWarehouseMoveType(id);
    }


    @NoLog
    @ApiOperation(value = "根据条件查询仓库可用移库类型")
    @PostMapping("query")
    public ResponseEntity<?> queryWarehouseMoveType(@RequestBody ObjectNode filter) {
        Page<WarehouseMoveType> data = warehouseMoveTypeService.queryWarehouseMoveType(filter);
        return getResponse(data, filter);
    }

    @ApiOperation(value = "保存仓库可用移库类型")
    @PostMapping("save")
    public void updateWarehouseMoveType(@RequestBody ObjectNode model) {
        Long warehouseId = getJsonData(model, "warehouseID", Long.class);
        Long moveTypeId = getJsonData(model, "moveTypeID", Long.class);
        List<WarehouseMoveType> warehouseMoveTypes = getJsonDataList(model, "warehouseMoveTypes", WarehouseMoveType.class);
        warehouseMoveTypeService.saveWarehouseMoveType(getCurrentFactoryId(), warehouseId, moveTypeId, warehouseMoveTypes);
    }

}
