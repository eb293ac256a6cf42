/*
 * Lists the states of an off-shelf task: pending, issued, started, finished, closed early, or
 * failed.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("下架任务状态")
public enum OffTaskStatus {
   @ApiModelProperty("待处理")
   Pending,
   @ApiModelProperty("已完成")
   Finished,
   @ApiModelProperty("提前关闭")
   Closed,
   @ApiModelProperty("已下发")
   Issued,
   @ApiModelProperty("开始执行")
   Start,
   @ApiModelProperty("失败")
   Failed;

   private OffTaskStatus() {
   }
}
