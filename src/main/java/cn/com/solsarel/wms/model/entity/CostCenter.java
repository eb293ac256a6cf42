/*
 * JPA entity for a cost center row in mdm_cost_center. The @Where clause hides any row whose
 * is_deleted is not 0, so soft-deleted cost centers never appear in queries or loaded
 * associations. Single-table inheritance stores the integer discriminator "ext", and this class
 * writes 1 while the column default is 0. Spring Data auditing annotations mark the creator and
 * modifier fields, and updateTime is also the optimistic-lock version. The factory association
 * shares the factory_id column but is read-only, so factoryId is what gets written. The four
 * inverse collections are lazy, hidden from JSON and left out of toString, so serializing or
 * printing an entity does not walk into related plans, inbounds or outbounds.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;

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
 * <p>成本中心</p>
 */
@ApiModel("成本中心")
@Entity
@Table(name = "mdm_cost_center")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
@FieldNameConstants
public class CostCenter extends EntityBase {

    /**
     * 工厂编号
     */
    // region
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty(value = "工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;
    // endregion

    /**
     * 代码
     */
    // region
    @JsonProperty(index = 3, value = "code")
    @ApiModelProperty(value = "代码")
    @Column(name = "code", nullable = false)
    protected String code;
    // endregion

    /**
     * 名称
     */
    // region
    @JsonProperty(index = 4, value = "name")
    @ApiModelProperty(value = "名称")
    @Column(name = "name", nullable = false)
    protected String name;
    // endregion

    /**
     * 简称
     */
    // region
    @JsonProperty(index = 5, value = "simple")
    @ApiModelProperty(value = "简称")
    @Column(name = "simple")
    protected String simple;
    // endregion

    /**
     * ERP代码
     */
    // region
    @JsonProperty(index = 6, value = "erpCode")
    @ApiModelProperty(value = "ERP代码")
    @Column(name = "erp_code")
    protected String erpCode;
    // endregion

    /**
     * ERP公司代码
     */
    // region
    @JsonProperty(index = 7, value = "erpCompanyCode")
    @ApiModelProperty(value = "ERP公司代码")
    @Column(name = "erp_company_code")
    protected String erpCompanyCode;
    // endregion

    /**
     * 顺序号
     */
    // region
    @JsonProperty(index = 8, value = "orderNo")
    @ApiModelProperty(value = "顺序号")
    @Column(name = "order_no")
    protected Integer orderNo;
    // endregion

    /**
     * 是否禁用
     */
    // region
    @JsonProperty(index = 9, value = "isDisabled")
    @ApiModelProperty(value = "是否禁用")
    @Column(name = "is_disabled", nullable = false)
    protected Boolean isDisabled;
    // endregion

    /**
     * 是否删除
     */
    // region
    @JsonProperty(index = 10, value = "isDeleted")
    @ApiModelProperty(value = "是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;
    // endregion

    /**
     * 创建人
     */
    // region
    @JsonProperty(index = 11, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;
    // endregion

    /**
     * 创建时间
     */
    // region
    @JsonProperty(index = 12, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;
    // endregion

    /**
     * 修改人
     */
    // region
    @JsonProperty(index = 13, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;
    // endregion

    /**
     * 修改时间
     */
    // region
    @JsonProperty(index = 14, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;
    // endregion

    // region

    /**
     * 工厂
     */
    // region
    @JsonProperty(index = 15)
    @ApiModelProperty("工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;
    // endregion

    /**
     * 移库计划
     */
    // region
    @JsonIgnore
    @ApiModelProperty(value = "移库计划", hidden = true)
    @OneToMany(mappedBy = "sourceCostCenter", fetch = FetchType.LAZY)
    @ToString.Exclude
    protected List<MovePlan> movePlanEntitiesOfSourceCostCenter;
    // endregion

    /**
     * 入库单
     */
    // region
    @JsonIgnore
    @ApiModelProperty(value = "入库单", hidden = true)
    @OneToMany(mappedBy = "sourceCostCenter", fetch = FetchType.LAZY)
    @ToString.Exclude
    protected List<Inbound> inboundEntitiesOfSourceCostCenter;
    // endregion

    /**
     * 出库单
     */
    // region
    @JsonIgnore
    @ApiModelProperty(value = "出库单", hidden = true)
    @OneToMany(mappedBy = "targetCostCenter", fetch = FetchType.LAZY)
    @ToString.Exclude
    protected List<Outbound> outboundEntitiesOfTargetCostCenter;
    // endregion

    /**
     * 移库计划
     */
    // region
    @JsonIgnore
    @ApiModelProperty(value = "移库计划", hidden = true)
    @OneToMany(mappedBy = "targetCostCenter", fetch = FetchType.LAZY)
    @ToString.Exclude
    protected List<MovePlan> movePlanEntitiesOfTargetCostCenter;
    // endregion

    // endregion

    // region 构造函数

    public CostCenter() {
        // Fill every column declared nullable = false with a non-null value, so a freshly built
        // instance can be saved without a constraint failure. The read-only factory relation is
        // loaded from this factoryId value; if no factory row has id 0, the @NotFound IGNORE
        // setting makes factory load as null instead of raising an error.
        factoryId = 0L;
        // Code and name are both non-null columns, so they start as empty strings rather than
        // null.
        code = "";
        name = "";
        // Start enabled.
        isDisabled = false;
        // Must start false, because the entity-level filter only returns rows with is_deleted = 0.
        // Otherwise a saved cost center would vanish from every later query, including lookups
        // through the Factory and plan relations.
        isDeleted = false;
    }

    /**
     * Unlike the no-arg constructor, this one leaves every field null whatever flag is passed,
     * including factoryId, isDisabled and isDeleted. If used as a Spring Data query-by-example
     * probe, the default matcher ignores null properties, so only the fields set afterwards become
     * conditions. A no-arg instance would instead add matches such as factory_id = 0 and
     * is_disabled = false.
     */
    public CostCenter(boolean example) {

    }
    // endregion
}
