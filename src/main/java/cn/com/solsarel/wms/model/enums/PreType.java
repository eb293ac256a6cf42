/*
 * Lists the types of source document a record can refer to, with None for no source document; each
 * label appears in Swagger.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("单据类型")
public enum PreType {
    @ApiModelProperty("无") None,
    @ApiModelProperty("ASN单") ASN,
    @ApiModelProperty("采购订单") PO,
    @ApiModelProperty("销售订单") SO,
    @ApiModelProperty("退货单") RO,
    @ApiModelProperty("返空单") RE,
    @ApiModelProperty("路单") WO
}
