/*
 * Stock condition shown in Swagger: normal, under quality inspection, or frozen.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 库存状态
 */
@ApiModel("库存状态")
public enum StorageStatus {
    @ApiModelProperty("正常") Normal,
    @ApiModelProperty("质检") Inspection,
    @ApiModelProperty("冻结") Frozen
}
