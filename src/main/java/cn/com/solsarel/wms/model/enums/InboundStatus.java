/*
 * Marks an inbound receipt as either completed or reversed by a write-off.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("入库单状态")
public enum InboundStatus {
    @ApiModelProperty("完成")
    Finished,
    @ApiModelProperty("冲销")
    WriteOff;

    private InboundStatus() {
    }
}
