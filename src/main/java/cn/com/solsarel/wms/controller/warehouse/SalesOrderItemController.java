/*
 * Serves sales order line items under the SalesOrderItem path using the same five endpoint pattern
 * as the other order controllers. Add and update bind a SalesOrderItem from the request body, and
 * get and remove work from an id request parameter. Query sends a JSON filter to
 * SalesOrderItemService and wraps the returned page with getResponse. Every handler delegates to
 * the service without extra logic, so rules such as quantity or parent order checks can only come
 * from the service.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.SalesOrderItem;
import cn.com.solsarel.wms.service.warehouse.SalesOrderItemService;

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

@Api(tags = "销售订单明细")
@RestController
@RequestMapping("SalesOrderItem")
public class SalesOrderItemController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(SalesOrderItemController.class);

    /**
     * Spring supplies this service at startup; every handler below dereferences it.
     */
    @Autowired
    protected SalesOrderItemService salesOrderItemService;

    @ApiOperation("新增销售订单明细")
    @PostMapping("add")
    public SalesOrderItem addSalesOrderItem(@RequestBody SalesOrderItem salesOrderItem) {
        // The body becomes a new item as is; the controller neither copies nor strips fields
        // before passing it on.
        return salesOrderItemService.addSalesOrderItem(salesOrderItem);
    }

    @ApiOperation("修改销售订单明细")
    @PutMapping("update")
    public SalesOrderItem updateSalesOrderItem(@RequestBody SalesOrderItem salesOrderItem) {
        // The service handles matching the body to a stored item, for example by its id.
        return salesOrderItemService.updateSalesOrderItem(salesOrderItem);
    }

    @ApiOperation("删除销售订单明细")
    @DeleteMapping("remove")
    public void removeSalesOrderItem(Long id) {
        // Lookup precedes removal because the service removes by entity. A null result from the
        // lookup is passed straight into removeSalesOrderItem.
        SalesOrderItem salesOrderItem = salesOrderItemService.getSalesOrderItem(id);
        salesOrderItemService.removeSalesOrderItem(salesOrderItem);
    }

    @ApiOperation("获取销售订单明细")
    @GetMapping("get")
    public SalesOrderItem getSalesOrderItem(Long id) {
        // The id is read as a request parameter, not from the path or the body.
        return salesOrderItemService.getSalesOrderItem(id);
    }

    @NoLog
    @ApiOperation("根据条件查询销售订单明细")
    @PostMapping("query")
    public ResponseEntity<?> querySalesOrderItem(@RequestBody ObjectNode filter) {
        // The page produced by the service and the filter that produced it go to getResponse
        // together.
        Page<SalesOrderItem> data = salesOrderItemService.querySalesOrderItem(filter);
        return getResponse(data, filter);
    }
}
