/*
 * Distinguishes whether a company is a supplier or a customer.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("企业类别")
public enum CompanyType {
    @ApiModelProperty("供应商")
    Supplier,
    @ApiModelProperty("客户")
    Customer
}
