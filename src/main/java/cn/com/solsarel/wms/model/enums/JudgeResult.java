/*
 * Records the disposition decided for inspected goods: concession acceptance, picking (sorting),
 * or return.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("判定结果")
public enum JudgeResult {
    @ApiModelProperty("让步接收")
    Acceptance,
    @ApiModelProperty("拣选")
    Pick,
    @ApiModelProperty("退货")
    Return;

    private JudgeResult() {
    }
}
