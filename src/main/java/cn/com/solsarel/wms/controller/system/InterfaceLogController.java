/*
 * Offers endpoints under the InterfaceLog path to add, update, remove, fetch and page through
 * interface log entries, delegating each to InterfaceLogService. Unlike the plain entity
 * controllers, get does not return the whole entity. It copies only the stored request and
 * response bodies into a fresh ObjectNode built with the project's JSON utility. Query passes its
 * ObjectNode filter to the service and hands the page and filter to the inherited getResponse.
 */
package cn.com.solsarel.wms.controller.system;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.common.utils.JSON;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.InterfaceLog;
import cn.com.solsarel.wms.service.system.InterfaceLogService;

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

@Api(tags = "接口队列日志")
@RestController
@RequestMapping("InterfaceLog")
public class InterfaceLogController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(InterfaceLogController.class);

    @Autowired
    protected InterfaceLogService interfaceLogService;

    @ApiOperation(value = "新增接口队列日志")
    @PostMapping("add")
    public InterfaceLog addInterfaceLog(@RequestBody InterfaceLog interfaceLog) {
        return interfaceLogService.addInterfaceLog(interfaceLog);
    }

    @ApiOperation(value = "修改接口队列日志")
    @PutMapping("update")
    public InterfaceLog updateInterfaceLog(@RequestBody InterfaceLog interfaceLog) {
        return interfaceLogService.updateInterfaceLog(interfaceLog);
    }

    @ApiOperation(value = "删除接口队列日志")
    @DeleteMapping("remove")
    public void removeInterfaceLog(Long id) {
        InterfaceLog interfaceLog = interfaceLogService.getInterfaceLog(id);
        interfaceLogService.removeInterfaceLog(interfaceLog);
    }

    @ApiOperation(value = "获取接口队列日志")
    @GetMapping("get")
    public ObjectNode getInterfaceLog(Long id) {
        InterfaceLog interfaceLog = interfaceLogService.getInterfaceLog(id);
        ObjectNode result = JSON.createObjectNode();
        result.put("requestBody", interfaceLog.getRequestBody());
        result.put("responseBody", interfaceLog.getResponseBody());
        return result;
    }


    @NoLog
    @ApiOperation(value = "根据条件查询接口队列日志")
    @PostMapping("query")
    public ResponseEntity<?> queryInterfaceLog(@RequestBody ObjectNode filter) {
        Page<InterfaceLog> data = interfaceLogService.queryInterfaceLog(filter);
        return getResponse(data, filter);
    }


}
