/*
 * Serves create, update, delete, get and filtered paging for advance shipment notice storage
 * records under the AsnStorage path. Every endpoint forwards straight to AsnStorageService.
 * Request bodies bind directly to AsnStorage and ids come from query parameters. Removal first
 * loads the record, so the service works on the entity rather than on a bare id.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.AsnStorage;
import cn.com.solsarel.wms.service.warehouse.AsnStorageService;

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
 * 预先发运单库存
 */
@Api(tags = "预先发运单库存")
@RestController
@RequestMapping("AsnStorage")
public class AsnStorageController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(AsnStorageController.class);

    @Autowired
    protected AsnStorageService asnStorageService;

    @ApiOperation("新增预先发运单库存")
    @PostMapping("add")
    public AsnStorage addAsnStorage(@RequestBody AsnStorage asnStorage) {
        // The bound body goes to the service unchanged; no factory id is set here, and the
        // service's result is returned.
        return asnStorageService.addAsnStorage(asnStorage);
    }

    @ApiOperation("修改预先发运单库存")
    @PutMapping("update")
    public AsnStorage updateAsnStorage(@RequestBody AsnStorage asnStorage) {
        // The record to update is identified from inside the body, since no id parameter is taken.
        return asnStorageService.updateAsnStorage(asnStorage);
    }

    @ApiOperation("删除预先发运单库存")
    @DeleteMapping("remove")
    public void removeAsnStorage(Long id) {
        // Loaded first because removeAsnStorage takes an entity; the fetched instance is the one
        // that gets removed.
        AsnStorage asnStorage = asnStorageService.getAsnStorage(id);
        asnStorageService.removeAsnStorage(asnStorage);
    }

    @ApiOperation("获取预先发运单库存")
    @GetMapping("get")
    public AsnStorage getAsnStorage(Long id) {
        // Returns the service's result for the given id as the response body.
        return asnStorageService.getAsnStorage(id);
    }

    @NoLog
    @ApiOperation("根据条件查询预先发运单库存")
    @PostMapping("query")
    public ResponseEntity<?> queryAsnStorage(@RequestBody ObjectNode filter) {
        Page<AsnStorage> data = asnStorageService.queryAsnStorage(filter);
        // Both the resulting page and the original filter reach getResponse.
        return getResponse(data, filter);
    }
}
