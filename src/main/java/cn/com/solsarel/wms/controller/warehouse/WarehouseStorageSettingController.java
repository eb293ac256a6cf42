/*
 * Provides add, update, remove, get and query endpoints for warehouse stock settings under the
 * WarehouseStorageSetting path. Each method delegates to WarehouseStorageSettingService. Add and
 * update take the whole entity from the JSON body and return whatever the service returns. Remove
 * first looks the record up by id and then removes that entity. Query passes a JSON filter to the
 * service and wraps the resulting page with the base-class getResponse.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.WarehouseStorageSetting;
import cn.com.solsarel.wms.service.warehouse.WarehouseStorageSettingService;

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
 * 仓库库存设置 前端控制器
 */
@Api(tags = {"仓库库存设置"})
@RestController
@RequestMapping("WarehouseStorageSetting")
public class WarehouseStorageSettingController extends AdminControllerBase
{
    /** The constant log. */
    private static final Logger log = LoggerFactory.getLogger(WarehouseStorageSettingController.class);

    /** 仓库库存设置服务. */
    @Autowired
    protected WarehouseStorageSettingService warehouseStorageSettingService;

    /**
     * 新增仓库库存设置
     *
     * @param warehouseStorageSetting warehouse storage setting
     * @return WarehouseStorageSetting warehouse storage setting
     */
    @ApiOperation(value = "新增仓库库存设置")
    @PostMapping(value = "add")
    public WarehouseStorageSetting addWarehouseStorageSetting(@RequestBody WarehouseStorageSetting warehouseStorageSetting)
    {
        // The body is deserialized straight into the entity, so the client's fields reach the
        // service as sent; the response is the service's returned object, not the request object.
        return warehouseStorageSettingService.addWarehouseStorageSetting(warehouseStorageSetting);
    }

    /**
     * 修改仓库库存设置
     *
     * @param warehouseStorageSetting warehouse storage setting
     * @return WarehouseStorageSetting warehouse storage setting
     */
    @ApiOperation(value = "修改仓库库存设置")
    @PutMapping(value = "update")
    public WarehouseStorageSetting updateWarehouseStorageSetting(@RequestBody WarehouseStorageSetting warehouseStorageSetting)
    {
        // Mapped to PUT; as with add, the whole entity comes from the body, and the service
        // determines from it which record changes.
        return warehouseStorageSettingService.updateWarehouseStorageSetting(warehouseStorageSetting);
    }

    /**
     * 删除仓库库存设置
     *
     * @param id the id
     */
    @ApiOperation(value = "删除仓库库存设置")
    @DeleteMapping(value = "remove")
    public void removeWarehouseStorageSetting(Long id)
    {
        // The service's remove takes an entity rather than an id, so the record must be fetched
        // first; what happens for an id with no record is decided by these two service calls.
        WarehouseStorageSetting warehouseStorageSetting = warehouseStorageSettingService.getWarehouseStorageSetting(id);
        // The method returns void, so a successful call answers with an empty body.
        warehouseStorageSettingService.removeWarehouseStorageSetting(warehouseStorageSetting);
    }

    /**
     * 获取仓库库存设置
     *
     * @param id the id
     * @return WarehouseStorageSetting warehouse storage setting
     */
    @ApiOperation(value = "获取仓库库存设置")
    @GetMapping(value = "get")
    public WarehouseStorageSetting getWarehouseStorageSetting(Long id)
    {
        // This is the same lookup that remove uses; the id comes from the request parameter of
        // that name.
        return warehouseStorageSettingService.getWarehouseStorageSetting(id);
    }

    /**
     * 根据条件查询仓库库存设置
     *
     * @param filter filter
     * @return 返回的响应实体对象 response entity
     */
    @NoLog
    @ApiOperation(value = "根据条件查询仓库库存设置")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryWarehouseStorageSetting(@RequestBody ObjectNode filter)
    {
        // The JSON body is the filter as a whole; matching and paging are left to the service.
        Page<WarehouseStorageSetting> data = warehouseStorageSettingService.queryWarehouseStorageSetting(filter);
        // The filter goes back to the base-class builder together with the page.
        return getResponse(data, filter);
    }
}
