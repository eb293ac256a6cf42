/*
 * REST endpoints under StoreArea handle store-area records, backed by the injected
 * StoreAreaService. Add and update replace any factory id sent by the client with the one from
 * getCurrentFactoryId before delegating. Get, remove and query pass their input on unchanged. The
 * paged query result is wrapped together with its filter by the inherited getResponse.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.StoreArea;
import cn.com.solsarel.wms.service.masterdata.StoreAreaService;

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

@Api(tags = "库区")
@RestController
@RequestMapping("StoreArea")
public class StoreAreaController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(StoreAreaController.class);

    @Autowired
    protected StoreAreaService storeAreaService;

    /**
     * A POST to StoreArea/add lands here. The factory id set here wins over the body's value, so
     * the service receives the current factory.
     */
    @ApiOperation("新增库区")
    @PostMapping(value = "add")
    public StoreArea addStoreArea(@RequestBody StoreArea storeArea) {
        storeArea.setFactoryId(getCurrentFactoryId());
        return storeAreaService.addStoreArea(storeArea);
    }

    /**
     * Same overwrite as add: an update cannot carry a different factory id from the body to the
     * service.
     */
    @ApiOperation("修改库区")
    @PutMapping(value = "update")
    public StoreArea updateStoreArea(@RequestBody StoreArea storeArea) {
        storeArea.setFactoryId(getCurrentFactoryId());
        return storeAreaService.updateStoreArea(storeArea);
    }

    /**
     * Fetches the entity by the id request parameter and then removes it. The lookup comes first
     * because the service's remove takes the object.
     */
    @ApiOperation("删除库区")
    @DeleteMapping(value = "remove")
    public void removeStoreArea(Long id) {
        StoreArea storeArea = storeAreaService.getStoreArea(id);
        storeAreaService.removeStoreArea(storeArea);
    }

    @ApiOperation("获取库区")
    @GetMapping(value = "get")
    public StoreArea getStoreArea(Long id) {
        return storeAreaService.getStoreArea(id);
    }

    /**
     * Returns a ResponseEntity rather than the page itself, so getResponse can shape the body from
     * both the page and the filter.
     */
    @NoLog
    @ApiOperation("根据条件查询库区")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryStoreArea(@RequestBody ObjectNode filter) {
        Page<StoreArea> data = storeAreaService.queryStoreArea(filter);
        return getResponse(data, filter);
    }

}
