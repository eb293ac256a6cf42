/*
 * Names the kind of counterparty a document can point to, with None meaning there is no
 * counterparty; each constant carries a Swagger label.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 对端类型
 */
@ApiModel("对端类型")
public enum OppositeType {
    @ApiModelProperty("无") None,
    @ApiModelProperty("仓库") Warehouse,
    @ApiModelProperty("企业") Company,
    @ApiModelProperty("成本中心") CostCenter,
    @ApiModelProperty("项目") Project,
}
