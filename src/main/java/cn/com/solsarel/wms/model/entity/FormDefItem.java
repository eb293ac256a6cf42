/*
 * Maps one row of table mdm_form_def_item: an input item of a form definition, with its type,
 * required flag, optional numeric bounds with inclusive flags, order number, disabled and
 * soft-delete flags, and audit columns. The class uses single-table inheritance with the integer
 * discriminator column ext; rows of this class store 1, and the column defaults to 0. The @Where
 * clause hides every row whose is_deleted is not 0, so soft-deleted items never load through this
 * entity or its associations. The writable link to the parent is formDefId, while formDef is a
 * read-only association loaded from the same column. Lombok @Data supplies getters, equals and
 * hashCode, and skips setters because same-named chained setters are declared below. Fields gives
 * the Java property names as constants.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.FormInputType;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.Where;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 表单定义明细
 */
@ApiModel("表单定义明细")
@Entity
@Table(name = "mdm_form_def_item")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(
        name = "ext",
        discriminatorType = DiscriminatorType.INTEGER,
        columnDefinition = "int default 0"
)
@DiscriminatorValue("1")
@Data
@EqualsAndHashCode(callSuper = true)
public class FormDefItem extends EntityBase {
    /**
     * 表单定义编号
     */
    @JsonProperty(index = 2, value = "formDefID")
    @ApiModelProperty("表单定义编号")
    @Column(name = "form_def_id", nullable = false)
    protected Long formDefId;
    /**
     * 标题
     */
    @JsonProperty(index = 3, value = "title")
    @ApiModelProperty("标题")
    @Column(name = "title", nullable = false)
    protected String title;
    /**
     * 代码
     */
    @JsonProperty(index = 4, value = "code")
    @ApiModelProperty("代码")
    @Column(name = "code", nullable = false)
    protected String code;
    /**
     * 数据类型 Number.数字 Boolean.是否 Text.文字描述 Image.图像
     */
    @JsonProperty(index = 5, value = "formInputType")
    @ApiModelProperty("数据类型 Number.数字 Boolean.是否 Text.文字描述 Image.图像")
    @Column(name = "form_input_type", nullable = false)
    @Enumerated(EnumType.STRING)
    protected FormInputType formInputType;
    /**
     * 备注
     */
    @JsonProperty(index = 6, value = "comment")
    @ApiModelProperty("备注")
    @Column(name = "comment")
    protected String comment;
    /**
     * 是否必填
     */
    @JsonProperty(index = 7, value = "isRequired")
    @ApiModelProperty("是否必填")
    @Column(name = "is_required", nullable = false)
    protected Boolean isRequired;
    /**
     * 单位
     */
    @JsonProperty(index = 8, value = "unit")
    @ApiModelProperty("单位")
    @Column(name = "unit")
    protected String unit;
    /**
     * 下限
     */
    @JsonProperty(index = 9, value = "minValue")
    @ApiModelProperty("下限")
    @Column(name = "min_value")
    protected BigDecimal minValue;
    /**
     * 是否包含下限
     */
    @JsonProperty(index = 10, value = "isContainMin")
    @ApiModelProperty("是否包含下限")
    @Column(name = "is_contain_min")
    protected Boolean isContainMin;
    /**
     * 上限
     */
    @JsonProperty(index = 11, value = "maxValue")
    @ApiModelProperty("上限")
    @Column(name = "max_value")
    protected BigDecimal maxValue;
    /**
     * 是否包含上限
     */
    @JsonProperty(index = 12, value = "isContainMax")
    @ApiModelProperty("是否包含上限")
    @Column(name = "is_contain_max")
    protected Boolean isContainMax;
    /**
     * 顺序号
     */
    @JsonProperty(index = 13, value = "orderNo")
    @ApiModelProperty("顺序号")
    @Column(name = "order_no")
    protected Integer orderNo;
    /**
     * 是否禁用
     */
    @JsonProperty(index = 14, value = "isDisabled")
    @ApiModelProperty("是否禁用")
    @Column(name = "is_disabled", nullable = false)
    protected Boolean isDisabled;
    /**
     * 是否删除
     */
    @JsonProperty(index = 15, value = "isDeleted")
    @ApiModelProperty("是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;
    /**
     * 创建人
     */
    @JsonProperty(index = 16, value = "createUserID")
    @ApiModelProperty("创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;
    /**
     * 创建时间
     */
    @JsonProperty(index = 17, value = "createTime")
    @ApiModelProperty("创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;
    /**
     * 修改人
     */
    @JsonProperty(index = 18, value = "updateUserID")
    @ApiModelProperty("修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;
    /**
     * 修改时间
     */
    @JsonProperty(index = 19, value = "updateTime")
    @ApiModelProperty("修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 表单定义
     */
    @JsonProperty(index = 20)
    @ApiModelProperty("表单定义")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "form_def_id", referencedColumnName = "id",
            insertable = false, updatable = false)
    protected FormDef formDef;

    public FormDefItem() {
        this.formDefId = 0L;
        this.title = "";
        this.code = "";
        this.formInputType = FormInputType.Number;
        this.isRequired = false;
        this.isDisabled = false;
        this.isDeleted = false;
    }

    /**
     * Creates an instance with all fields left unset.
     */
    public FormDefItem(boolean example) {
    }

    /**
     * Every setter returns this so calls can be chained, for example new
     * FormDefItem().setFormDefId(5L).setTitle("Temp"). Each setter carries the same JSON name and
     * index as its field, so deserialization through the setter uses the same key, such as
     * formDefID here.
     */
    @JsonProperty(index = 2, value = "formDefID")
    public FormDefItem setFormDefId(Long formDefId) {
        // This is the only field that decides form_def_id on insert or update, because the formDef
        // join column is not insertable or updatable.
        this.formDefId = formDefId;
        return this;
    }

    @JsonProperty(index = 3, value = "title")
    public FormDefItem setTitle(String title) {
        this.title = title;
        return this;
    }

    @JsonProperty(index = 4, value = "code")
    public FormDefItem setCode(String code) {
        this.code = code;
        return this;
    }

    @JsonProperty(index = 5, value = "formInputType")
    public FormDefItem setFormInputType(FormInputType formInputType) {
        this.formInputType = formInputType;
        return this;
    }

    @JsonProperty(index = 6, value = "comment")
    public FormDefItem setComment(String comment) {
        this.comment = comment;
        return this;
    }

    @JsonProperty(index = 7, value = "isRequired")
    public FormDefItem setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
        return this;
    }

    @JsonProperty(index = 8, value = "unit")
    public FormDefItem setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    /**
     * The bounds and their inclusive flags are stored independently. Nothing in this class checks
     * that minValue is at most maxValue, or that a flag is set when its bound is set.
     */
    @JsonProperty(index = 9, value = "minValue")
    public FormDefItem setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
        return this;
    }

    /**
     * An example of the flags: with minValue 10, isContainMin true means 10 is inside the range,
     * and false means 10 is outside it. The flag is nullable, so callers must handle null as well
     * as true and false.
     */
    @JsonProperty(index = 10, value = "isContainMin")
    public FormDefItem setIsContainMin(Boolean isContainMin) {
        this.isContainMin = isContainMin;
        return this;
    }

    @JsonProperty(index = 11, value = "maxValue")
    public FormDefItem setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    @JsonProperty(index = 12, value = "isContainMax")
    public FormDefItem setIsContainMax(Boolean isContainMax) {
        this.isContainMax = isContainMax;
        return this;
    }

    /**
     * orderNo is nullable, so code that sorts items by it must decide where items without a number
     * go.
     */
    @JsonProperty(index = 13, value = "orderNo")
    public FormDefItem setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    @JsonProperty(index = 14, value = "isDisabled")
    public FormDefItem setIsDisabled(Boolean isDisabled) {
        this.isDisabled = isDisabled;
        return this;
    }

    @JsonProperty(index = 15, value = "isDeleted")
    public FormDefItem setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }

    /**
     * When Spring Data auditing is enabled, the creator and creation time are filled when the
     * entity is first saved, so values set through this setter and the next one can be replaced
     * then.
     */
    @JsonProperty(index = 16, value = "createUserID")
    public FormDefItem setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    @JsonProperty(index = 17, value = "createTime")
    public FormDefItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    @JsonProperty(index = 18, value = "updateUserID")
    public FormDefItem setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
        return this;
    }

