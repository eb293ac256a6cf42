/*
 * Serves supplier stock data under the SupplierStorage path through one POST endpoint that takes a
 * JSON filter and returns a paged result. The filter goes as is to SupplierStorageService. The
 * page that comes back is built into the HTTP response by getResponse, inherited from
 * AdminControllerBase.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.SupplierStorage;
import cn.com.solsarel.wms.service.warehouse.SupplierStorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商库存 前端控制器
 */
@Api(tags = {"供应商库存"})
@RestController
@RequestMapping("SupplierStorage")
public class SupplierStorageController extends AdminControllerBase
{
    /** The constant log. */
    private static final Logger log = LoggerFactory.getLogger(SupplierStorageController.class);

    /** 供应商库存服务. */
    @Autowired
    protected SupplierStorageService supplierStorageService;

    /**
     * 根据条件查询供应商库存
     *
     * @param filter filter
     * @return 返回的响应实体对象 response entity
     */
    @NoLog
    @ApiOperation(value = "根据条件查询供应商库存")
    @PostMapping(value = "query")
    public ResponseEntity<?> querySupplierStorage(@RequestBody ObjectNode filter)
    {
        // Filtering and paging are decided entirely by the service from the raw JSON body; no
        // field is checked or changed here.
        Page<SupplierStorage> data = supplierStorageService.querySupplierStorage(filter);
        // The original filter is passed along with the page, so the base-class builder sees the
        // same request the service used.
        return getResponse(data, filter);
    }
}
