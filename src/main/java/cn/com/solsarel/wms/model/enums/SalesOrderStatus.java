/*
 * Sales order states shown in Swagger: incomplete, completed, or closed. The constant names match
 * those of the purchase order states.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 销售订单状态
 */
@ApiModel("销售订单状态")
public enum SalesOrderStatus {
    @ApiModelProperty("未完成") Pending,
    @ApiModelProperty("已完成") Finished,
    @ApiModelProperty("已关闭") Closed
}
