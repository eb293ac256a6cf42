/*
 * REST endpoints under the PackageTypeMaterial path maintain PackageTypeMaterial records: add,
 * update, delete, fetch by id and filtered paging. Requests go straight to the injected
 * PackageTypeMaterialService, whose methods carry the shorter PackageMaterial names. Nothing here
 * touches the factory id, so bodies reach the service exactly as Jackson bound them.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.PackageTypeMaterial;
import cn.com.solsarel.wms.service.masterdata.PackageTypeMaterialService;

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

@Api(tags = "包装物料关系")
@RestController
@RequestMapping("PackageTypeMaterial")
public class PackageTypeMaterialController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(PackageTypeMaterialController.class);

    @Autowired
    protected PackageTypeMaterialService packageMaterialService;

    /**
     * A POST to PackageTypeMaterial/add lands here. The bound body goes to the service, and the
     * entity it returns becomes the response.
     */
    @ApiOperation("新增包装物料关系")
    @PostMapping(value = "add")
    public PackageTypeMaterial addPackageMaterial(@RequestBody PackageTypeMaterial packageMaterial) {
        return packageMaterialService.addPackageMaterial(packageMaterial);
    }

    /**
     * A PUT to PackageTypeMaterial/update lands here. The body is forwarded as bound, with no
     * fields set by the controller.
     */
    @ApiOperation("修改包装物料关系")
    @PutMapping(value = "update")
    public PackageTypeMaterial updatePackageMaterial(@RequestBody PackageTypeMaterial packageMaterial) {
        return packageMaterialService.updatePackageMaterial(packageMaterial);
    }

    /**
     * Takes a DELETE with an id request parameter. The entity is fetched first and then handed to
     * the remove call, so removal works on the loaded record rather than on the raw id.
     */
    @ApiOperation("删除包装物料关系")
    @DeleteMapping(value = "remove")
    public void removePackageMaterial(Long id) {
        PackageTypeMaterial packageMaterial = packageMaterialService.getPackageMaterial(id);
        packageMaterialService.removePackageMaterial(packageMaterial);
    }

    /**
     * A GET to PackageTypeMaterial/get binds id from the query string and returns the service's
     * result directly.
     */
    @ApiOperation("获取包装物料关系")
    @GetMapping(value = "get")
    public PackageTypeMaterial getPackageMaterial(Long id) {
        return packageMaterialService.getPackageMaterial(id);
    }

    /**
     * The JSON filter is forwarded unchanged. It is then passed again, together with the resulting
     * page, to the inherited getResponse.
     */
    @NoLog
    @ApiOperation("根据条件查询包装物料关系")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryPackageMaterial(@RequestBody ObjectNode filter) {
        Page<PackageTypeMaterial> data = packageMaterialService.queryPackageMaterial(filter);
        return getResponse(data, filter);
    }

}
