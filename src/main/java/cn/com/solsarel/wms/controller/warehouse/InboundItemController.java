package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.InboundItem;
import cn.com.solsarel.wms.service.warehouse.InboundItemService;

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
 * 入库单明细
 */
@Api(tags = "入库单明细")
@RestController
@RequestMapping("InboundItem")
public class InboundItemController extends AdminControllerBase {
    private final static Logger log = LoggerFactory.getLogger(InboundItemController.class);

    @Autowired
    protected InboundItemService inboundItemService;

    /**
     * The id is an optional query parameter. If it is missing, null is passed to the service.
     */
    @ApiOperation("获取入库单明细")
    @GetMapping("get")
    public InboundItem getInboundItem(Long id) {
        return this.inboundItemService.getInboundItem(id);
    }

    /**
     * This is read-only. The same filter body goes to the service query and to getResponse, so
     * paging keys reach both.
     */
    @NoLog
    @ApiOperation("根据条件查询入库单明细")
    @PostMapping("query")
    public ResponseEntity<?> queryInboundItem(@RequestBody ObjectNode filter) {
        // A Spring Data Page holds one slice of the matching items, not all of them.
        Page<InboundItem> data = this.inboundItemService.queryInboundItem(filter);
        return this.getResponse(data, filter);
    }
}
