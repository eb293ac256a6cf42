/*
 * REST endpoints under the MoveType path create, change, delete, read and filter move-type
 * records, and also look one up by code. Handlers pass their input straight to the injected
 * MoveTypeService and return what it gives back. Paged queries are wrapped by the inherited
 * getResponse. A lookup by code that finds nothing is turned into an ApplicationException here
 * instead of an empty body.
 */
package cn.com.solsarel.wms.controller.masterdata;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.MoveType;
import cn.com.solsarel.wms.service.masterdata.MoveTypeService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "移库类型")
@RestController
@RequestMapping("MoveType")
public class MoveTypeController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(MoveTypeController.class);

    @Autowired
    protected MoveTypeService moveTypeService;

    /**
     * Mapped relative to the class path, so a POST to MoveType/add lands here. The JSON body is
     * bound into a MoveType, and the entity the service returns becomes the response.
     */
    @ApiOperation("新增移库类型")
    @PostMapping(value = "add")
    public MoveType addMoveType(@RequestBody MoveType moveType) {
        return moveTypeService.addMoveType(moveType);
    }

    @ApiOperation("修改移库类型")
    @PutMapping(value = "update")
    public MoveType updateMoveType(@RequestBody MoveType moveType) {
        return moveTypeService.updateMoveType(moveType);
    }

    /**
     * The id arrives as the request parameter of that name. The record is loaded first because the
     * service's remove takes an entity rather than an id.
     */
    @ApiOperation("删除移库类型")
    @DeleteMapping(value = "remove")
    public void removeMoveType(Long id) {
        MoveType moveType = moveTypeService.getMoveType(id);
        moveTypeService.removeMoveType(moveType);
    }

    @ApiOperation("获取移库类型")
    @GetMapping(value = "get")
    public MoveType getMoveType(Long id) {
        return moveTypeService.getMoveType(id);
    }

    /**
     * The filter is the raw JSON body. The same node is passed to getResponse together with the
     * page, so the response is built from both.
     */
    @NoLog
    @ApiOperation("根据条件查询移库类型")
    @PostMapping(value = "query")
    public ResponseEntity<?> queryMoveType(@RequestBody ObjectNode filter) {
        Page<MoveType> data = moveTypeService.queryMoveType(filter);
        return getResponse(data, filter);
    }

    /**
     * Builds a query-by-example probe that carries the code. If the service returns null, the
     * caller gets an error. For example, code M01 yields "移库类型 M01 不存在！".
     */
    @ApiOperation("根据代码获取移库类型")
    @GetMapping(value = "getByCode")
    public MoveType getMoveTypeByCode(String code) {
        MoveType result = moveTypeService.getMoveType(Example.of(new MoveType(true).setCode(code)));
        if (result == null) {
            throw new ApplicationException("移库类型 " + code + " 不存在！");
        }
        return result;
    }
}
