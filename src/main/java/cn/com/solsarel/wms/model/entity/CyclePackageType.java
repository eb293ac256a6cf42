/*
 * Maps a cycle package type row in mdm_cycle_package_type, with code, name, order number, disabled
 * and deleted flags and audit columns. The class-level Where clause drops rows whose is_deleted is
 * not 0 from every Hibernate load of this entity, so a row flagged deleted stays in the table but
 * stops loading. Rows share the table through single-table inheritance keyed on the integer ext
 * column, and rows of this class carry ext = 1. updateTime is both the last-modified stamp and the
 * optimistic-lock version, so saving a copy that holds a stale updateTime fails.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldNameConstants;

import org.hibernate.annotations.Where;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 循环包装类型
 */
@ApiModel(value = "循环包装类型")
@Entity
@Table(name = "mdm_cycle_package_type")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class CyclePackageType extends EntityBase {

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
     * 顺序号
     */
    @JsonProperty(index = 4, value = "orderNo")
    @ApiModelProperty(value = "顺序号")
    @Column(name = "order_no")
    protected Integer orderNo;

    /**
     * 是否禁用
     */
    @JsonProperty(index = 5, value = "isDisabled")
    @ApiModelProperty(value = "是否禁用")
    @Column(name = "is_disabled", nullable = false)
    protected Boolean isDisabled;

    /**
     * 是否删除
     */
    @JsonProperty(index = 6, value = "isDeleted")
    @ApiModelProperty(value = "是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;

    /**
     * 创建人
     */
    @JsonProperty(index = 7, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 8, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 9, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 10, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * Fills every not-null column that has no auditing (code, name, isDisabled, isDeleted), so a
     * new instance can be inserted without constraint errors. isDeleted starts false so the saved
     * row passes the Where clause. Used as a query-by-example probe, these non-null values would
     * all become match criteria, requiring an empty code and name and both flags false, whereas
     * the boolean constructor leaves them null.
     */
    public CyclePackageType() {
        this.code = "";
        this.name = "";
        this.isDisabled = false;
        this.isDeleted = false;
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public CyclePackageType(boolean example) {
    }
}
