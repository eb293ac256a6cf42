/*
 * Chooses how material is inspected: in full, in full for every batch number, by quantity, by
 * number of days, or exempt.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("检验方式")
public enum InspectionMode {
    @ApiModelProperty("全检")
    All,
    @ApiModelProperty("每批次号全检")
    Batch,
    @ApiModelProperty("按数量")
    Quantity,
    @ApiModelProperty("按天数")
    Day,
    @ApiModelProperty("免检")
    Exemption;

    private InspectionMode() {
    }
}
