/*
 * Exposes REST endpoints under Material to add, update, delete, fetch and page through materials,
 * plus a lookup by code that returns the material together with stock data. All work is delegated
 * to MaterialService. Unlike the other master-data controllers, add and update first overwrite the
 * body's factoryId with the current factory id taken from the request context. Query and the code
 * lookup return the service's result, with query shaped through the inherited getResponse.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Material;
import cn.com.solsarel.wms.service.masterdata.MaterialService;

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
 * Controller: 物料
 *
 */
@Api(tags = "物料")
@RestController
@RequestMapping("Material")
public class MaterialController extends AdminControllerBase {

    private static final Logger log = LoggerFactory.getLogger(MaterialController.class);
    @Autowired
    protected MaterialService materialService;

    @ApiOperation("新增物料")
    @PostMapping(value = "add")
    public Material addMaterial(@RequestBody Material material) {
        // Whatever factoryId the client sent is replaced, and becomes null when the context has no
        // factory claim.
        material.setFactoryId(this.getCurrentFactoryId());
        return materialService.addMaterial(material);
    }

    @ApiOperation("修改物料")
    @PutMapping(value = "update")
    public Material updateMaterial(@RequestBody Material material) {
        // Update applies the same override, so a material cannot be moved to another factory
        // through this endpoint.
        material.setFactoryId(this.getCurrentFactoryId());
        return materialService.updateMaterial(material);
    }

    @ApiOperation("删除物料")
    @DeleteMapping(value = "remove")
    public void removeMaterial(Long id) {
        // The material is loaded by id and that object is passed to removeMaterial, so the delete
        // acts on whatever the lookup returns.
        Material material = materialService.getMaterial(id);
        materialService.removeMaterial(material);
    }

    @ApiOperation("获取物料")
    @GetMapping(value = "get")
    public Material getMaterial(Long id) {
        return materialService.getMaterial(id);
    }

    @NoLog
    @ApiOperation("根据条件查询物料")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryMaterial(@RequestBody ObjectNode filter) {
        // The filter drives the service's paging and is handed again to getResponse with the page.
        Page<Material> data = materialService.queryMaterial(filter);
        return getResponse(data, filter);
    }

    @ApiOperation("根据代码获取物料和库存")
    @GetMapping(value = "getByCodeWithStorage")
    public ObjectNode getStoreLocationWithStorage(String code, long warehouseID) {
        return materialService.getStoreLocationWithStorage(code, warehouseID);
    }

}
