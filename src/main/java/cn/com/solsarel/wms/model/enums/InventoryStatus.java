/*
 * Gives the state of a stock-count document: new, awaiting count, executing, finished, or
 * cancelled.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("盘点单状态")
public enum InventoryStatus {
    @ApiModelProperty("新建")
    New,
    @ApiModelProperty("待盘点")
    Pending,
    @ApiModelProperty("已完成")
    Finished,
    @ApiModelProperty("已取消")
    Cancel,
    @ApiModelProperty("执行中")
    Executing;

    private InventoryStatus() {
    }
}
