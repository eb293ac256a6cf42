/*
 * Lists the states of an advance shipping notice: pending, finished, or closed early.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("预先发运单状态")
public enum AsnStatus {
    @ApiModelProperty("未完成")
    Pending,
    @ApiModelProperty("完成")
    Finished,
    @ApiModelProperty("提前关闭")
    Closed
}
