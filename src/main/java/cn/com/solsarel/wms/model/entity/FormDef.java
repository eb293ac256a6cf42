/*
 * Maps a form definition in mdm_form_def: code, name, an optional form view id, order number,
 * disabled and deleted flags and audit columns, plus two associations. formViewId is the writable
 * column. formView maps the same form_view_id column read-only, is fetched eagerly by its own
 * select, and comes back null when the id matches no DataView row. formDefItemEntities is the
 * inverse side of FormDefItem.formDef; it is loaded lazily and kept out of JSON and toString, so
 * neither of them triggers a load. The Where clause hides rows whose is_deleted is not 0, rows
 * carry ext = 1, and updateTime is the optimistic-lock version.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.model.entity.DataView;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldNameConstants;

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
 * 表单定义
 */
@ApiModel(value = "表单定义")
@Entity
@Table(name = "mdm_form_def")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class FormDef extends EntityBase {

    /**
     * 代码
     */
    @JsonProperty(index = 2, value = "code")
    @ApiModelProperty(value = "代码")
    @Column(name = "code", nullable = false)
    protected String code;

    /**
     * 名称
     */
    @JsonProperty(index = 3, value = "name")
    @ApiModelProperty(value = "名称")
    @Column(name = "name", nullable = false)
    protected String name;

    /**
     * 表单视图编号
     */
    @JsonProperty(index = 4, value = "formViewID")
    @ApiModelProperty(value = "表单视图编号")
    @Column(name = "form_view_id")
    protected Long formViewId;

    /**
     * 顺序号
     */
    @JsonProperty(index = 5, value = "orderNo")
    @ApiModelProperty(value = "顺序号")
    @Column(name = "order_no")
    protected Integer orderNo;

    /**
     * 是否禁用
     */
    @JsonProperty(index = 6, value = "isDisabled")
    @ApiModelProperty(value = "是否禁用")
    @Column(name = "is_disabled", nullable = false)
    protected Boolean isDisabled;

    /**
     * 是否删除
     */
    @JsonProperty(index = 7, value = "isDeleted")
    @ApiModelProperty(value = "是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;

    /**
     * 创建人
     */
    @JsonProperty(index = 8, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 9, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 10, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 11, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 表单视图
     */
    @JsonProperty(index = 12)
    @ApiModelProperty(value = "表单视图")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "form_view_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected DataView formView;

    /**
     * 表单定义明细
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "表单定义明细", hidden = true)
    @OneToMany(mappedBy = "formDef", fetch = FetchType.LAZY)
    protected List<FormDefItem> formDefItemEntities;

    /**
     * Sets the not-null columns code, name, isDisabled and isDeleted, so a fresh instance inserts
     * without constraint errors and, with isDeleted false, stays visible through the Where clause.
     * formViewId stays null, which the nullable column allows, and which also leaves formView
     * null. Because these defaults are non-null, a query-by-example probe built from this
     * constructor would match on them too; the boolean constructor leaves them out.
     */
    public FormDef() {
        this.code = "";
        this.name = "";
        this.isDisabled = false;
        this.isDeleted = false;
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public FormDef(boolean example) {
    }
}
