/*
 * Lists the states of a stock-transfer plan: draft, unaudited, pending execution, executing,
 * closed early, finished, or revoked.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("移库计划状态")
public enum MovePlanStatus {
   @ApiModelProperty("草稿")
   Draft,
   @ApiModelProperty("未审核")
   Unaudited,
   @ApiModelProperty("待执行")
   Pending,
   @ApiModelProperty("执行中")
   Executing,
   @ApiModelProperty("提前关闭")
   Closed,
   @ApiModelProperty("已完成")
   Finished,
   @ApiModelProperty("撤销")
   Canceled;

   private MovePlanStatus() {
   }
}
