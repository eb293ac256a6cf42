/*
 * Exposes stock-lock records under the StorageLock path through two read-only endpoints: a GET
 * that returns one record by id and a POST that runs a filtered, paged query. Both methods hand
 * their input to the injected StorageLockService. The query's page is then turned into the HTTP
 * response by getResponse, inherited from AdminControllerBase, together with the original filter.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.StorageLock;
import cn.com.solsarel.wms.service.warehouse.StorageLockService;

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
 * 库存锁定 前端控制器
 */
@Api(tags = {"库存锁定"})
@RestController
@RequestMapping("StorageLock")
public class StorageLockController extends AdminControllerBase
{
    /** The constant log. */
    private static final Logger log = LoggerFactory.getLogger(StorageLockController.class);

    /** 库存锁定服务. */
    @Autowired
    protected StorageLockService storageLockService;

    /**
     * 获取库存锁定
     *
     * @param id the id
     * @return StorageLock storage lock
     */
    @ApiOperation(value = "获取库存锁定")
    @GetMapping(value = "get")
    public StorageLock getStorageLock(Long id)
    {
        // The id is bound from the request parameter of the same name and passed unchanged to the
        // service, which alone decides what a missing or unknown id returns.
        return storageLockService.getStorageLock(id);
    }

    /**
     * 根据条件查询库存锁定
     *
     * @param filter filter
     * @return 返回的响应实体对象 response entity
     */
    @NoLog
    @ApiOperation(value = "根据条件查询库存锁定")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryStorageLock(@RequestBody ObjectNode filter)
    {
        // The whole JSON body becomes the query filter; this controller reads none of its fields,
        // so matching and paging are left to the service.
        Page<StorageLock> data = storageLockService.queryStorageLock(filter);
        // The filter goes along with the page so the base-class response builder works from the
        // same request the service queried with.
        return getResponse(data, filter);
    }
}
