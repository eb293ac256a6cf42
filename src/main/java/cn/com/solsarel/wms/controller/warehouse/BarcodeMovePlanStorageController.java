/*
 * Serves one read-only HTTP endpoint that returns a page of barcode move-plan storage records. The
 * JSON filter in the POST body goes unchanged to the service. The resulting page, together with
 * that same filter, is then passed to the base-class getResponse to build the reply.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.BarcodeMovePlanStorage;
import cn.com.solsarel.wms.service.warehouse.BarcodeMovePlanStorageService;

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
 * 条码移库计划关联库存
 */
@Api(tags = "条码移库计划关联库存")
@RestController
@RequestMapping("BarcodeMovePlanStorage")
public class BarcodeMovePlanStorageController extends AdminControllerBase {
    private final static Logger log = LoggerFactory.getLogger(BarcodeMovePlanStorageController.class);

    /**
     * Spring injects this at startup, and it is the controller's only collaborator. Parsing the
     * filter and producing the page both happen inside it.
     */
    @Autowired
    protected BarcodeMovePlanStorageService barcodeMovePlanStorageService;


    @NoLog
    @ApiOperation("根据条件查询条码移库计划关联库存")
    @PostMapping("query")
    public ResponseEntity<?> queryBarcodeMovePlanStorage(@RequestBody ObjectNode filter) {
        Page<BarcodeMovePlanStorage> data = this.barcodeMovePlanStorageService.queryBarcodeMovePlanStorage(filter);
        // The original filter is passed again next to the data, so the response builder sees the
        // request criteria as well as the page they produced.
        return this.getResponse(data, filter);
    }
}
