/*
 * Exposes REST endpoints under CompanyMaterial to add, update, delete, fetch and page through
 * supplier-material links. Every endpoint hands its work directly to CompanyMaterialService. Add
 * and update bind the whole entity from the JSON body, while remove and get take an id request
 * parameter. Query takes a free-form JSON filter, receives a Page from the service and wraps it
 * with the inherited getResponse, so paging and reply format follow the shared base controller.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.CompanyMaterial;
import cn.com.solsarel.wms.service.masterdata.CompanyMaterialService;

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
 * Controller: 供应商物料关系
 *
 */
@Api(tags = "供应商物料关系")
@RestController
@RequestMapping("CompanyMaterial")
public class CompanyMaterialController extends AdminControllerBase {

    private static final Logger log = LoggerFactory.getLogger(CompanyMaterialController.class);

    @Autowired
    protected CompanyMaterialService companyMaterialService;

    @ApiOperation("新增供应商物料关系")
    @PostMapping(value = "add")
    public CompanyMaterial addCompanyMaterial(@RequestBody CompanyMaterial companyMaterial) {
        // The controller sets no factory id here, so any factory stamping depends on the service
        // and repository layers.
        return companyMaterialService.addCompanyMaterial(companyMaterial);
    }

    @ApiOperation("修改供应商物料关系")
    @PutMapping(value = "update")
    public CompanyMaterial updateCompanyMaterial(@RequestBody CompanyMaterial companyMaterial) {
        return companyMaterialService.updateCompanyMaterial(companyMaterial);
    }

    @ApiOperation("删除供应商物料关系")
    @DeleteMapping(value = "remove")
    public void removeCompanyMaterial(Long id) {
        // Remove loads the link first and passes that object to the service; a missing id
        // parameter arrives as null, and the lookup result is forwarded unchanged, whatever it is.
        CompanyMaterial companyMaterial = companyMaterialService.getCompanyMaterial(id);
        companyMaterialService.removeCompanyMaterial(companyMaterial);
    }

    @ApiOperation("获取供应商物料关系")
    @GetMapping(value = "get")
    public CompanyMaterial getCompanyMaterial(Long id) {
        return companyMaterialService.getCompanyMaterial(id);
    }

    @NoLog
    @ApiOperation("根据条件查询供应商物料关系")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryCompanyMaterial(@RequestBody ObjectNode filter) {
        // The filter is used twice: once by the service to select and page rows, and again by
        // getResponse when building the reply.
        Page<CompanyMaterial> data = companyMaterialService.queryCompanyMaterial(filter);
        return getResponse(data, filter);
    }

}
