/*
 * Maps one move plan row of table wm_move_plan and serves as the root of a single-table hierarchy:
 * the integer column ext tells the types apart, this class writes 1, and subtypes share the same
 * table and columns. Each related record is kept twice, as a writable id field such as factoryId
 * or sourceWarehouseId and as a read-only @ManyToOne object joined on that same column with
 * insertable and updatable off, so only the id field reaches the database. Those objects load
 * eagerly by separate selects and become null when no row matches the id. The three detail lists
 * load lazily and are left out of JSON and toString. updateTime is both the last-modified stamp
 * and the @Version field, so optimistic locking compares timestamps. The no-arg constructor fills
 * every not-null column, while the boolean constructor leaves all fields null for use as a query
 * example.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.MovePlanStatus;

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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldNameConstants;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 移库计划
 */
@ApiModel("移库计划")
@Entity
@Table(name = "wm_move_plan")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
@Getter
@Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class MovePlan extends EntityBase {

    /**
     * 工厂编号
     */
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty(value = "工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    /**
     * 单号
     */
    @JsonProperty(index = 3, value = "no")
    @ApiModelProperty(value = "单号")
    @Column(name = "no", nullable = false)
    protected String no;

    /**
     * 移库类型编号
     */
    @JsonProperty(index = 4, value = "moveTypeID")
    @ApiModelProperty(value = "移库类型编号")
    @Column(name = "move_type_id", nullable = false)
    protected Long moveTypeId;

    /**
     * 来源仓库
     */
    @JsonProperty(index = 5, value = "sourceWarehouseID")
    @ApiModelProperty(value = "来源仓库编号")
    @Column(name = "source_warehouse_id")
    protected Long sourceWarehouseId;

    /**
     * 来源企业
     */
    @JsonProperty(index = 6, value = "sourceCompanyID")
    @ApiModelProperty(value = "来源企业编号")
    @Column(name = "source_company_id")
    protected Long sourceCompanyId;

    /**
     * 来源成本中心
     */
    @JsonProperty(index = 7, value = "sourceCostCenterID")
    @ApiModelProperty(value = "来源成本中心编号")
    @Column(name = "source_cost_center_id")
    protected Long sourceCostCenterId;

    /**
     * 来源项目
     */
    @JsonProperty(index = 8, value = "sourceProjectID")
    @ApiModelProperty(value = "来源项目编号")
    @Column(name = "source_project_id")
    protected Long sourceProjectId;

    /**
     * 来源代码
     */
    @JsonProperty(index = 9, value = "sourceCode")
    @ApiModelProperty(value = "来源代码")
    @Column(name = "source_code")
    protected String sourceCode;

    /**
     * 来源名称
     */
    @JsonProperty(index = 10, value = "sourceName")
    @ApiModelProperty(value = "来源名称")
    @Column(name = "source_name")
    protected String sourceName;

    /**
     * 目标仓库
     */
    @JsonProperty(index = 11, value = "targetWarehouseID")
    @ApiModelProperty(value = "目标仓库编号")
    @Column(name = "target_warehouse_id")
    protected Long targetWarehouseId;

    /**
     * 目标企业
     */
    @JsonProperty(index = 12, value = "targetCompanyID")
    @ApiModelProperty(value = "目标企业编号")
    @Column(name = "target_company_id")
    protected Long targetCompanyId;

    /**
     * 目标成本中心
     */
    @JsonProperty(index = 13, value = "targetCostCenterID")
    @ApiModelProperty(value = "目标成本中心编号")
    @Column(name = "target_cost_center_id")
    protected Long targetCostCenterId;

    /**
     * 目标项目
     */
    @JsonProperty(index = 14, value = "targetProjectID")
    @ApiModelProperty(value = "目标项目编号")
    @Column(name = "target_project_id")
    protected Long targetProjectId;

    /**
     * 目标代码
     */
    @JsonProperty(index = 15, value = "targetCode")
    @ApiModelProperty(value = "目标代码")
    @Column(name = "target_code")
    protected String targetCode;

    /**
     * 目标名称
     */
    @JsonProperty(index = 16, value = "targetName")
    @ApiModelProperty(value = "目标名称")
    @Column(name = "target_name")
    protected String targetName;

    /**
     * 预计完成时间
     */
    @JsonProperty(index = 17, value = "estFinishTime")
    @ApiModelProperty(value = "预计完成时间")
    @Column(name = "est_finish_time")
    protected Date estFinishTime;

    /**
     * 备注
     */
    @JsonProperty(index = 18, value = "comment")
    @ApiModelProperty(value = "备注")
    @Column(name = "comment")
    protected String comment;

    /**
     * 前置单据对象
     */
    @JsonProperty(index = 19, value = "preModel")
    @ApiModelProperty(value = "前置单据对象")
    @Column(name = "pre_model")
    protected String preModel;

    /**
     * 前置单据编号
     */
    @JsonProperty(index = 20, value = "preID")
    @ApiModelProperty(value = "前置单据编号")
    @Column(name = "pre_id")
    protected Long preId;

    /**
     * 前置单据号
     */
    @JsonProperty(index = 21, value = "preNo")
    @ApiModelProperty(value = "前置单据号")
    @Column(name = "pre_no")
    protected String preNo;

    /**
     * ERP凭证编号
     */
    @JsonProperty(index = 22, value = "erpNo")
    @ApiModelProperty(value = "ERP凭证编号")
    @Column(name = "erp_no")
    protected String erpNo;

    /**
     * 包装条码入库
     */
    @JsonProperty(index = 23, value = "isBarcode")
    @ApiModelProperty(value = "包装条码入库")
    @Column(name = "is_barcode")
    protected Boolean isBarcode;

    /**
     * 打印模板编号
     */
    @JsonProperty(index = 24, value = "printTemplateID")
    @ApiModelProperty(value = "打印模板编号")
    @Column(name = "print_template_id")
    protected Long printTemplateId;

    /**
     * 已打印
     */
    @JsonProperty(index = 25, value = "isPrinted")
    @ApiModelProperty(value = "已打印")
    @Column(name = "is_printed", nullable = false)
    protected Boolean isPrinted;

    /**
     * 移库计划状态 Unaudited.未审核 Pending.待执行 Executing.执行中 Closed.提前关闭 Finished.已完成 Canceled.撤销
     */
    @JsonProperty(index = 26, value = "status")
    @ApiModelProperty(value = "移库计划状态 Unaudited.未审核 Pending.待执行 Executing.执行中 Closed.提前关闭 Finished.已完成 Canceled.撤销")
    @Column(name = "status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected MovePlanStatus status;

    /**
     * 存在入库单
     */
    @JsonProperty(index = 27, value = "hasInbound")
    @ApiModelProperty(value = "存在入库单")
    @Column(name = "has_inbound", nullable = false)
    protected Boolean hasInbound;

    /**
     * 存在出库单
     */
    @JsonProperty(index = 28, value = "hasOutbound")
    @ApiModelProperty(value = "存在出库单")
    @Column(name = "has_outbound", nullable = false)
    protected Boolean hasOutbound;

    /**
     * 创建人
     */
    @JsonProperty(index = 29, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 30, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 31, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 32, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 移库计划明细
     */
    @JsonIgnore
    @ApiModelProperty(value = "移库计划明细", hidden = true)
    @OneToMany(mappedBy = "movePlan", fetch = FetchType.LAZY)
    @ToString.Exclude
    protected List<MovePlanItem> movePlanItemEntities;

    /**
     * 工厂
     */
    @JsonProperty(index = 34)
    @ApiModelProperty("工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;

    /**
     * Holds the move type referenced by move_type_id and is serialized at JSON index 35. Because
     * the join column is neither insertable nor updatable, assigning a different MoveType here
     * never changes the stored column; set moveTypeId instead. Setting moveTypeId also does not
     * replace the object already held in this field, so the two can disagree until the entity is
     * read again. With NotFoundAction.IGNORE, an id that matches no move type row, including the
     * default 0, yields null here rather than an exception, so callers reading moveType must
     * handle null.
     */
    @JsonProperty(index = 35)
    @ApiModelProperty("移库类型")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_type_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected MoveType moveType;

    /**
     * 入库单实体集
     */
    @JsonIgnore
    @ApiModelProperty(value = "入库单", hidden = true)
    @OneToMany(mappedBy = "movePlan", fetch = FetchType.LAZY)
    @ToString.Exclude
    protected List<Inbound> inboundEntities;

    /**
     * 来源仓库
     */
    @JsonProperty(index = 37)
    @ApiModelProperty("来源仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "source_warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse sourceWarehouse;

    /**
     * 出库单实体集
     */
    @JsonIgnore
    @ApiModelProperty(value = "出库单", hidden = true)
    @OneToMany(mappedBy = "movePlan", fetch = FetchType.LAZY)
    @ToString.Exclude
    protected List<Outbound> outboundEntities;

    /**
     * 来源企业
     */
    @JsonProperty(index = 39)
    @ApiModelProperty(value = "来源企业")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "source_company_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company sourceCompany;

    /**
     * 来源成本中心
     */
    @JsonProperty(index = 40)
    @ApiModelProperty(value = "来源成本中心")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "source_cost_center_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected CostCenter sourceCostCenter;

    /**
     * 来源项目
     */
    @JsonProperty(index = 41)
    @ApiModelProperty(value = "来源项目")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "source_project_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Project sourceProject;

    /**
     * 目标仓库
     */
    @JsonProperty(index = 42)
    @ApiModelProperty(value = "目标仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "target_warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse targetWarehouse;

    /**
     * 目标企业
     */
    @JsonProperty(index = 43)
    @ApiModelProperty(value = "目标企业")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "target_company_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company targetCompany;

    /**
     * 目标成本中心
     */
    @JsonProperty(index = 44)
    @ApiModelProperty(value = "目标成本中心")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "target_cost_center_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected CostCenter targetCostCenter;

    /**
     * 目标项目
     */
    @JsonProperty(index = 45)
    @ApiModelProperty(value = "目标项目")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "target_project_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Project targetProject;

    /**
     * 初始化字段
     */
    public MovePlan() {
        // Gives factory_id a value because the column is declared nullable = false, so a plan
        // saved without an explicit factory still passes the not-null constraint. The default
        // differs from the boolean constructor, which leaves every field null. Under query by
        // example, null fields are ignored by default while set fields become match criteria, so
        // an instance built here would silently filter on factoryId 0, moveTypeId 0, status Draft
        // and the false flags. That is why query examples must use the other constructor. The
        // factory association resolves to null if no factory row has id 0.
        factoryId = 0L;
        // Starts the document number as a non-null string so the not-null no column accepts an
        // insert before a real number is assigned. Nothing in this class generates or checks the
        // number, so a plan can be saved with this default unless the caller assigns one first.
        no = "";
        // Fills move_type_id, another not-null column, with the same 0L default as factoryId.
        // Until a caller sets a real id, the eager moveType lookup searches for id 0 and leaves
        // moveType null if nothing matches.
        moveTypeId = 0L;
        // A new plan begins as not printed. isPrinted is a not-null Boolean wrapper, so leaving it
        // unset would make it null and fail the column constraint on insert.
        isPrinted = false;
        // Every plan built through this constructor starts in the Draft state. The status is
        // stored by name through EnumType.STRING, so renaming or removing an enum constant would
        // leave existing rows holding a text value that no longer maps to any constant when read
        // back. Adding constants or reordering them does not affect rows already stored, because
        // the ordinal is never written.
        status = MovePlanStatus.Draft;
        // Marks that no inbound document exists yet for this plan. The flag is a stored column of
        // its own, and nothing in this class updates it from the lazy inboundEntities list, so any
        // code that attaches inbound records must keep the flag in step itself.
        hasInbound = false;
        // Same rule for outbound documents: has_outbound is a not-null column that starts false,
        // and nothing in this class derives it from outboundEntities. Keeping both flags as plain
        // columns lets queries filter on them without loading the lazy lists, but it also means a
        // stale value stays until some code sets it.
        hasOutbound = false;
    }

    /**
     * 不初始化字段，用作查询样例
     */
    public MovePlan(boolean example) {
    }
}
