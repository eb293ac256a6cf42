/*
 * Gives the state of one stock-count line: awaiting count, matching, surplus, or loss, plus
 * surplus handled and loss handled.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("盘点单明细状态")
public enum InventoryItemStatus {
    @ApiModelProperty("待盘点")
    Pending,
    @ApiModelProperty("一致")
    Equal,
    @ApiModelProperty("盘盈")
    Surplus,
    @ApiModelProperty("盘亏")
    Loss,
    @ApiModelProperty("盘盈已处理")
    SurplusFinished,
    @ApiModelProperty("盘亏已处理")
    LossFinished;

    private InventoryItemStatus() {
    }
}
