/*
 * Records an inspection outcome as either OK (qualified) or NG (not qualified).
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("检验结果")
public enum InspectionResult {
    @ApiModelProperty("合格")
    OK,
    @ApiModelProperty("不合格")
    NG;

    private InspectionResult() {
    }
}
