/*
 * Exposes inbound-order barcode links over HTTP in two ways: a single-record lookup by id, and a
 * filtered, paged query. Both delegate directly to InboundBarcodeService and keep no state of
 * their own.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.InboundBarcode;
import cn.com.solsarel.wms.service.warehouse.InboundBarcodeService;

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

/**
 * 入库单关联条码
 */
@Api(tags = "入库单关联条码")
@RestController
@RequestMapping("InboundBarcode")
public class InboundBarcodeController extends AdminControllerBase {
    private final static Logger log = LoggerFactory.getLogger(InboundBarcodeController.class);

    /**
     * Spring injects this; it is used by both endpoints.
     */
    @Autowired
    protected InboundBarcodeService inboundBarcodeService;


    @ApiOperation("获取入库单关联条码")
    @GetMapping("get")
    public InboundBarcode getInboundBarcode(Long id) {
        return this.inboundBarcodeService.getInboundBarcode(id);
    }


    @NoLog
    @ApiOperation("根据条件查询入库单关联条码")
    @PostMapping("query")
    public ResponseEntity<?> queryInboundBarcode(@RequestBody ObjectNode filter) {
        Page<InboundBarcode> data = this.inboundBarcodeService.queryInboundBarcode(filter);
        // The filter is returned to the response helper together with the page, so the reply is
        // built from both the request criteria and the data.
        return this.getResponse(data, filter);
    }
}
