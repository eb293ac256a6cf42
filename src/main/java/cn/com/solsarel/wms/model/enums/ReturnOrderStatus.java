/*
 * Return order states shown in Swagger: awaiting handling, completed, or closed.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
* @Description 退货单状态
*/
@ApiModel("退货单状态")
public enum ReturnOrderStatus {
    @ApiModelProperty("待处理") Pending,
    @ApiModelProperty("已完成") Finished,
    @ApiModelProperty("已关闭") Closed
}
