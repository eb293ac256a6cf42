/*
 * Gives the direction of a stock change: inbound or outbound, the only two values.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 库存变化类别
 */
@ApiModel("库存变化类别")
public enum StorageChangeType {
    @ApiModelProperty("入库") In,
    @ApiModelProperty("出库") Out
}
