/*
 * Categorizes a quality inspection as an incoming-material, in-process, finished-product, or other
 * check.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("质检类型")
public enum InspectionType {
    @ApiModelProperty("来料检验")
    Incomming,
    @ApiModelProperty("过程检验")
    Process,
    @ApiModelProperty("成品检验")
    FinishedProduct,
    @ApiModelProperty("其他检验")
    Other;

    private InspectionType() {
    }
}
