/*
 * Manages interface servers together with their URL entries under the InterfaceServer path,
 * delegating persistence to InterfaceServerService. Add and update take an ObjectNode wrapper
 * rather than a bound entity. They read the server from its server key and the URL list from its
 * urls key, and attach the list to the server before passing the server on. Get, remove and query
 * follow the same single-entity pattern as the other controllers. getWithUrls returns the server
 * and its attached URL list side by side in one ObjectNode.
 */
package cn.com.solsarel.wms.controller.system;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.common.utils.JSON;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.InterfaceServer;
import cn.com.solsarel.wms.model.entity.InterfaceUrl;
import cn.com.solsarel.wms.service.system.InterfaceServerService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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

@Api(tags = "接口服务器")
@RestController
@RequestMapping("InterfaceServer")
public class InterfaceServerController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(InterfaceServerController.class);

    @Autowired
    protected InterfaceServerService interfaceServerService;

    @ApiOperation(value = "新增接口服务器")
    @PostMapping("add")
    public InterfaceServer addInterfaceServer(@RequestBody ObjectNode model) {
        InterfaceServer interfaceServer = getJsonData(model, "server", InterfaceServer.class);
        List<InterfaceUrl> interfaceUrls = getJsonDataList(model, "urls", InterfaceUrl.class);
        interfaceServer.setInterfaceUrlEntities(interfaceUrls);
        return interfaceServerService.addInterfaceServer(interfaceServer);
    }

    @ApiOperation(value = "修改接口服务器")
    @PutMapping("update")
    public InterfaceServer updateInterfaceServer(@RequestBody ObjectNode model) {
        InterfaceServer interfaceServer = getJsonData(model, "server", InterfaceServer.class);
        List<InterfaceUrl> interfaceUrls = getJsonDataList(model, "urls", InterfaceUrl.class);
        interfaceServer.setInterfaceUrlEntities(interfaceUrls);
        return interfaceServerService.updateInterfaceServer(interfaceServer);
    }

    @ApiOperation(value = "删除接口服务器")
    @DeleteMapping("remove")
    public void removeInterfaceServer(Long id) {
        // The server is loaded by id first, and the loaded entity is what removeInterfaceServer
        // receives.
        InterfaceServer interfaceServer = interfaceServerService.getInterfaceServer(id);
        interfaceServerService.removeInterfaceServer(interfaceServer);
    }

    @ApiOperation(value = "获取接口服务器")
    @GetMapping("get")
    public InterfaceServer getInterfaceServer(Long id) {
        return interfaceServerService.getInterfaceServer(id);
    }


    @NoLog
    @ApiOperation(value = "根据条件查询接口服务器")
    @PostMapping("query")
    public ResponseEntity<?> queryInterfaceServer(@RequestBody ObjectNode filter) {
        Page<InterfaceServer> data = interfaceServerService.queryInterfaceServer(filter);
        return getResponse(data, filter);
    }

    @ApiOperation(value = "获取接口服务器和地址")
    @GetMapping("getWithUrls")
    public ObjectNode getInterfaceServerWithUrls(long id) {
        InterfaceServer interfaceServer = interfaceServerService.getInterfaceServer(id);
        ObjectNode result = JSON.createObjectNode();
        result.putPOJO("interfaceServer", interfaceServer);
        result.putPOJO("interfaceUrls", interfaceServer.getInterfaceUrlEntities());
        return result;
    }


}
