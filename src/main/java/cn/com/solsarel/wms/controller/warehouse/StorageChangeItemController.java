/*
 * Exposes storage change items under the StorageChangeItem path through one query endpoint only.
 * The controller offers no add, update, remove or get, so clients can list these records but not
 * change them through this class. A POSTed JSON filter goes to StorageChangeItemService, and the
 * returned page is wrapped by the inherited getResponse.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.StorageChangeItem;
import cn.com.solsarel.wms.service.warehouse.StorageChangeItemService;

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

@Api(tags = "库存变化明细")
@RestController
@RequestMapping("StorageChangeItem")
public class StorageChangeItemController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(StorageChangeItemController.class);

    /**
     * The only dependency, used solely by the query endpoint.
     */
    @Autowired
    protected StorageChangeItemService storageChangeItemService;

    @NoLog
    @ApiOperation("根据条件查询库存变化明细")
    @PostMapping("query")
    public ResponseEntity<?> queryStorageChangeItem(@RequestBody ObjectNode filter) {
        // POST lets the filter be a full JSON object; the filter is also passed to getResponse
        // along with the page.
        Page<StorageChangeItem> data = storageChangeItemService.queryStorageChangeItem(filter);
        return getResponse(data, filter);
    }
}