    @JsonProperty(index = 19, value = "updateTime")
    public FormDefItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * The join column is read-only, so assigning a FormDef here does not change form_def_id when
     * the entity is saved. Call setFormDefId with the same id as well. If the referenced row is
     * missing, Hibernate leaves this field null instead of failing.
     */
    @JsonProperty(index = 20)
    public FormDefItem setFormDef(FormDef formDef) {
        this.formDef = formDef;
        return this;
    }

    /**
     * String constants naming the Java properties, for building criteria or sort orders by name
     * without literal strings. They match the property names, which differ from the JSON keys and
     * the column names: formDefId here, formDefID in JSON, form_def_id in the table.
     */
    public static final class Fields {
        /**
         * The private constructor keeps the holder from being instantiated; only its static
         * constants are used.
         */
        private Fields() {
        }
        public static final String formDefId = "formDefId";
        public static final String title = "title";
        public static final String code = "code";
        public static final String formInputType = "formInputType";
        public static final String comment = "comment";
        public static final String isRequired = "isRequired";
        public static final String unit = "unit";
        public static final String minValue = "minValue";
        public static final String isContainMin = "isContainMin";
        public static final String maxValue = "maxValue";
        public static final String isContainMax = "isContainMax";
        public static final String orderNo = "orderNo";
        public static final String isDisabled = "isDisabled";
        public static final String isDeleted = "isDeleted";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        /**
         * formDef names the association itself, not its id. A path such as formDef.id therefore
         * reaches the parent through the join rather than through the formDefId column.
         */
        public static final String formDef = "formDef";
    }
}
