/*
 * Gives clients a single POST endpoint that queries material stock records by a JSON filter. The
 * filter goes unchanged to MaterialStorageService for a paged query. The base class's getResponse
 * then receives the resulting page together with that same filter to build the reply.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.MaterialStorage;
import cn.com.solsarel.wms.service.warehouse.MaterialStorageService;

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

/**
 * <p>
 *     物料库存 前端控制器
 * </p>
 *
 */
@Api(tags = {"物料库存"})
@RestController
@RequestMapping("MaterialStorage")
public class MaterialStorageController extends AdminControllerBase {

    private static final Logger log = LoggerFactory.getLogger(MaterialStorageController.class);

    @Autowired
    protected MaterialStorageService materialStorageService;

    @NoLog
    @ApiOperation("根据条件查询物料库存")
    @PostMapping("query")
    public ResponseEntity<?> queryMaterialStorage(@RequestBody ObjectNode filter) {
        // The controller does no checking of its own, so every filter key is read and checked by
        // the service.
        Page<MaterialStorage> data = materialStorageService.queryMaterialStorage(filter);
        // The filter is passed a second time so the response builder can read it next to the page.
        return getResponse(data, filter);
    }

}
