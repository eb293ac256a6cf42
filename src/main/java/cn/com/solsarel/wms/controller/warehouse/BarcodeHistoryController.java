/*
 * Exposes barcode history records under the BarcodeHistory path, with add, update, remove, get and
 * filtered paging endpoints. All of them delegate to BarcodeHistoryService and add no logic of
 * their own. Bodies bind to BarcodeHistory and ids come from query parameters. Removal looks the
 * record up first and then deletes the loaded entity, so both steps go through the same service.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.BarcodeHistory;
import cn.com.solsarel.wms.service.warehouse.BarcodeHistoryService;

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

/**
 * 条码历史
 */
@Api(tags = "条码历史")
@RestController
@RequestMapping("BarcodeHistory")
public class BarcodeHistoryController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(BarcodeHistoryController.class);

    @Autowired
    protected BarcodeHistoryService barcodeHistoryService;

    @ApiOperation("新增条码历史")
    @PostMapping("add")
    public BarcodeHistory addBarcodeHistory(@RequestBody BarcodeHistory barcodeHistory) {
        // The bound entity is forwarded unchanged, and the service's return value is sent back as
        // the response.
        return barcodeHistoryService.addBarcodeHistory(barcodeHistory);
    }

    @ApiOperation("修改条码历史")
    @PutMapping("update")
    public BarcodeHistory updateBarcodeHistory(@RequestBody BarcodeHistory barcodeHistory) {
        // No id parameter is taken, so the body itself identifies the record to change.
        return barcodeHistoryService.updateBarcodeHistory(barcodeHistory);
    }

    @ApiOperation("删除条码历史")
    @DeleteMapping("remove")
    public void removeBarcodeHistory(Long id) {
        // Fetched first because removeBarcodeHistory takes the entity, not its id.
        BarcodeHistory barcodeHistory = barcodeHistoryService.getBarcodeHistory(id);
        barcodeHistoryService.removeBarcodeHistory(barcodeHistory);
    }

    @ApiOperation("获取条码历史")
    @GetMapping("get")
    public BarcodeHistory getBarcodeHistory(Long id) {
        // A plain lookup by id, which is also the first step of remove.
        return barcodeHistoryService.getBarcodeHistory(id);
    }

    @NoLog
    @ApiOperation("根据条件查询条码历史")
    @PostMapping("query")
    public ResponseEntity<?> queryBarcodeHistory(@RequestBody ObjectNode filter) {
        Page<BarcodeHistory> data = barcodeHistoryService.queryBarcodeHistory(filter);
        // The filter is reused when building the response around the returned page.
        return getResponse(data, filter);
    }
}
