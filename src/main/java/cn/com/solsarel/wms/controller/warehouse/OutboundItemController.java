/*
 * Gives read-only access to outbound order items through OutboundItemService, with one fetch by id
 * and one paged query. The controller has no logic of its own and maps no endpoint that creates or
 * changes items.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.OutboundItem;
import cn.com.solsarel.wms.service.warehouse.OutboundItemService;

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

@Api(tags = "出库单明细")
@RestController
@RequestMapping("OutboundItem")
public class OutboundItemController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(OutboundItemController.class);

    @Autowired
    protected OutboundItemService outboundItemService;

    @ApiOperation(value = "获取出库单明细")
    @GetMapping("get")
    public OutboundItem getOutboundItem(Long id) {
        // The id is bound from a request parameter, and the service result is returned unchanged.
        return this.outboundItemService.getOutboundItem(id);
    }

    @NoLog
    @ApiOperation(value = "根据条件查询出库单明细")
    @PostMapping("query")
    public ResponseEntity<?> queryOutboundItem(@RequestBody ObjectNode filter) {
        // The same filter node feeds the service query and getResponse, which builds the reply
        // from the page.
        Page<OutboundItem> data = this.outboundItemService.queryOutboundItem(filter);
        return this.getResponse(data, filter);
    }
}
