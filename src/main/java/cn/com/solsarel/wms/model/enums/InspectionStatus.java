/*
 * Gives the states of an inspection: pending, checked, judged, exempt, or cancelled.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("检验状态")
public enum InspectionStatus {
    @ApiModelProperty("待检")
    Pending,
    @ApiModelProperty("已检")
    Checked,
    @ApiModelProperty("已判定")
    Judged,
    @ApiModelProperty("免检")
    Exemption,
    @ApiModelProperty("取消")
    Cancel;

    private InspectionStatus() {
    }
}
