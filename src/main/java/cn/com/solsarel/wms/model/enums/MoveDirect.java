/*
 * Tells whether a stock movement goes out of or into the warehouse.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("出入库类型")
public enum MoveDirect {
    @ApiModelProperty("出库")
    Out,
    @ApiModelProperty("入库")
    In;

    private MoveDirect() {
    }
}
