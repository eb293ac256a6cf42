/*
 * Purchase order states shown in Swagger: not yet complete, complete, or closed.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
* @Description 采购订单状态
*/
@ApiModel("采购订单状态")
public enum PurchaseOrderStatus {
    @ApiModelProperty("未完成") Pending,
    @ApiModelProperty("已完成") Finished,
    @ApiModelProperty("已关闭") Closed
}
