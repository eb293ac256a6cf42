/*
 * Names the source a barcode was generated from: an ASN, a move plan, repackaging, devanning,
 * manual entry, or a production output report.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("条码生成来源")
public enum BarcodeCreateMode {
    @ApiModelProperty("ASN")
    ASN,
    @ApiModelProperty("移库计划")
    MovePlan,
    @ApiModelProperty("翻包装")
    Repackage,
    @ApiModelProperty("拆箱")
    Devanning,
    @ApiModelProperty("人工")
    Manual,
    @ApiModelProperty("报工")
    OutputBatch
}
