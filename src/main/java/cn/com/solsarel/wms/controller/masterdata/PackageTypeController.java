/*
 * REST endpoints under the PackageType path add, update, delete, fetch and filter package types.
 * Handlers forward to the injected PackageTypeService without changing the payload, and the filter
 * query returns a page wrapped by the inherited getResponse. Unlike the project, area, location
 * and warehouse controllers, this one stamps no factory id on incoming records.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.PackageType;
import cn.com.solsarel.wms.service.masterdata.PackageTypeService;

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

@Api(tags = "包装类型")
@RestController
@RequestMapping("PackageType")
public class PackageTypeController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(PackageTypeController.class);

    @Autowired
    protected PackageTypeService packageTypeService;

    /**
     * A POST to PackageType/add with a JSON body lands here. Whatever entity the service returns
     * is serialized back to the caller.
     */
    @ApiOperation("新增包装类型")
    @PostMapping(value = "add")
    public PackageType addPackageType(@RequestBody PackageType packageType) {
        return packageTypeService.addPackageType(packageType);
    }

    /**
     * A PUT to PackageType/update forwards the bound body as it is. No fields are filled in or
     * overwritten here.
     */
    @ApiOperation("修改包装类型")
    @PutMapping(value = "update")
    public PackageType updatePackageType(@RequestBody PackageType packageType) {
        return packageTypeService.updatePackageType(packageType);
    }

    /**
     * Removal takes two steps: look the record up by the id query parameter, then pass that entity
     * to the service's remove.
     */
    @ApiOperation("删除包装类型")
    @DeleteMapping(value = "remove")
    public void removePackageType(Long id) {
        PackageType packageType = packageTypeService.getPackageType(id);
        packageTypeService.removePackageType(packageType);
    }

    @ApiOperation("获取包装类型")
    @GetMapping(value = "get")
    public PackageType getPackageType(Long id) {
        return packageTypeService.getPackageType(id);
    }

    /**
     * Takes the filter as an untyped JSON node and forwards it unchanged. The resulting page and
     * the same filter both feed getResponse.
     */
    @NoLog
    @ApiOperation("根据条件查询包装类型")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryPackageType(@RequestBody ObjectNode filter) {
        Page<PackageType> data = packageTypeService.queryPackageType(filter);
        return getResponse(data, filter);
    }

}
