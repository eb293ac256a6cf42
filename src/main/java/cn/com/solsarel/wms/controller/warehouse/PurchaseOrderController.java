/*
 * Exposes purchase orders over HTTP under the PurchaseOrder path, with add, update, remove, get
 * and query endpoints. Each endpoint hands its input straight to the injected PurchaseOrderService
 * and returns the service's result unchanged. Add and update bind the whole entity from the JSON
 * request body, while get and remove take only an id. Validation, persistence and paging all live
 * in the service, and the query page is wrapped by the inherited getResponse.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.PurchaseOrder;
import cn.com.solsarel.wms.service.warehouse.PurchaseOrderService;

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

@Api(tags = "采购订单")
@RestController
@RequestMapping("PurchaseOrder")
public class PurchaseOrderController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(PurchaseOrderController.class);

    /**
     * Spring injects this field after it constructs the bean, so every endpoint depends on it
     * being set; a controller created with new would hold null here.
     */
    @Autowired
    protected PurchaseOrderService purchaseOrderService;

    @ApiOperation("新增采购订单")
    @PostMapping("add")
    public PurchaseOrder addPurchaseOrder(@RequestBody PurchaseOrder purchaseOrder) {
        // The client receives the entity exactly as the service hands it back, including any
        // values the service fills in on save.
        return purchaseOrderService.addPurchaseOrder(purchaseOrder);
    }

    @ApiOperation("修改采购订单")
    @PutMapping("update")
    public PurchaseOrder updatePurchaseOrder(@RequestBody PurchaseOrder purchaseOrder) {
        return purchaseOrderService.updatePurchaseOrder(purchaseOrder);
    }

    @ApiOperation("删除采购订单")
    @DeleteMapping("remove")
    public void removePurchaseOrder(Long id) {
        // Removal loads the order first and passes the loaded entity, not the bare id, to the
        // service. What happens for an unknown id depends on what getPurchaseOrder returns for it.
        PurchaseOrder purchaseOrder = purchaseOrderService.getPurchaseOrder(id);
        purchaseOrderService.removePurchaseOrder(purchaseOrder);
    }

    @ApiOperation("获取采购订单")
    @GetMapping("get")
    public PurchaseOrder getPurchaseOrder(Long id) {
        // The id has no binding annotation, so Spring fills it from a request parameter named id,
        // for example GET PurchaseOrder/get?id=7.
        return purchaseOrderService.getPurchaseOrder(id);
    }

    @NoLog
    @ApiOperation("根据条件查询采购订单")
    @PostMapping("query")
    public ResponseEntity<?> queryPurchaseOrder(@RequestBody ObjectNode filter) {
        // Query uses POST so the filter can arrive as a free-form JSON object. The same filter is
        // passed again to getResponse together with the resulting page.
        Page<PurchaseOrder> data = purchaseOrderService.queryPurchaseOrder(filter);
        return getResponse(data, filter);
    }
}
