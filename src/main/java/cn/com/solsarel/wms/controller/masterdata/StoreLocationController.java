/*
 * REST endpoints under StoreLocation handle store locations, backed by the injected
 * StoreLocationService. Add and update stamp the current factory id from getCurrentFactoryId onto
 * the body before delegating, and the other handlers forward their input. Besides lookup by
 * numeric id, a location can be fetched by a string number, either as the entity or as a JSON node
 * built by the service.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.StoreLocation;
import cn.com.solsarel.wms.service.masterdata.StoreLocationService;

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

@Api(tags = "库位")
@RestController
@RequestMapping("StoreLocation")
public class StoreLocationController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(StoreLocationController.class);

    @Autowired
    protected StoreLocationService storeLocationService;

    /**
     * The body's factoryId is replaced by the current one before the service call, as in update
     * below.
     */
    @ApiOperation("新增库位")
    @PostMapping(value = "add")
    public StoreLocation addStoreLocation(@RequestBody StoreLocation storeLocation) {
        storeLocation.setFactoryId(getCurrentFactoryId());
        return storeLocationService.addStoreLocation(storeLocation);
    }

    @ApiOperation("修改库位")
    @PutMapping(value = "update")
    public StoreLocation updateStoreLocation(@RequestBody StoreLocation storeLocation) {
        storeLocation.setFactoryId(getCurrentFactoryId());
        return storeLocationService.updateStoreLocation(storeLocation);
    }

    /**
     * Loads the location by the id request parameter, then removes the loaded entity.
     */
    @ApiOperation("删除库位")
    @DeleteMapping(value = "remove")
    public void removeStoreLocation(Long id) {
        StoreLocation storeLocation = storeLocationService.getStoreLocation(id);
        storeLocationService.removeStoreLocation(storeLocation);
    }

    @ApiOperation("获取库位")
    @GetMapping(value = "get")
    public StoreLocation getStoreLocation(Long id) {
        return storeLocationService.getStoreLocation(id);
    }

    /**
     * A raw JSON filter comes in, and the page and the same filter go to getResponse.
     */
    @NoLog
    @ApiOperation("根据条件查询库位")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryStoreLocation(@RequestBody ObjectNode filter) {
        Page<StoreLocation> data = storeLocationService.queryStoreLocation(filter);
        return getResponse(data, filter);
    }

    /**
     * Overloads the Long getStoreLocation by parameter type, and the getByNo mapping keeps the two
     * apart over HTTP. Java's overload resolution picks the service method that accepts a String,
     * as in GET StoreLocation/getByNo?no=A-01-01.
     */
    @ApiOperation("根据代码获取库位")
    @GetMapping(value = "getByNo")
    public StoreLocation getStoreLocation(String no) {
        return storeLocationService.getStoreLocation(no);
    }

    /**
     * Returns an untyped ObjectNode whose shape is decided by the service. No null check is made
     * here, unlike MoveType's lookup by code.
     */
    @ApiOperation("根据代码获取库位和库存")
    @GetMapping(value = "getByNoWithStorage")
    public ObjectNode getStoreLocationWithStorage(String no) {
        return storeLocationService.getStoreLocationWithStorage(no);
    }
}
