/*
 * Exposes stock-take line items over HTTP through a lookup by id, a filtered paged query, and a
 * bulk update of counted results. Every endpoint forwards straight to InventoryItemService, and
 * nothing is kept between calls.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.InventoryItem;
import cn.com.solsarel.wms.service.warehouse.InventoryItemService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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

/**
 * 盘点明细
 */
@Api(tags = "盘点明细")
@RestController
@RequestMapping("InventoryItem")
public class InventoryItemController extends AdminControllerBase {
    private final static Logger log = LoggerFactory.getLogger(InventoryItemController.class);

    /**
     * Spring injects this; all three endpoints share it.
     */
    @Autowired
    protected InventoryItemService inventoryItemService;

    @ApiOperation("获取盘点明细")
    @GetMapping("get")
    public InventoryItem getInventoryItem(Long id) {
        return this.inventoryItemService.getInventoryItem(id);
    }


    @NoLog
    @ApiOperation("根据条件查询盘点明细")
    @PostMapping("query")
    public ResponseEntity<?> queryInventoryItem(@RequestBody ObjectNode filter) {
        Page<InventoryItem> data = this.inventoryItemService.queryInventoryItem(filter);
        // The page and the original filter go together to the base-class response helper.
        return this.getResponse(data, filter);
    }

    @ApiOperation("批量更新盘点结果")
    @PostMapping("updateBatch")
    public void updateInventoryItemBatch(@RequestBody List<InventoryItem> inventoryItems) {
        this.inventoryItemService.updateInventoryItemBatch(inventoryItems);
    }
}
