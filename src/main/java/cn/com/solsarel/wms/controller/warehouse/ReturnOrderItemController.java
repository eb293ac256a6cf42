/*
 * Handles return order line items under the ReturnOrderItem path with the standard add, update,
 * remove, get and query endpoints. Write endpoints deserialize a ReturnOrderItem from JSON and
 * forward it to ReturnOrderItemService. Lookups and removals take the item id as a plain request
 * parameter. Filtered listing sends a JSON filter through the service and then through the
 * inherited getResponse. The controller keeps no state of its own, so each request's result
 * depends only on the service and what it reads.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.ReturnOrderItem;
import cn.com.solsarel.wms.service.warehouse.ReturnOrderItemService;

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

@Api(tags = "退货单明细")
@RestController
@RequestMapping("ReturnOrderItem")
public class ReturnOrderItemController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(ReturnOrderItemController.class);

    /**
     * Injected by Spring; every handler depends on it, so the bean must be created in a context
     * where a ReturnOrderItemService exists.
     */
    @Autowired
    protected ReturnOrderItemService returnOrderItemService;

    @ApiOperation("新增退货单明细")
    @PostMapping("add")
    public ReturnOrderItem addReturnOrderItem(@RequestBody ReturnOrderItem returnOrderItem) {
        // The controller adds nothing to the incoming item. Any link to its parent return order
        // must already be in the body or be set by the service.
        return returnOrderItemService.addReturnOrderItem(returnOrderItem);
    }

    @ApiOperation("修改退货单明细")
    @PutMapping("update")
    public ReturnOrderItem updateReturnOrderItem(@RequestBody ReturnOrderItem returnOrderItem) {
        // The whole body is forwarded, so fields left out of the JSON arrive as their Java
        // defaults, not as the stored values.
        return returnOrderItemService.updateReturnOrderItem(returnOrderItem);
    }

    @ApiOperation("删除退货单明细")
    @DeleteMapping("remove")
    public void removeReturnOrderItem(Long id) {
        // The two calls run in sequence, and the service alone decides what removing a null or
        // already deleted item does.
        ReturnOrderItem returnOrderItem = returnOrderItemService.getReturnOrderItem(id);
        returnOrderItemService.removeReturnOrderItem(returnOrderItem);
    }

    @ApiOperation("获取退货单明细")
    @GetMapping("get")
    public ReturnOrderItem getReturnOrderItem(Long id) {
        // The id is bound by name from the request parameters; a missing or non-numeric value is
        // handled by Spring's binding before this method runs.
        return returnOrderItemService.getReturnOrderItem(id);
    }

    @NoLog
    @ApiOperation("根据条件查询退货单明细")
    @PostMapping("query")
    public ResponseEntity<?> queryReturnOrderItem(@RequestBody ObjectNode filter) {
        // getResponse receives both the page and the original filter, so the response can draw on
        // options the filter carries.
        Page<ReturnOrderItem> data = returnOrderItemService.queryReturnOrderItem(filter);
        return getResponse(data, filter);
    }
}
