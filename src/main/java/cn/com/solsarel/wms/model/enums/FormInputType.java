/*
 * Sets the kind of value a form field takes: a number, a yes/no choice, or descriptive text.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("表单数据类型")
public enum FormInputType {
    @ApiModelProperty("数字")
    Number,
    @ApiModelProperty("是否")
    Boolean,
    @ApiModelProperty("文字描述")
    Text;

    private FormInputType() {
    }
}
