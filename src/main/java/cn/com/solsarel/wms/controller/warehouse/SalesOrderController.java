/*
 * Exposes sales orders under the SalesOrder path with add, update, remove, get and query
 * endpoints. Each handler forwards directly to SalesOrderService: write endpoints pass an entity
 * bound from JSON, and get and remove pass an id request parameter. Query accepts an arbitrary
 * JSON filter, receives one page of SalesOrder from the service and returns it through the
 * inherited getResponse. No validation or mapping happens in this class, so changes to order rules
 * belong in the service.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.SalesOrder;
import cn.com.solsarel.wms.service.warehouse.SalesOrderService;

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

@Api(tags = "销售订单")
@RestController
@RequestMapping("SalesOrder")
public class SalesOrderController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(SalesOrderController.class);

    /**
     * Field-injected dependency through which every handler reaches the data.
     */
    @Autowired
    protected SalesOrderService salesOrderService;

    @ApiOperation("新增销售订单")
    @PostMapping("add")
    public SalesOrder addSalesOrder(@RequestBody SalesOrder salesOrder) {
        // The client gets the service's return value, so generated ids or defaults appear in the
        // response only if the service sets them.
        return salesOrderService.addSalesOrder(salesOrder);
    }

    @ApiOperation("修改销售订单")
    @PutMapping("update")
    public SalesOrder updateSalesOrder(@RequestBody SalesOrder salesOrder) {
        // PUT with the full entity body; the service decides how to apply it to the stored order.
        return salesOrderService.updateSalesOrder(salesOrder);
    }

    @ApiOperation("删除销售订单")
    @DeleteMapping("remove")
    public void removeSalesOrder(Long id) {
        // The order is fetched by id and the loaded object is passed to removal. The service's
        // behaviour on an unmatched id determines the outcome.
        SalesOrder salesOrder = salesOrderService.getSalesOrder(id);
        salesOrderService.removeSalesOrder(salesOrder);
    }

    @ApiOperation("获取销售订单")
    @GetMapping("get")
    public SalesOrder getSalesOrder(Long id) {
        // Spring binds id from the request parameter of the same name, for example
        // SalesOrder/get?id=12.
        return salesOrderService.getSalesOrder(id);
    }

    @NoLog
    @ApiOperation("根据条件查询销售订单")
    @PostMapping("query")
    public ResponseEntity<?> querySalesOrder(@RequestBody ObjectNode filter) {
        // The same filter node goes to both the service query and getResponse.
        Page<SalesOrder> data = salesOrderService.querySalesOrder(filter);
        return getResponse(data, filter);
    }
}
