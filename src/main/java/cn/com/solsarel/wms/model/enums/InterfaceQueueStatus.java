/*
 * Tracks a queued interface request as not yet sent, being sent, succeeded, failed, or cancelled.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("接口请求状态")
public enum InterfaceQueueStatus {
    @ApiModelProperty("未发送")
    Pending,
    @ApiModelProperty("成功")
    Success,
    @ApiModelProperty("执行中")
    Sending,
    @ApiModelProperty("失败")
    Failure,
    @ApiModelProperty("取消")
    Cancel;

    private InterfaceQueueStatus() {
    }
}
