/*
 * Provides add, update, remove, get and paged query endpoints for advance shipment notice lines
 * under the AsnItem path, each passing straight through to AsnItemService. Request bodies bind
 * directly to the AsnItem entity, and ids arrive as request parameters.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.AsnItem;
import cn.com.solsarel.wms.service.warehouse.AsnItemService;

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
 * 预先发运单明细
 */
@Api(tags = "预先发运单明细")
@RestController
@RequestMapping("AsnItem")
public class AsnItemController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(AsnItemController.class);

    @Autowired
    protected AsnItemService asnItemService;

    @ApiOperation("新增预先发运单明细")
    @PostMapping("add")
    public AsnItem addAsnItem(@RequestBody AsnItem asnItem) {
        // The response is the value addAsnItem returns rather than the bound request body.
        return asnItemService.addAsnItem(asnItem);
    }

    @ApiOperation("修改预先发运单明细")
    @PutMapping("update")
    public AsnItem updateAsnItem(@RequestBody AsnItem asnItem) {
        // No separate id is taken, so which line is changed depends on the identifier carried
        // inside the body.
        return asnItemService.updateAsnItem(asnItem);
    }

    @ApiOperation("删除预先发运单明细")
    @DeleteMapping("remove")
    public void removeAsnItem(Long id) {
        // Removal takes two steps: the entity is loaded by id first, and the loaded object, not
        // the id, is passed to removeAsnItem.
        AsnItem asnItem = asnItemService.getAsnItem(id);
        asnItemService.removeAsnItem(asnItem);
    }

    @ApiOperation("获取预先发运单明细")
    @GetMapping("get")
    public AsnItem getAsnItem(Long id) {
        // This is the same lookup that remove relies on before deleting.
        return asnItemService.getAsnItem(id);
    }

    @NoLog
    @ApiOperation("根据条件查询预先发运单明细")
    @PostMapping("query")
    public ResponseEntity<?> queryAsnItem(@RequestBody ObjectNode filter) {
        Page<AsnItem> data = asnItemService.queryAsnItem(filter);
        // The filter is used twice: once to fetch the page and again when building the response.
        return getResponse(data, filter);
    }
}
