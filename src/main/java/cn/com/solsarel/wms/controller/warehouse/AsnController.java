/*
 * Exposes REST endpoints under the Asn path for reading, querying and submitting advance shipment
 * notices, each delegating to AsnService. Submission builds a header and its item lines from one
 * JSON body, sets the caller's factory, and hands the whole set to the service in one call.
 */
package cn.com.solsarel.wms.controller.warehouse;

import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.wms.common.AdminControllerBase;
import cn.com.solsarel.wms.model.entity.Asn;
import cn.com.solsarel.wms.model.entity.AsnItem;
import cn.com.solsarel.wms.service.warehouse.AsnService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预先发运单
 */
@Api(tags = "预先发运单")
@RestController
@RequestMapping("Asn")
public class AsnController extends AdminControllerBase {
    private static final Logger log = LoggerFactory.getLogger(AsnController.class);

    @Autowired
    protected AsnService asnService;

    @ApiOperation("获取预先发运单")
    @GetMapping("get")
    public Asn getAsn(Long id) {
        // The id is bound from the request parameter of that name and passed straight to the
        // service.
        return asnService.getAsn(id);
    }

    @NoLog
    @ApiOperation("根据条件查询预先发运单")
    @PostMapping("query")
    public ResponseEntity<?> queryAsn(@RequestBody ObjectNode filter) {
        Page<Asn> data = asnService.queryAsn(filter);
        // The original filter goes to getResponse together with the page it produced.
        return getResponse(data, filter);
    }

    @ApiOperation("提交预先发运单")
    @PostMapping("submit")
    public Asn submitAsn(@RequestBody ObjectNode model) {
        Asn asn = getJsonData(model, "asn", Asn.class);
        // Set after parsing, so the factory comes from the current context and overwrites any
        // value the client sent inside asn.
        asn.setFactoryId(getCurrentFactoryId());
        List<AsnItem> asnItems = getJsonDataList(model, "asnItems", AsnItem.class);
        // Items are attached before submitAsn, so the service receives header and lines together;
        // the instance passed in is the one returned.
        asn.setAsnItemEntities(asnItems);
        asnService.submitAsn(asn);
        return asn;
    }
}
