/*
 * Exposes REST endpoints under CostCenter to add, update, delete, fetch and page through cost
 * center records. Each endpoint delegates to CostCenterService. Add and update take the entity as
 * a JSON body and return the service's result. Remove and get read the id from a request
 * parameter. Query accepts a JSON filter, obtains a Page from the service and returns it through
 * the inherited getResponse, which also receives the filter.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.CostCenter;
import cn.com.solsarel.wms.service.masterdata.CostCenterService;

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
 * Controller: 成本中心
 *
 */
@Api(tags = "成本中心")
@RestController
@RequestMapping("CostCenter")
public class CostCenterController extends AdminControllerBase {

    private static final Logger log = LoggerFactory.getLogger(CostCenterController.class);

    @Autowired
    protected CostCenterService costCenterService;

    @ApiOperation("新增成本中心")
    @PostMapping(value = "add")
    public CostCenter addCostCenter(@RequestBody CostCenter costCenter) {
        // The request body goes to the service as it is; this controller neither validates nor
        // fills any field.
        return costCenterService.addCostCenter(costCenter);
    }

    @ApiOperation("修改成本中心")
    @PutMapping(value = "update")
    public CostCenter updateCostCenter(@RequestBody CostCenter costCenter) {
        return costCenterService.updateCostCenter(costCenter);
    }

    @ApiOperation("删除成本中心")
    @DeleteMapping(value = "remove")
    public void removeCostCenter(Long id) {
        // Deletion is a two-step call: the cost center is fetched by id, then the fetched object
        // is handed to removeCostCenter, so the outcome for an unknown id depends on what
        // getCostCenter returns.
        CostCenter costCenter = costCenterService.getCostCenter(id);
        costCenterService.removeCostCenter(costCenter);
    }

    @ApiOperation("获取成本中心")
    @GetMapping(value = "get")
    public CostCenter getCostCenter(Long id) {
        return costCenterService.getCostCenter(id);
    }

    @NoLog
    @ApiOperation("根据条件查询成本中心")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryCostCenter(@RequestBody ObjectNode filter) {
        // The page from the service and the original filter are both handed to getResponse to
        // build the HTTP reply.
        Page<CostCenter> data = costCenterService.queryCostCenter(filter);
        return getResponse(data, filter);
    }

}
