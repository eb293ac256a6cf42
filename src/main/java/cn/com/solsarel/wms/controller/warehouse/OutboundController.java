/*
 * Handles outbound orders. Creation assembles an Outbound with its items and their barcodes from
 * one JSON body and hands it to StorageActionService.outStorage. Write-off, fetch, query and print
 * go to OutboundService. Print first resolves the posted ids to entities through a JPA
 * Specification, then asks the service for print templates.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.model.entity.PrintTemplate;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Outbound;
import cn.com.solsarel.wms.model.entity.OutboundBarcode;
import cn.com.solsarel.wms.model.entity.OutboundItem;
import cn.com.solsarel.wms.model.enums.StorageStatus;
import cn.com.solsarel.wms.service.warehouse.OutboundService;
import cn.com.solsarel.wms.service.warehouse.StorageActionService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "出库单")
@RestController
@RequestMapping("Outbound")
public class OutboundController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(OutboundController.class);

    @Autowired
    protected OutboundService outboundService;
    @Autowired
    protected StorageActionService storageActionService;


    @ApiOperation(value = "新增出库单")
    @PostMapping("add")
    public void addOutbound(@RequestBody ObjectNode model) {
        // The header is read from the outbound key, and its factory is overwritten with the
        // caller's, so a client-supplied factoryId has no effect.
        Outbound outbound = (Outbound) getJsonData(model, "outbound", Outbound.class);
        outbound.setFactoryId(this.getCurrentFactoryId());
        List<OutboundItem> outboundItems = new ArrayList<>();
        // Each element of outboundItems is taken as a raw node so its nested outboundBarcodes
        // array can be read separately. For example, one item with two barcodes yields one
        // OutboundItem holding a two-element barcode list.
        for (ObjectNode outboundItemModel : getJsonDataList(model, "outboundItems", ObjectNode.class)) {
            OutboundItem outboundItem = (OutboundItem) getJsonData(outboundItemModel, OutboundItem.class);
            // Every new item starts in StorageStatus.Normal whatever the body says.
            outboundItem.setStorageStatus(StorageStatus.Normal);
            outboundItems.add(outboundItem);
            outboundItem.setOutboundBarcodeEntities(getJsonDataList(outboundItemModel, "outboundBarcodes", OutboundBarcode.class));
        }
        // The items must be attached before outStorage runs, since that call receives only the
        // outbound.
        outbound.setOutboundItemEntities(outboundItems);
        this.storageActionService.outStorage(outbound);
    }

    @ApiOperation(value = "冲销出库单")
    @PostMapping("writeOff")
    public void writeOffOutbound(@RequestBody ObjectNode model) {
        Long id = getJsonData(model, "id", Long.class);
        String comment = getJsonData(model, "comment", String.class);

        this.outboundService.writeOffInbound(id, comment);
    }

    @ApiOperation(value = "获取出库单")
    @GetMapping("get")
    public Outbound getOutbound(Long id) {
        return this.outboundService.getOutbound(id);
    }

    @NoLog
    @ApiOperation(value = "根据条件查询出库单")
    @PostMapping("query")
    public ResponseEntity<?> queryOutbound(@RequestBody ObjectNode filter) {
        Page<Outbound> data = this.outboundService.queryOutbound(filter);
        return this.getResponse(data, filter);
    }

    @ApiOperation(value = "打印出库单")
    @PostMapping("print")
    public List<PrintTemplate> printOutbound(@RequestBody List<Long> ids) {
        // The cast to an intersection with Serializable makes the lambda Specification
        // serializable. It matches rows whose id is in the posted list, so a repeated id still
        // yields that outbound once.
        List<Outbound> outbounds = this.outboundService.queryOutbound((Specification<Outbound> & Serializable) (r, q, cb) -> {
            return cb.in(r.get("id")).value(ids);
        });
        // Only entities that were found reach printOutbound; ids with no matching row are not
        // passed on.
        return this.outboundService.printOutbound(outbounds);
    }
}
