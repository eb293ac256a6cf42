/*
 * Gives read access to the stock records linked to move plans, either one by id or a page chosen
 * by a JSON filter. Both calls go straight to MovePlanStorageService with no checks in the
 * controller. The query's page and its original filter are handed together to the base class's
 * getResponse.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.MovePlanStorage;
import cn.com.solsarel.wms.service.warehouse.MovePlanStorageService;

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
 * <p>
 *     移库计划关联库存 前端控制器
 * </p>
 *
 */
@Api(tags = {"移库计划关联库存"})
@RestController
@RequestMapping("MovePlanStorage")
public class MovePlanStorageController extends AdminControllerBase {

    private static final Logger log = LoggerFactory.getLogger(MovePlanStorageController.class);

    // This service is the controller's only dependency, and the controller offers no endpoint that
    // changes these records.
    @Autowired
    protected MovePlanStorageService movePlanStorageService;

    @ApiOperation("获取移库计划关联库存")
    @GetMapping("get")
    public MovePlanStorage getMovePlanStorage(Long id) {
        return movePlanStorageService.getMovePlanStorage(id);
    }

    @NoLog
    @ApiOperation("根据条件查询移库计划关联库存")
    @PostMapping("query")
    public ResponseEntity<?> queryMovePlanStorage(@RequestBody ObjectNode filter) {
        // The filter node reaches the service unchanged, and the same node is passed on to
        // getResponse with the page.
        Page<MovePlanStorage> data = movePlanStorageService.queryMovePlanStorage(filter);
        return getResponse(data, filter);
    }

}
