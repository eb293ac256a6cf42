/*
 * Serves a barcode picture: GET BarcodePrint/getBarcode takes the barcode request parameter,
 * renders it through BarCodeUtil and sends the bytes back as image/png.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.common.BarCodeUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller: 条码图片. Barcode labels load their image from here, without a token.
 */
@Api(tags = "条码图片")
@RestController
@RequestMapping("BarcodePrint")
public class BarcodePrintController extends AdminControllerBase {

    @ApiOperation("获取条码图片")
    @GetMapping(value = "getBarcode")
    public ResponseEntity<byte[]> getBarcode(String barcode) {
        // The parameter is bound by name and handed on as is, so a request without barcode reaches
        // BarCodeUtil with null.
        return ResponseEntity.ok().contentType(MediaType.IMAGE_PNG).body(BarCodeUtil.getBarcodeImage(barcode));
    }
}
