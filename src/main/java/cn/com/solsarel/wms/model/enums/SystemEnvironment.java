/*
 * Deployment environment the system runs in: development, test, or production, each labelled for
 * Swagger.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 系统环境
 */
@ApiModel("系统环境")
public enum SystemEnvironment {
    @ApiModelProperty("开发") Dev,
    @ApiModelProperty("测试") Test,
    @ApiModelProperty("生产") Prd
}
