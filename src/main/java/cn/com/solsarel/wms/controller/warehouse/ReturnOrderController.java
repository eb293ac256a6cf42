/*
 * Provides HTTP access to return orders under the ReturnOrder path. Create and update bind a
 * ReturnOrder from JSON, get and remove take an id request parameter, and query takes a JSON
 * filter. Every endpoint is a thin pass-through to ReturnOrderService, which owns all business
 * rules and storage. Paged query results are shaped into a ResponseEntity by the getResponse
 * method inherited from AdminControllerBase.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.ReturnOrder;
import cn.com.solsarel.wms.service.warehouse.ReturnOrderService;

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

@Api(tags = "退货单")
@RestController
@RequestMapping("ReturnOrder")
public class ReturnOrderController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(ReturnOrderController.class);

    /**
     * The single collaborator; every handler below goes through it and none touches storage
     * directly.
     */
    @Autowired
    protected ReturnOrderService returnOrderService;

    @ApiOperation("新增退货单")
    @PostMapping("add")
    public ReturnOrder addReturnOrder(@RequestBody ReturnOrder returnOrder) {
        // The saved entity goes back to the caller as the service returns it.
        return returnOrderService.addReturnOrder(returnOrder);
    }

    @ApiOperation("修改退货单")
    @PutMapping("update")
    public ReturnOrder updateReturnOrder(@RequestBody ReturnOrder returnOrder) {
        // Unlike add, this maps to PUT; both bind the full entity from the body and leave merging
        // to the service.
        return returnOrderService.updateReturnOrder(returnOrder);
    }

    @ApiOperation("删除退货单")
    @DeleteMapping("remove")
    public void removeReturnOrder(Long id) {
        // Deletion is done by entity, so the record is loaded by id first. The service's handling
        // of a null lookup result decides the outcome for an unknown id.
        ReturnOrder returnOrder = returnOrderService.getReturnOrder(id);
        returnOrderService.removeReturnOrder(returnOrder);
    }

    @ApiOperation("获取退货单")
    @GetMapping("get")
    public ReturnOrder getReturnOrder(Long id) {
        // The id comes from a request parameter named id, as in ReturnOrder/get?id=3.
        return returnOrderService.getReturnOrder(id);
    }

    @NoLog
    @ApiOperation("根据条件查询退货单")
    @PostMapping("query")
    public ResponseEntity<?> queryReturnOrder(@RequestBody ObjectNode filter) {
        // The filter object is used twice: once by the service to select the page and once by
        // getResponse to build the reply.
        Page<ReturnOrder> data = returnOrderService.queryReturnOrder(filter);
        return getResponse(data, filter);
    }
}
