/*
 * Serves one read-only HTTP endpoint that pages through barcode storage records. A JSON filter
 * posted by the client is handed straight to BarcodeStorageService. The page it returns, plus the
 * untouched filter, goes to the inherited getResponse to form the HTTP reply.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.BarcodeStorage;
import cn.com.solsarel.wms.service.warehouse.BarcodeStorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 条码库存
 */
@Api(tags = "条码库存")
@RestController
@RequestMapping("BarcodeStorage")
public class BarcodeStorageController extends AdminControllerBase {
    private final static Logger log = LoggerFactory.getLogger(BarcodeStorageController.class);

    /**
     * Spring injects this. All query logic lives behind it; the controller only forwards.
     */
    @Autowired
    protected BarcodeStorageService barcodeStorageService;


    @NoLog
    @ApiOperation("根据条件查询条码库存")
    @PostMapping("query")
    public ResponseEntity<?> queryBarcodeStorage(@RequestBody ObjectNode filter) {
        // No validation or defaulting is applied here, so an empty filter object reaches the
        // service exactly as sent.
        Page<BarcodeStorage> data = this.barcodeStorageService.queryBarcodeStorage(filter);
        return this.getResponse(data, filter);
    }
}
