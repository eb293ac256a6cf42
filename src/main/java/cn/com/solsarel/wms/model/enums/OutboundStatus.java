/*
 * Outbound order states shown in Swagger: finished, or reversed by a write-off.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 出库单状态
 */
@ApiModel("出库单状态")
public enum OutboundStatus {
    @ApiModelProperty("完成") Finished,
    @ApiModelProperty("冲销") WriteOff
}
