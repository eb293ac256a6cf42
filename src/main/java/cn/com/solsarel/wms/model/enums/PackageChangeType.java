/*
 * Classifies packaging changes as moving out of a package, moving into a package, a stock move, or
 * a batch repack.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 包装变动类型
 */
@ApiModel("包装变动类型")
public enum PackageChangeType {
    @ApiModelProperty("移出") Out,
    @ApiModelProperty("移入") In,
    @ApiModelProperty("库存移动") Move,
    @ApiModelProperty("批量翻包装") Batch
}
