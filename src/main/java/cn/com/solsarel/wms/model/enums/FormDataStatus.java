/*
 * Tracks whether form data has only been saved or has already been submitted.
 */
package cn.com.solsarel.wms.model.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("表单数据状态")
public enum FormDataStatus {
    @ApiModelProperty("已保存")
    Saved,
    @ApiModelProperty("已提交")
    Submitted;

    private FormDataStatus() {
    }
}
