/*
 * Handles the inbound-order lifecycle over HTTP: creating an order with its items and barcodes,
 * writing one off, fetching it, paged querying and printing. Creation is assembled here from raw
 * JSON and handed to StorageActionService.inStorage, while the other endpoints delegate to
 * InboundService. Apart from the two injected services, the controller holds no state between
 * calls.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.model.entity.PrintTemplate;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Inbound;
import cn.com.solsarel.wms.model.entity.InboundBarcode;
import cn.com.solsarel.wms.model.entity.InboundItem;
import cn.com.solsarel.wms.model.enums.StorageStatus;
import cn.com.solsarel.wms.service.warehouse.InboundService;
import cn.com.solsarel.wms.service.warehouse.StorageActionService;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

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
 * 入库单
 */
@Api(tags = "入库单")
@RestController
@RequestMapping("Inbound")
public class InboundController extends AdminControllerBase {
    private final static Logger log = LoggerFactory.getLogger(InboundController.class);

    @Autowired
    protected InboundService inboundService;

    @Autowired
    protected StorageActionService storageActionService;

    @ApiOperation("新增入库单")
    @PostMapping("add")
    public void addInbound(@RequestBody ObjectNode model) {
        // The header is read from the body's inbound key. Its factory id is then overwritten with
        // getCurrentFactoryId(), so any factoryId in the posted JSON is ignored.
        Inbound inbound = this.getJsonData(model, "inbound", Inbound.class);
        inbound.setFactoryId(this.getCurrentFactoryId());

        List<InboundItem> inboundItems = new ArrayList<>();
        // Jackson's ObjectNode.get returns null when inboundItems is absent, so a missing key
        // fails here with a NullPointerException. An empty array yields an order with no items.
        // Each element is cast to ObjectNode, so a non-object element throws ClassCastException.
        for (JsonNode inboundItemModel: model.get("inboundItems")) {
            InboundItem inboundItem = this.getJsonData((ObjectNode)inboundItemModel, InboundItem.class);
            // Every new item starts as StorageStatus.Normal, regardless of any status the client
            // posted.
            inboundItem.setStorageStatus(StorageStatus.Normal);
            inboundItems.add(inboundItem);

            // Barcodes are nested per item under inboundBarcodes. For example, two items with
            // three barcodes each become two InboundItem objects, each carrying its own list of
            // three.
            inboundItem.setInboundBarcodeEntities(this.getJsonDataList((ObjectNode) inboundItemModel, "inboundBarcodes", InboundBarcode.class));
        }
        inbound.setInboundItemEntities(inboundItems);

        // The complete graph of header, items and barcodes is built first and handed over in a
        // single call.
        this.storageActionService.inStorage(inbound);
    }

    @ApiOperation("冲销入库单")
    @PostMapping("writeOff")
    public void writeOffInbound(@RequestBody ObjectNode model) {
        // The order id and a free-text comment are read from the body and forwarded without any
        // checks here.
        Long id = this.getJsonData(model, "id", Long.class);
        String comment = this.getJsonData(model, "comment", String.class);

        this.inboundService.writeOffInbound(id, comment);
    }

    @ApiOperation("获取入库单")
    @GetMapping("get")
    public Inbound getInbound(Long id) {
        // The id comes from the query parameter of the same name, and the entity is returned
        // unwrapped as the body.
        return this.inboundService.getInbound(id);
    }


    @NoLog
    @ApiOperation("根据条件查询入库单")
    @PostMapping("query")
    public ResponseEntity<?> queryInbound(@RequestBody ObjectNode filter) {
        Page<Inbound> data = this.inboundService.queryInbound(filter);
        return this.getResponse(data, filter);
    }

    @NoLog
    @ApiOperation("打印入库单")
    @PostMapping("print")
    public List<PrintTemplate> printInbound(@RequestBody List<Long> ids) {
        // The lambda builds a criteria predicate equivalent to id IN (ids), so all requested
        // inbounds are loaded in one query before being rendered into print templates.
        List<Inbound> inbounds = this.inboundService.queryInbound(((r, q, cb) -> cb.in(r.get("id")).value(ids)));
        return this.inboundService.printInbound(inbounds);
    }
}
