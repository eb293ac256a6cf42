/*
 * Packaging levels are declared as pallet, carton, inner case, then single piece, and values()
 * returns them in that order.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 包装级别
 */
@ApiModel("包装级别")
public enum PackageLevel {
    @ApiModelProperty("托盘") Pallet,
    @ApiModelProperty("箱") Carton,
    @ApiModelProperty("内箱") Case,
    @ApiModelProperty("单件") Single
}
