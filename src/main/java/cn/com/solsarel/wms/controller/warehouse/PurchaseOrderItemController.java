/*
 * Serves purchase order line items under the PurchaseOrderItem path, following the same add,
 * update, remove, get and query pattern as the order controller. Each endpoint only forwards to
 * PurchaseOrderItemService, so any rule about the parent order or quantities must be enforced
 * there. JSON bodies become PurchaseOrderItem entities for writes, and a raw ObjectNode filter
 * drives the paged query. The controller holds no state beyond the injected service, so concurrent
 * requests do not interfere through it.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.PurchaseOrderItem;
import cn.com.solsarel.wms.service.warehouse.PurchaseOrderItemService;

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

@Api(tags = "采购订单明细")
@RestController
@RequestMapping("PurchaseOrderItem")
public class PurchaseOrderItemController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(PurchaseOrderItemController.class);

    /**
     * Field injection means tests must supply this service, for example through a Spring context
     * or reflection, before any endpoint runs.
     */
    @Autowired
    protected PurchaseOrderItemService purchaseOrderItemService;

    @ApiOperation("新增采购订单明细")
    @PostMapping("add")
    public PurchaseOrderItem addPurchaseOrderItem(@RequestBody PurchaseOrderItem purchaseOrderItem) {
        // Whatever id or defaults the new item ends up with come from the service. The controller
        // neither sets nor clears fields on the incoming body.
        return purchaseOrderItemService.addPurchaseOrderItem(purchaseOrderItem);
    }

    @ApiOperation("修改采购订单明细")
    @PutMapping("update")
    public PurchaseOrderItem updatePurchaseOrderItem(@RequestBody PurchaseOrderItem purchaseOrderItem) {
        // The body is expected to identify an existing item; the controller passes it on without
        // checking that it exists.
        return purchaseOrderItemService.updatePurchaseOrderItem(purchaseOrderItem);
    }

    @ApiOperation("删除采购订单明细")
    @DeleteMapping("remove")
    public void removePurchaseOrderItem(Long id) {
        // The fetch happens before deletion so the service works with a loaded entity. A missing
        // id reaches removePurchaseOrderItem as whatever getPurchaseOrderItem returned.
        PurchaseOrderItem purchaseOrderItem = purchaseOrderItemService.getPurchaseOrderItem(id);
        purchaseOrderItemService.removePurchaseOrderItem(purchaseOrderItem);
    }

    @ApiOperation("获取采购订单明细")
    @GetMapping("get")
    public PurchaseOrderItem getPurchaseOrderItem(Long id) {
        // Spring binds id from the query string by parameter name; a request without it yields a
        // null Long passed to the service.
        return purchaseOrderItemService.getPurchaseOrderItem(id);
    }

    @NoLog
    @ApiOperation("根据条件查询采购订单明细")
    @PostMapping("query")
    public ResponseEntity<?> queryPurchaseOrderItem(@RequestBody ObjectNode filter) {
        // The service turns the filter into one page of items. The filter is then handed to
        // getResponse as well, so that method can read the same request options when it builds the
        // response.
        Page<PurchaseOrderItem> data = purchaseOrderItemService.queryPurchaseOrderItem(filter);
        return getResponse(data, filter);
    }
}
