/*
 * Classifies entries in a barcode's history: creation, printing, inbound and outbound movements
 * and their write-offs, location changes, moves out and in, stock moves, and batch repackaging.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("条码历史类别")
public enum BarcodeHistoryType {
    @ApiModelProperty("创建")
    Create,
    @ApiModelProperty("打印")
    Print,
    @ApiModelProperty("入库")
    Inbound,
    @ApiModelProperty("出库")
    Outbound,
    @ApiModelProperty("入库冲销")
    InboundWriteOff,
    @ApiModelProperty("出库冲销")
    OutboundWriteOff,
    @ApiModelProperty("库位变化")
    LocationChange,
    @ApiModelProperty("移出")
    Out,
    @ApiModelProperty("移入")
    In,
    @ApiModelProperty("库存移动")
    Move,
    @ApiModelProperty("批量翻包装")
    Batch
}
