/*
 * Exposes REST endpoints under Factory to add, update, delete, fetch and page through factory
 * records, each delegating directly to FactoryService. Add and update bind the entity from the
 * JSON body. Remove and get take the id as a request parameter. Query passes a JSON filter to the
 * service and wraps the resulting Page with the inherited getResponse.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Factory;
import cn.com.solsarel.wms.service.masterdata.FactoryService;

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

/**
 * Controller: 工厂
 *
 */
@Api(tags = "工厂")
@RestController
@RequestMapping("Factory")
public class FactoryController extends AdminControllerBase {

    private static final Logger log = LoggerFactory.getLogger(FactoryController.class);

    @Autowired
    protected FactoryService factoryService;

    @ApiOperation("新增工厂")
    @PostMapping(value = "add")
    public Factory addFactory(@RequestBody Factory factory) {
        // No current-factory id is applied to the incoming factory; the body is forwarded
        // unchanged.
        return factoryService.addFactory(factory);
    }

    @ApiOperation("修改工厂")
    @PutMapping(value = "update")
    public Factory updateFactory(@RequestBody Factory factory) {
        return factoryService.updateFactory(factory);
    }

    @ApiOperation("删除工厂")
    @DeleteMapping(value = "remove")
    public void removeFactory(Long id) {
        // Remove first loads the factory by id and passes the loaded object, not the id, to
        // removeFactory; a missing id parameter reaches the lookup as null.
        Factory factory = factoryService.getFactory(id);
        factoryService.removeFactory(factory);
    }

    @ApiOperation("获取工厂")
    @GetMapping(value = "get")
    public Factory getFactory(Long id) {
        return factoryService.getFactory(id);
    }

    @NoLog
    @ApiOperation("根据条件查询工厂")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryFactory(@RequestBody ObjectNode filter) {
        // The filter node serves both the service query and getResponse, which receives it
        // alongside the page.
        Page<Factory> data = factoryService.queryFactory(filter);
        return getResponse(data, filter);
    }

}
