/*
 * REST endpoints under Warehouse handle warehouse records, each delegating to the injected
 * WarehouseService. Add and update force the factory id to getCurrentFactoryId, so the entity
 * handed to the service carries the caller's current factory. Get, remove and query forward their
 * input, and the query page is wrapped with its filter by the inherited getResponse.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Warehouse;
import cn.com.solsarel.wms.service.masterdata.WarehouseService;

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

@Api(tags = "仓库")
@RestController
@RequestMapping("Warehouse")
public class WarehouseController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(WarehouseController.class);

    @Autowired
    protected WarehouseService warehouseService;

    /**
     * A POST to Warehouse/add lands here. The factory id is set before delegation, overriding any
     * value in the JSON body.
     */
    @ApiOperation("新增仓库")
    @PostMapping(value = "add")
    public Warehouse addWarehouse(@RequestBody Warehouse warehouse) {
        warehouse.setFactoryId(getCurrentFactoryId());
        return warehouseService.addWarehouse(warehouse);
    }

    /**
     * Update applies the same factory override, so a factoryId edited in the body never reaches
     * the service.
     */
    @ApiOperation("修改仓库")
    @PutMapping(value = "update")
    public Warehouse updateWarehouse(@RequestBody Warehouse warehouse) {
        warehouse.setFactoryId(getCurrentFactoryId());
        return warehouseService.updateWarehouse(warehouse);
    }

    /**
     * The id request parameter is used to load the warehouse, and that entity is then passed to
     * remove.
     */
    @ApiOperation("删除仓库")
    @DeleteMapping(value = "remove")
    public void removeWarehouse(Long id) {
        Warehouse warehouse = warehouseService.getWarehouse(id);
        warehouseService.removeWarehouse(warehouse);
    }

    @ApiOperation("获取仓库")
    @GetMapping(value = "get")
    public Warehouse getWarehouse(Long id) {
        return warehouseService.getWarehouse(id);
    }

    /**
     * The filter node is passed both to the query and to getResponse, which builds the response
     * from the page and the filter.
     */
    @NoLog
    @ApiOperation("根据条件查询仓库")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryWarehouse(@RequestBody ObjectNode filter) {
        Page<Warehouse> data = warehouseService.queryWarehouse(filter);
        return getResponse(data, filter);
    }

}
