/*
 * Drives stock-take orders over HTTP: create, update, delete, fetch and paged query, plus the
 * start, finish and cancel steps. Each lifecycle endpoint only pulls an id from a small JSON body
 * and forwards it to InventoryService. The controller checks no status itself, so the permitted
 * order of start, finish and cancel is left to the service.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Inventory;
import cn.com.solsarel.wms.model.entity.InventoryItem;
import cn.com.solsarel.wms.service.warehouse.InventoryService;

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

/**
 * 盘点单
 */
@Api(tags = "盘点单")
@RestController
@RequestMapping("Inventory")
public class InventoryController extends AdminControllerBase {
    private final static Logger log = LoggerFactory.getLogger(InventoryController.class);

    @Autowired
    protected InventoryService inventoryService;

    @ApiOperation("新增盘点单")
    @PostMapping("add")
    public Inventory addInventory(@RequestBody Inventory inventory) {
        // The factory id is stamped from getCurrentFactoryId() before saving, overriding any
        // posted value. updateInventory does not do this, so on update the posted factoryId passes
        // through unchanged.
        inventory.setFactoryId(this.getCurrentFactoryId());
        return this.inventoryService.addInventory(inventory);
    }

    @ApiOperation("修改盘点单")
    @PutMapping("update")
    public Inventory updateInventory(@RequestBody Inventory inventory) {
        return this.inventoryService.updateInventory(inventory);
    }

    @ApiOperation("删除盘点单")
    @DeleteMapping("remove")
    public void removeInventory(Long id) {
        // The order is loaded first because removal is given the entity rather than its id.
        Inventory inventory = this.inventoryService.getInventory(id);
        this.inventoryService.removeInventory(inventory);
    }

    @ApiOperation("获取盘点单")
    @GetMapping("get")
    public Inventory getInventory(Long id) {
        return this.inventoryService.getInventory(id);
    }


    @NoLog
    @ApiOperation("根据条件查询盘点单")
    @PostMapping("query")
    public ResponseEntity<?> queryInventory(@RequestBody ObjectNode filter) {
        Page<Inventory> data = this.inventoryService.queryInventory(filter);
        return this.getResponse(data, filter);
    }

    @ApiOperation("开始盘点")
    @PostMapping("start")
    public void startInventory(@RequestBody ObjectNode model) {
        // This stays a boxed Long, so a null from the helper reaches the service unchanged.
        Long id = this.getJsonData(model, "id", Long.class);
        this.inventoryService.startInventory(id);
    }

    @ApiOperation("完成盘点")
    @PostMapping("finish")
    public List<InventoryItem> finishInventory(@RequestBody ObjectNode model) {
        // Assigned to a primitive long, so if the helper returns null, auto-unboxing throws
        // NullPointerException before the service is reached.
        long id = this.getJsonData(model, "id", Long.class);

        // The InventoryItem list from the service becomes the response body.
        return this.inventoryService.finishInventory(id);
    }

    @ApiOperation("取消盘点单")
    @PostMapping("cancel")
    public void removeInventory(@RequestBody ObjectNode model) {
        long id = this.getJsonData(model, "id", Long.class);
        this.inventoryService.cancelInventory(id);
    }
}
