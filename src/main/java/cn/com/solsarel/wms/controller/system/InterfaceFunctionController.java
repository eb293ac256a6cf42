/*
 * Provides create, update, get, remove and paged query endpoints for InterfaceFunction records
 * under the InterfaceFunction path, each delegating to the injected InterfaceFunctionService. Add
 * and update bind the JSON body to the entity. Get and remove read an id request parameter. Query
 * passes a free-form ObjectNode filter through to the service and then wraps the resulting page
 * with the inherited getResponse helper.
 */
package cn.com.solsarel.wms.controller.system;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.InterfaceFunction;
import cn.com.solsarel.wms.service.system.InterfaceFunctionService;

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

@Api(tags = "接口方法")
@RestController
@RequestMapping("InterfaceFunction")
public class InterfaceFunctionController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(InterfaceFunctionController.class);

    @Autowired
    protected InterfaceFunctionService interfaceFunctionService;

    @ApiOperation(value = "新增接口方法")
    @PostMapping("add")
    public InterfaceFunction addInterfaceFunction(@RequestBody InterfaceFunction interfaceFunction) {
        return interfaceFunctionService.addInterfaceFunction(interfaceFunction);
    }

    @ApiOperation(value = "修改接口方法")
    @PutMapping("update")
    public InterfaceFunction updateInterfaceFunction(@RequestBody InterfaceFunction interfaceFunction) {
        return interfaceFunctionService.updateInterfaceFunction(interfaceFunction);
    }

    @ApiOperation(value = "删除接口方法")
    @DeleteMapping("remove")
    public void removeInterfaceFunction(Long id) {
        InterfaceFunction interfaceFunction = interfaceFunctionService.getInterfaceFunction(id);
        interfaceFunctionService.removeInterfaceFunction(interfaceFunction);
    }

    @ApiOperation(value = "获取接口方法")
    @GetMapping("get")
    public InterfaceFunction getInterfaceFunction(Long id) {
        return interfaceFunctionService.getInterfaceFunction(id);
    }


    @NoLog
    @ApiOperation(value = "根据条件查询接口方法")
    @PostMapping("query")
    public ResponseEntity<?> queryInterfaceFunction(@RequestBody ObjectNode filter) {
        Page<InterfaceFunction> data = interfaceFunctionService.queryInterfaceFunction(filter);
        return getResponse(data, filter);
    }


}
