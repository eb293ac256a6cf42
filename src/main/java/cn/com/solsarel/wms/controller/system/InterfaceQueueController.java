/*
 * Serves endpoints under the InterfaceQueue path to add, update, remove, fetch and query interface
 * queue entries through InterfaceQueueService. Add and update bind the body straight to
 * InterfaceQueue. Get returns a small ObjectNode holding only the entry's request and response
 * bodies instead of the entity itself. Query passes an ObjectNode filter to the service, and the
 * resulting page is returned through the inherited getResponse with that same filter.
 */
package cn.com.solsarel.wms.controller.system;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.common.utils.JSON;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.InterfaceQueue;
import cn.com.solsarel.wms.service.system.InterfaceQueueService;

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

@Api(tags = "接口队列")
@RestController
@RequestMapping("InterfaceQueue")
public class InterfaceQueueController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(InterfaceQueueController.class);

    @Autowired
    protected InterfaceQueueService interfaceQueueService;

    @ApiOperation(value = "新增接口队列")
    @PostMapping("add")
    public InterfaceQueue addInterfaceQueue(@RequestBody InterfaceQueue interfaceQueue) {
        return interfaceQueueService.addInterfaceQueue(interfaceQueue);
    }

    @ApiOperation(value = "修改接口队列")
    @PutMapping("update")
    public InterfaceQueue updateInterfaceQueue(@RequestBody InterfaceQueue interfaceQueue) {
        return interfaceQueueService.updateInterfaceQueue(interfaceQueue);
    }

    @ApiOperation(value = "删除接口队列")
    @DeleteMapping("remove")
    public void removeInterfaceQueue(Long id) {
        // Deletion loads the entry by id and passes the loaded entity to removeInterfaceQueue, so
        // remove and get resolve the id the same way.
        InterfaceQueue interfaceQueue = interfaceQueueService.getInterfaceQueue(id);
        interfaceQueueService.removeInterfaceQueue(interfaceQueue);
    }

    @ApiOperation(value = "获取接口队列")
    @GetMapping("get")
    public ObjectNode getInterfaceQueue(Long id) {
        InterfaceQueue interfaceQueue = interfaceQueueService.getInterfaceQueue(id);
        // Only requestBody and responseBody are copied into the new node. Clients reading a queue
        // entry through this endpoint therefore get those two fields and nothing else.
        ObjectNode result = JSON.createObjectNode();
        result.put("requestBody", interfaceQueue.getRequestBody());
        result.put("responseBody", interfaceQueue.getResponseBody());
        return result;
    }


    @NoLog
    @ApiOperation(value = "根据条件查询接口队列")
    @PostMapping("query")
    public ResponseEntity<?> queryInterfaceQueue(@RequestBody ObjectNode filter) {
        Page<InterfaceQueue> data = interfaceQueueService.queryInterfaceQueue(filter);
        return getResponse(data, filter);
    }


}
