/*
 * Gives read-only access to outbound storage records by delegating a fetch by id and a paged query
 * to OutboundStorageService; no endpoint here writes data.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.OutboundStorage;
import cn.com.solsarel.wms.service.warehouse.OutboundStorageService;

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

@Api(tags = "出库单关联库存")
@RestController
@RequestMapping("OutboundStorage")
public class OutboundStorageController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(OutboundStorageController.class);

    @Autowired
    protected OutboundStorageService outboundStorageService;

    @ApiOperation(value = "获取出库单关联库存")
    @GetMapping("get")
    public OutboundStorage getOutboundStorage(Long id) {
        // The id has no @RequestBody, so it is taken from query string or form parameters, and the
        // result is passed back as is.
        return this.outboundStorageService.getOutboundStorage(id);
    }

    @NoLog
    @ApiOperation(value = "根据条件查询出库单关联库存")
    @PostMapping("query")
    public ResponseEntity<?> queryOutboundStorage(@RequestBody ObjectNode filter) {
        // The filter is used twice: once by the service to select the page and once by getResponse
        // to build the reply.
        Page<OutboundStorage> data = this.outboundStorageService.queryOutboundStorage(filter);
        return this.getResponse(data, filter);
    }
}
