/*
 * Enumerates the states of a put-away task, each with a Swagger label.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 上架任务状态
 */
@ApiModel("上架任务状态")
public enum OnTaskStatus {
    @ApiModelProperty("待处理") Pending,
    @ApiModelProperty("已完成") Finished,
    @ApiModelProperty("提前关闭") Closed,
    /**
     * Issued and Start are declared after Closed, so ordinal() and values() do not follow workflow
     * order.
     */
    @ApiModelProperty("已下发") Issued,
    @ApiModelProperty("开始执行") Start,
    @ApiModelProperty("失败") Failed
}
