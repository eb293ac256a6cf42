package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.InboundStorage;
import cn.com.solsarel.wms.service.warehouse.InboundStorageService;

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
 * 入库单关联库存
 */
@Api(tags = "入库单关联库存")
@RestController
@RequestMapping("InboundStorage")
public class InboundStorageController extends AdminControllerBase {
    private final static Logger log = LoggerFactory.getLogger(InboundStorageController.class);

    @Autowired
    protected InboundStorageService inboundStorageService;


    /**
     * The id is an optional query parameter. If it is missing, null is passed on to the service
     * unchanged.
     */
    @ApiOperation("获取入库单关联库存")
    @GetMapping("get")
    public InboundStorage getInboundStorage(Long id) {
        return this.inboundStorageService.getInboundStorage(id);
    }


    /**
     * This is read-only; inbound-linked stock is never edited through this controller. The same
     * filter body goes to the service and to getResponse.
     */
    @NoLog
    @ApiOperation("根据条件查询入库单关联库存")
    @PostMapping("query")
    public ResponseEntity<?> queryInboundStorage(@RequestBody ObjectNode filter) {
        // A Spring Data Page holds one slice of the matches, not the whole set.
        Page<InboundStorage> data = this.inboundStorageService.queryInboundStorage(filter);
        return this.getResponse(data, filter);
    }
}
