/*
 * Exposes add, update, remove, get and query endpoints for InterfaceUrl records under the
 * InterfaceUrl path, each a direct call into InterfaceUrlService. Entities are bound from the JSON
 * body for add and update, and ids come from a request parameter for get and remove. Query hands
 * an ObjectNode filter to the service and returns the page through the inherited getResponse.
 */
package cn.com.solsarel.wms.controller.system;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.InterfaceUrl;
import cn.com.solsarel.wms.service.system.InterfaceUrlService;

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

@Api(tags = "接口地址")
@RestController
@RequestMapping("InterfaceUrl")
public class InterfaceUrlController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(InterfaceUrlController.class);

    @Autowired
    protected InterfaceUrlService interfaceUrlService;

    @ApiOperation(value = "新增接口地址")
    @PostMapping("add")
    public InterfaceUrl addInterfaceUrl(@RequestBody InterfaceUrl interfaceUrl) {
        return interfaceUrlService.addInterfaceUrl(interfaceUrl);
    }

    @ApiOperation(value = "修改接口地址")
    @PutMapping("update")
    public InterfaceUrl updateInterfaceUrl(@RequestBody InterfaceUrl interfaceUrl) {
        return interfaceUrlService.updateInterfaceUrl(interfaceUrl);
    }

    @ApiOperation(value = "删除接口地址")
    @DeleteMapping("remove")
    public void removeInterfaceUrl(Long id) {
        InterfaceUrl interfaceUrl = interfaceUrlService.getInterfaceUrl(id);
        interfaceUrlService.removeInterfaceUrl(interfaceUrl);
    }

    @ApiOperation(value = "获取接口地址")
    @GetMapping("get")
    public InterfaceUrl getInterfaceUrl(Long id) {
        return interfaceUrlService.getInterfaceUrl(id);
    }


    @NoLog
    @ApiOperation(value = "根据条件查询接口地址")
    @PostMapping("query")
    public ResponseEntity<?> queryInterfaceUrl(@RequestBody ObjectNode filter) {
        Page<InterfaceUrl> data = interfaceUrlService.queryInterfaceUrl(filter);
        return getResponse(data, filter);
    }


}
