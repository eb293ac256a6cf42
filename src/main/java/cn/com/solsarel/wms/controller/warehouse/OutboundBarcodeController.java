/*
 * Gives read-only access to outbound barcode records through a fetch by id and a paged query. Both
 * delegate to OutboundBarcodeService with no checks of their own, and no add, update or remove
 * endpoint is mapped here.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.OutboundBarcode;
import cn.com.solsarel.wms.service.warehouse.OutboundBarcodeService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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

@Api(tags = "出库单关联条码")
@RestController
@RequestMapping("OutboundBarcode")
public class OutboundBarcodeController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(OutboundBarcodeController.class);

    @Autowired
    protected OutboundBarcodeService outboundBarcodeService;

    @ApiOperation(value = "获取出库单关联条码")
    @GetMapping("get")
    public OutboundBarcode getOutboundBarcode(Long id) {
        // The id comes from a request parameter, and the service's result is returned unchanged as
        // the response body.
        return this.outboundBarcodeService.getOutboundBarcode(id);
    }

    @NoLog
    @ApiOperation(value = "根据条件查询出库单关联条码")
    @PostMapping("query")
    public ResponseEntity<?> queryOutboundBarcode(@RequestBody ObjectNode filter) {
        // The filter node drives the service query and is passed again to getResponse alongside
        // the resulting page.
        Page<OutboundBarcode> data = this.outboundBarcodeService.queryOutboundBarcode(filter);
        return this.getResponse(data, filter);
    }
}
