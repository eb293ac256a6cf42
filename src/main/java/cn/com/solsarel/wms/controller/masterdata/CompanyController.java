/*
 * Exposes REST endpoints under Company to add, update, delete, fetch and page through company
 * records, each passing straight to CompanyService. Add and update take the entity as a JSON body
 * and return what the service returns. Remove and get take the id as a plain request parameter.
 * Query takes a JSON filter object, gets a Page from the service and builds the reply through the
 * inherited getResponse.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Company;
import cn.com.solsarel.wms.service.masterdata.CompanyService;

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
 * Controller: 企业
 *
 */
@Api(tags = "企业")
@RestController
@RequestMapping("Company")
public class CompanyController extends AdminControllerBase {

    private static final Logger log = LoggerFactory.getLogger(CompanyController.class);

    @Autowired
    protected CompanyService companyService;

    @ApiOperation("新增企业")
    @PostMapping(value = "add")
    public Company addCompany(@RequestBody Company company) {
        return companyService.addCompany(company);
    }

    @ApiOperation("修改企业")
    @PutMapping(value = "update")
    public Company updateCompany(@RequestBody Company company) {
        return companyService.updateCompany(company);
    }

    @ApiOperation("删除企业")
    @DeleteMapping(value = "remove")
    public void removeCompany(Long id) {
        // Deletion works on the loaded entity, not the raw id: a missing id parameter reaches the
        // service as null, and whatever getCompany returns is passed on to removeCompany
        // unchanged.
        Company company = companyService.getCompany(id);
        companyService.removeCompany(company);
    }

    @ApiOperation("获取企业")
    @GetMapping(value = "get")
    public Company getCompany(Long id) {
        return companyService.getCompany(id);
    }

    @NoLog
    @ApiOperation("根据条件查询企业")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryCompany(@RequestBody ObjectNode filter) {
        // The same filter node drives the service query and is passed again, along with the page,
        // to getResponse to shape the reply.
        Page<Company> data = companyService.queryCompany(filter);
        return getResponse(data, filter);
    }

}
