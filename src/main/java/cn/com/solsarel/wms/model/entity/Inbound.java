/*
 * Maps one inbound stock document to a row of the single-table hierarchy wm_inbound. The integer
 * discriminator column ext is 1 for this class. Each reference is stored twice: as a writable id
 * field, such as factoryId, and as an eagerly loaded association on the same column that is marked
 * insertable=false, updatable=false, so only the id fields reach the database. Setters return this
 * so they can be chained, and Jackson reads and writes the documented wire names through them. The
 * item list is kept out of JSON. equals and hashCode cover every field shown here on top of
 * EntityBase.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.InboundStatus;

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

import lombok.Getter;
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
 * 入库单
 */
@ApiModel("入库单")
@Entity
@Table(name = "wm_inbound")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
public class Inbound extends EntityBase {

    /**
     * 工厂编号
     */
    @Getter
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty(value = "工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    /**
     * 单号
     */
    @Getter
    @JsonProperty(index = 3, value = "no")
    @ApiModelProperty(value = "单号")
    @Column(name = "no", nullable = false)
    protected String no;

    /**
     * 移库类型编号
     */
    @Getter
    @JsonProperty(index = 4, value = "moveTypeID")
    @ApiModelProperty(value = "移库类型编号")
    @Column(name = "move_type_id", nullable = false)
    protected Long moveTypeId;

    /**
     * 移库计划编号
     */
    @Getter
    @JsonProperty(index = 5, value = "movePlanID")
    @ApiModelProperty(value = "移库计划编号")
    @Column(name = "move_plan_id")
    protected Long movePlanId;

    /**
     * 仓库编号
     */
    @Getter
    @JsonProperty(index = 6, value = "warehouseID")
    @ApiModelProperty(value = "仓库编号")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId;

    /**
     * 来源仓库编号
     */
    @Getter
    @JsonProperty(index = 7, value = "sourceWarehouseID")
    @ApiModelProperty(value = "来源仓库编号")
    @Column(name = "source_warehouse_id")
    protected Long sourceWarehouseId;

    /**
     * 来源企业编号
     */
    @Getter
    @JsonProperty(index = 8, value = "sourceCompanyID")
    @ApiModelProperty(value = "来源企业编号")
    @Column(name = "source_company_id")
    protected Long sourceCompanyId;

    /**
     * 来源成本中心编号
     */
    @Getter
    @JsonProperty(index = 9, value = "sourceCostCenterID")
    @ApiModelProperty(value = "来源成本中心编号")
    @Column(name = "source_cost_center_id")
    protected Long sourceCostCenterId;

    /**
     * 来源项目编号
     */
    @Getter
    @JsonProperty(index = 10, value = "sourceProjectID")
    @ApiModelProperty(value = "来源项目编号")
    @Column(name = "source_project_id")
    protected Long sourceProjectId;

    /**
     * 来源代码
     */
    @Getter
    @JsonProperty(index = 11, value = "sourceCode")
    @ApiModelProperty(value = "来源代码")
    @Column(name = "source_code")
    protected String sourceCode;

    /**
     * 来源名称
     */
    @Getter
    @JsonProperty(index = 12, value = "sourceName")
    @ApiModelProperty(value = "来源名称")
    @Column(name = "source_name")
    protected String sourceName;

    /**
     * 备注
     */
    @Getter
    @JsonProperty(index = 13, value = "comment")
    @ApiModelProperty(value = "备注")
    @Column(name = "comment")
    protected String comment;

    /**
     * 前置单据对象
     */
    @Getter
    @JsonProperty(index = 14, value = "preModel")
    @ApiModelProperty(value = "前置单据对象")
    @Column(name = "pre_model")
    protected String preModel;

    /**
     * 前置单据编号
     */
    @Getter
    @JsonProperty(index = 15, value = "preID")
    @ApiModelProperty(value = "前置单据编号")
    @Column(name = "pre_id")
    protected Long preId;

    /**
     * 前置单据号
     */
    @Getter
    @JsonProperty(index = 16, value = "preNo")
    @ApiModelProperty(value = "前置单据号")
    @Column(name = "pre_no")
    protected String preNo;

    /**
     * ERP凭证编号
     */
    @Getter
    @JsonProperty(index = 17, value = "erpNo")
    @ApiModelProperty(value = "ERP凭证编号")
    @Column(name = "erp_no")
    protected String erpNo;

    /**
     * 打印模板编号
     */
    @Getter
    @JsonProperty(index = 18, value = "printTemplateID")
    @ApiModelProperty(value = "打印模板编号")
    @Column(name = "print_template_id")
    protected Long printTemplateId;

    /**
     * 已打印
     */
    @Getter
    @JsonProperty(index = 19, value = "isPrinted")
    @ApiModelProperty(value = "已打印")
    @Column(name = "is_printed", nullable = false)
    protected Boolean isPrinted;

    /**
     * 是否冲销单
     */
    @Getter
    @JsonProperty(index = 20, value = "isWriteOff")
    @ApiModelProperty(value = "是否冲销单")
    @Column(name = "is_write_off")
    protected Boolean isWriteOff;

    /**
     * 冲销关联入库单编号
     */
    @Getter
    @JsonProperty(index = 21, value = "writeOffInboundID")
    @ApiModelProperty(value = "冲销关联入库单编号")
    @Column(name = "write_off_inbound_id")
    protected Long writeOffInboundId;

    /**
     * 冲销关联入库单号
     */
    @Getter
    @JsonProperty(index = 22, value = "writeOffInboundNo")
    @ApiModelProperty(value = "冲销关联入库单号")
    @Column(name = "write_off_inbound_no")
    protected String writeOffInboundNo;

    /**
     * 入库单状态  Draft.草稿 Finished.完成 WriteOff.冲销 Canceled.撤销
     */
    @Getter
    @JsonProperty(index = 23, value = "status")
    @ApiModelProperty(value = "入库单状态  Draft.草稿 Finished.完成 WriteOff.冲销 Canceled.撤销")
    @Column(name = "status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected InboundStatus status;

    /**
     * 创建人
     */
    @Getter
    @JsonProperty(index = 24, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @Getter
    @JsonProperty(index = 25, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @Getter
    @JsonProperty(index = 26, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @Getter
    @JsonProperty(index = 27, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;


    /**
     * 入库单明细
     */
    @Getter
    @JsonIgnore
    @ApiModelProperty(value = "入库单明细", hidden = true)
    @OneToMany(mappedBy = "inbound", fetch = FetchType.LAZY)
    protected List<InboundItem> inboundItemEntities;

    /**
     * 工厂
     */
    @Getter
    @JsonProperty(index = 29)
    @ApiModelProperty(value = "工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;

    /**
     * 移库类型
     */
    @Getter
    @JsonProperty(index = 30)
    @ApiModelProperty(value = "移库类型")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_type_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected MoveType moveType;

    /**
     * 移库计划
     */
    @Getter
    @JsonProperty(index = 31)
    @ApiModelProperty(value = "移库计划")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_plan_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected MovePlan movePlan;

    /**
     * 仓库
     */
    @Getter
    @JsonProperty(index = 32)
    @ApiModelProperty(value = "仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse warehouse;

    /**
     * 来源仓库
     */
    @Getter
    @JsonProperty(index = 33)
    @ApiModelProperty(value = "来源仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "source_warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse sourceWarehouse;

    /**
     * 来源企业
     */
    @Getter
    @JsonProperty(index = 34)
    @ApiModelProperty(value = "来源企业")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "source_company_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company sourceCompany;

    /**
     * 来源成本中心
     */
    @Getter
    @JsonProperty(index = 35)
    @ApiModelProperty(value = "来源成本中心")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "source_cost_center_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected CostCenter sourceCostCenter;

    /**
     * 来源项目
     */
    @Getter
    @JsonProperty(index = 36)
    @ApiModelProperty(value = "来源项目")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "source_project_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Project sourceProject;

    /**
     * Gives the six columns mapped nullable=false (factoryId, no, moveTypeId, warehouseId,
     * isPrinted, status) a non-null starting value, so a fresh instance fits those mappings before
     * any setter runs. Every other field, including the associations and the item list, starts as
     * null.
     */
    public Inbound() {
        factoryId = 0L;
        no = "";
        moveTypeId = 0L;
        warehouseId = 0L;
        isPrinted = false;
        // A new document starts as Finished, not Draft, so code that creates a draft must call
        // setStatus explicitly or the record is saved as already finished.
        status = InboundStatus.Finished;
    }

    // 示例构造，不设置默认值
    public Inbound(boolean example){

    }

    /**
     * Writes factory_id. The factory association maps the same column read-only, so getFactory
     * keeps returning whatever Factory was loaded before until the entity is reloaded; the two can
     * differ inside one unit of work.
     */
    @JsonProperty(index = 2, value = "factoryID")
    public Inbound setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
        // Returning the instance lets calls chain, e.g. new
        // Inbound().setFactoryId(3L).setWarehouseId(5L), where each call mutates and returns the
        // same object.
        return this;
    }


    /**
     * The column is mapped nullable=false, but this setter accepts null; such a value only
     * conflicts with that mapping when the entity is persisted or flushed.
     */
    @JsonProperty(index = 3, value = "no")
    public Inbound setNo(String no) {
        this.no = no;
        return this;
    }


    /**
     * Same split as factoryId: this id is what gets written, while moveType only reflects the row
     * loaded for the id that was current when the entity was read.
     */
    @JsonProperty(index = 4, value = "moveTypeID")
    public Inbound setMoveTypeId(Long moveTypeId) {
        this.moveTypeId = moveTypeId;
        return this;
    }


    /**
     * Optional column; with null here movePlan loads as null. Because of NotFoundAction.IGNORE, an
     * id that matches no row also yields a null movePlan instead of an exception, so null does not
     * prove the id is null.
     */
    @JsonProperty(index = 5, value = "movePlanID")
    public Inbound setMovePlanId(Long movePlanId) {
        this.movePlanId = movePlanId;
        return this;
    }


    /**
     * Target warehouse id, mapped nullable=false and read back through the warehouse association.
     * That association is a separate field from sourceWarehouse even though both hold a Warehouse.
     */
    @JsonProperty(index = 6, value = "warehouseID")
    public Inbound setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }


    /**
     * Optional; feeds the sourceWarehouse association on source_warehouse_id. Nothing here checks
     * it against warehouseId, so both may name the same warehouse.
     */
    @JsonProperty(index = 7, value = "sourceWarehouseID")
    public Inbound setSourceWarehouseId(Long sourceWarehouseId) {
        this.sourceWarehouseId = sourceWarehouseId;
        return this;
    }


    /**
     * Optional id behind sourceCompany. Like every association in this class, a dangling id is
     * ignored on load and leaves sourceCompany null.
     */
    @JsonProperty(index = 8, value = "sourceCompanyID")
    public Inbound setSourceCompanyId(Long sourceCompanyId) {
        this.sourceCompanyId = sourceCompanyId;
        return this;
    }


    /**
     * Optional id behind sourceCostCenter; the same read-only join rule applies, so set this id
     * rather than the association to change the stored link.
     */
    @JsonProperty(index = 9, value = "sourceCostCenterID")
    public Inbound setSourceCostCenterId(Long sourceCostCenterId) {
        this.sourceCostCenterId = sourceCostCenterId;
        return this;
    }


    /**
     * Optional id behind sourceProject. None of the four source ids is required, and no setter
     * enforces that any one of them is set.
     */
    @JsonProperty(index = 10, value = "sourceProjectID")
    public Inbound setSourceProjectId(Long sourceProjectId) {
        this.sourceProjectId = sourceProjectId;
        return this;
    }


    /**
     * Free-text column with no association; no code shown ties it to the source id fields, so it
     * can disagree with them.
     */
    @JsonProperty(index = 11, value = "sourceCode")
    public Inbound setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
        return this;
    }


    /**
     * Free-text companion of sourceCode, stored as given without trimming or validation.
     */
    @JsonProperty(index = 12, value = "sourceName")
    public Inbound setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }


    @JsonProperty(index = 13, value = "comment")
    public Inbound setComment(String comment) {
        this.comment = comment;
        return this;
    }


    /**
     * preModel, preId and preNo describe a predecessor document as three independent plain
     * columns; no association is mapped, so nothing keeps them consistent with each other.
     */
    @JsonProperty(index = 14, value = "preModel")
    public Inbound setPreModel(String preModel) {
        this.preModel = preModel;
        return this;
    }


    /**
     * Stored in pre_id and exposed in JSON as preID; the id of the predecessor document, with no
     * lookup behind it.
     */
    @JsonProperty(index = 15, value = "preID")
    public Inbound setPreId(Long preId) {
        this.preId = preId;
        return this;
    }


    /**
     * Display number of the predecessor document, stored alongside preId without any check against
     * it.
     */
    @JsonProperty(index = 16, value = "preNo")
    public Inbound setPreNo(String preNo) {
        this.preNo = preNo;
        return this;
    }


    /**
     * Plain string column exposed as erpNo; no other shown code reads it.
     */
    @JsonProperty(index = 17, value = "erpNo")
    public Inbound setErpNo(String erpNo) {
        this.erpNo = erpNo;
        return this;
    }


    /**
     * Only the id is stored; no association to a template entity is mapped, so no template object
     * is ever loaded with this document.
     */
    @JsonProperty(index = 18, value = "printTemplateID")
    public Inbound setPrintTemplateId(Long printTemplateId) {
        this.printTemplateId = printTemplateId;
        return this;
    }


    /**
     * Mapped nullable=false and set to false by the no-argument constructor, but the wrapper type
     * still accepts null here.
     */
    @JsonProperty(index = 19, value = "isPrinted")
    public Inbound setIsPrinted(Boolean isPrinted) {
        this.isPrinted = isPrinted;
        return this;
    }


    /**
     * Nullable wrapper, so null, false and true are three distinct values for equals and hashCode.
     */
    @JsonProperty(index = 20, value = "isWriteOff")
    public Inbound setIsWriteOff(Boolean isWriteOff) {
        this.isWriteOff = isWriteOff;
        return this;
    }


    /**
     * Plain id column with no association; nothing here ties it to isWriteOff or to
     * writeOffInboundNo.
     */
    @JsonProperty(index = 21, value = "writeOffInboundID")
    public Inbound setWriteOffInboundId(Long writeOffInboundId) {
        this.writeOffInboundId = writeOffInboundId;
        return this;
    }


    /**
     * Stored independently of writeOffInboundId, so callers must keep the pair in step themselves.
     */
    @JsonProperty(index = 22, value = "writeOffInboundNo")
    public Inbound setWriteOffInboundNo(String writeOffInboundNo) {
        this.writeOffInboundNo = writeOffInboundNo;
        return this;
    }


    /**
     * Persisted with EnumType.STRING, so the constant's name is what lands in the status column;
     * renaming an InboundStatus constant would make existing rows unreadable.
     */
    @JsonProperty(index = 23, value = "status")
    public Inbound setStatus(InboundStatus status) {
        this.status = status;
        return this;
    }


    @JsonProperty(index = 24, value = "createUserID")
    public Inbound setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
        return this;
    }


    @JsonProperty(index = 25, value = "createTime")
    public Inbound setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }


    @JsonProperty(index = 26, value = "updateUserID")
    public Inbound setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
        return this;
    }


    @JsonProperty(index = 27, value = "updateTime")
    public Inbound setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }


    @JsonIgnore
    public Inbound setInboundItemEntities(List<InboundItem> inboundItemEntities) {
        this.inboundItemEntities = inboundItemEntities;
        return this;
    }


    /**
     * Because the join column is insertable=false, updatable=false, assigning a Factory here
     * changes only the in-memory object, not factory_id; call setFactoryId as well for the change
     * to persist.
     */
    @JsonProperty(index = 29)
    public Inbound setFactory(Factory factory) {
        this.factory = factory;
        return this;
    }


    /**
     * In-memory only, as with setFactory; pair it with setMoveTypeId to change the stored move
     * type.
     */
    @JsonProperty(index = 30)
    public Inbound setMoveType(MoveType moveType) {
        this.moveType = moveType;
        return this;
    }


    /**
     * Does not alter move_plan_id; setMovePlanId is the only way to change the stored plan.
     */
    @JsonProperty(index = 31)
    public Inbound setMovePlan(MovePlan movePlan) {
        this.movePlan = movePlan;
        return this;
    }


    /**
     * Does not alter warehouse_id; keep this object and warehouseId in step by hand if both are
     * used before a reload.
     */
    @JsonProperty(index = 32)
    public Inbound setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
        return this;
    }


    /**
     * Does not alter source_warehouse_id, which is written only through setSourceWarehouseId.
     */
    @JsonProperty(index = 33)
    public Inbound setSourceWarehouse(Warehouse sourceWarehouse) {
        this.sourceWarehouse = sourceWarehouse;
        return this;
    }


    /**
     * Does not alter source_company_id; the persisted link comes from setSourceCompanyId.
     */
    @JsonProperty(index = 34)
    public Inbound setSourceCompany(Company sourceCompany) {
        this.sourceCompany = sourceCompany;
        return this;
    }


    /**
     * Does not alter source_cost_center_id; use setSourceCostCenterId to persist a change.
     */
    @JsonProperty(index = 35)
    public Inbound setSourceCostCenter(CostCenter sourceCostCenter) {
        this.sourceCostCenter = sourceCostCenter;
        return this;
    }


    /**
     * Does not alter source_project_id; use setSourceProjectId to persist a change.
     */
    @JsonProperty(index = 36)
    public Inbound setSourceProject(Project sourceProject) {
        this.sourceProject = sourceProject;
        return this;
    }

    /**
     * Builds the text from the getters of this class only; EntityBase fields are left out.
     */
    @Override
    public String toString() {
        // inboundItemEntities is left out, so printing never touches the lazy item collection. The
        // eager associations are included, so their own toString output is embedded.
        return "Inbound(factoryId=" + getFactoryId() + ", no=" + getNo() + ", moveTypeId=" + getMoveTypeId() + ", movePlanId=" + getMovePlanId() + ", warehouseId=" + getWarehouseId() + ", sourceWarehouseId=" + getSourceWarehouseId() + ", sourceCompanyId=" + getSourceCompanyId() + ", sourceCostCenterId=" + getSourceCostCenterId() + ", sourceProjectId=" + getSourceProjectId() + ", sourceCode=" + getSourceCode() + ", sourceName=" + getSourceName() + ", comment=" + getComment() + ", preModel=" + getPreModel() + ", preId=" + getPreId() + ", preNo=" + getPreNo() + ", erpNo=" + getErpNo() + ", printTemplateId=" + getPrintTemplateId() + ", isPrinted=" + getIsPrinted() + ", isWriteOff=" + getIsWriteOff() + ", writeOffInboundId=" + getWriteOffInboundId() + ", writeOffInboundNo=" + getWriteOffInboundNo() + ", status=" + getStatus() + ", createUserId=" + getCreateUserId() + ", createTime=" + getCreateTime() + ", updateUserId=" + getUpdateUserId() + ", updateTime=" + getUpdateTime() + ", factory=" + getFactory() + ", moveType=" + getMoveType() + ", movePlan=" + getMovePlan() + ", warehouse=" + getWarehouse() + ", sourceWarehouse=" + getSourceWarehouse() + ", sourceCompany=" + getSourceCompany() + ", sourceCostCenter=" + getSourceCostCenter() + ", sourceProject=" + getSourceProject() + ")";
    }

    /**
     * Equality needs the same runtime type family and matching fields, starting with the
     * EntityBase fields and then every field declared here, the lazy item list included.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is also false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof Inbound)) return false;
        Inbound other = (Inbound) o;
        // Asks the other object whether it accepts an Inbound. A subclass that overrides canEqual
        // to demand its own type rejects a plain Inbound, which keeps equals symmetric across the
        // discriminator hierarchy.
        if (!other.canEqual(this)) return false;
        // EntityBase decides equality of its own fields first; if they differ, no field of this
        // class is compared.
        if (!super.equals(o)) return false;
        // Each check below is null-safe: two nulls count as equal, one null against a value fails,
        // and the first mismatch returns false immediately. Ids and flags come first, then
        // strings, then status, dates, the item list and the associations.
        Object this$factoryId = this.getFactoryId();
        Object other$factoryId = other.getFactoryId();
        if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId)) return false;
        Object this$moveTypeId = this.getMoveTypeId();
        Object other$moveTypeId = other.getMoveTypeId();
        if (this$moveTypeId == null ? other$moveTypeId != null : !this$moveTypeId.equals(other$moveTypeId)) return false;
        Object this$movePlanId = this.getMovePlanId();
        Object other$movePlanId = other.getMovePlanId();
        if (this$movePlanId == null ? other$movePlanId != null : !this$movePlanId.equals(other$movePlanId)) return false;
        Object this$warehouseId = this.getWarehouseId();
        Object other$warehouseId = other.getWarehouseId();
        if (this$warehouseId == null ? other$warehouseId != null : !this$warehouseId.equals(other$warehouseId)) return false;
        Object this$sourceWarehouseId = this.getSourceWarehouseId();
        Object other$sourceWarehouseId = other.getSourceWarehouseId();
        if (this$sourceWarehouseId == null ? other$sourceWarehouseId != null : !this$sourceWarehouseId.equals(other$sourceWarehouseId)) return false;
        Object this$sourceCompanyId = this.getSourceCompanyId();
        Object other$sourceCompanyId = other.getSourceCompanyId();
        if (this$sourceCompanyId == null ? other$sourceCompanyId != null : !this$sourceCompanyId.equals(other$sourceCompanyId)) return false;
        Object this$sourceCostCenterId = this.getSourceCostCenterId();
        Object other$sourceCostCenterId = other.getSourceCostCenterId();
        if (this$sourceCostCenterId == null ? other$sourceCostCenterId != null : !this$sourceCostCenterId.equals(other$sourceCostCenterId)) return false;
        Object this$sourceProjectId = this.getSourceProjectId();
        Object other$sourceProjectId = other.getSourceProjectId();
        if (this$sourceProjectId == null ? other$sourceProjectId != null : !this$sourceProjectId.equals(other$sourceProjectId)) return false;
        Object this$preId = this.getPreId();
        Object other$preId = other.getPreId();
        if (this$preId == null ? other$preId != null : !this$preId.equals(other$preId)) return false;
        Object this$printTemplateId = this.getPrintTemplateId();
        Object other$printTemplateId = other.getPrintTemplateId();
        if (this$printTemplateId == null ? other$printTemplateId != null : !this$printTemplateId.equals(other$printTemplateId)) return false;
        Object this$isPrinted = this.getIsPrinted();
        Object other$isPrinted = other.getIsPrinted();
        if (this$isPrinted == null ? other$isPrinted != null : !this$isPrinted.equals(other$isPrinted)) return false;
        Object this$isWriteOff = this.getIsWriteOff();
        Object other$isWriteOff = other.getIsWriteOff();
        if (this$isWriteOff == null ? other$isWriteOff != null : !this$isWriteOff.equals(other$isWriteOff)) return false;
        Object this$writeOffInboundId = this.getWriteOffInboundId();
        Object other$writeOffInboundId = other.getWriteOffInboundId();
        if (this$writeOffInboundId == null ? other$writeOffInboundId != null : !this$writeOffInboundId.equals(other$writeOffInboundId)) return false;
        Object this$createUserId = this.getCreateUserId();
        Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId)) return false;
        Object this$updateUserId = this.getUpdateUserId();
        Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId)) return false;
        Object this$no = this.getNo();
        Object other$no = other.getNo();
        if (this$no == null ? other$no != null : !this$no.equals(other$no)) return false;
        Object this$sourceCode = this.getSourceCode();
        Object other$sourceCode = other.getSourceCode();
        if (this$sourceCode == null ? other$sourceCode != null : !this$sourceCode.equals(other$sourceCode)) return false;
        Object this$sourceName = this.getSourceName();
        Object other$sourceName = other.getSourceName();
        if (this$sourceName == null ? other$sourceName != null : !this$sourceName.equals(other$sourceName)) return false;
        Object this$comment = this.getComment();
        Object other$comment = other.getComment();
        if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) return false;
        Object this$preModel = this.getPreModel();
        Object other$preModel = other.getPreModel();
        if (this$preModel == null ? other$preModel != null : !this$preModel.equals(other$preModel)) return false;
        Object this$preNo = this.getPreNo();
        Object other$preNo = other.getPreNo();
        if (this$preNo == null ? other$preNo != null : !this$preNo.equals(other$preNo)) return false;
        Object this$erpNo = this.getErpNo();
        Object other$erpNo = other.getErpNo();
        if (this$erpNo == null ? other$erpNo != null : !this$erpNo.equals(other$erpNo)) return false;
        Object this$writeOffInboundNo = this.getWriteOffInboundNo();
        Object other$writeOffInboundNo = other.getWriteOffInboundNo();
        if (this$writeOffInboundNo == null ? other$writeOffInboundNo != null : !this$writeOffInboundNo.equals(other$writeOffInboundNo)) return false;
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        Object this$updateTime = this.getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
        // Unlike toString, the item collection takes part, compared with List.equals, so two
        // documents loaded with the same items in a different order are not equal.
        Object this$inboundItemEntities = this.getInboundItemEntities();
        Object other$inboundItemEntities = other.getInboundItemEntities();
        if (this$inboundItemEntities == null ? other$inboundItemEntities != null : !this$inboundItemEntities.equals(other$inboundItemEntities)) return false;
        // Associations are compared with their own equals, so the result also depends on how
        // Factory, MoveType and the other referenced classes define equality.
        Object this$factory = this.getFactory();
        Object other$factory = other.getFactory();
        if (this$factory == null ? other$factory != null : !this$factory.equals(other$factory)) return false;
        Object this$moveType = this.getMoveType();
        Object other$moveType = other.getMoveType();
        if (this$moveType == null ? other$moveType != null : !this$moveType.equals(other$moveType)) return false;
        Object this$movePlan = this.getMovePlan();
        Object other$movePlan = other.getMovePlan();
        if (this$movePlan == null ? other$movePlan != null : !this$movePlan.equals(other$movePlan)) return false;
        Object this$warehouse = this.getWarehouse();
        Object other$warehouse = other.getWarehouse();
        if (this$warehouse == null ? other$warehouse != null : !this$warehouse.equals(other$warehouse)) return false;
        Object this$sourceWarehouse = this.getSourceWarehouse();
        Object other$sourceWarehouse = other.getSourceWarehouse();
        if (this$sourceWarehouse == null ? other$sourceWarehouse != null : !this$sourceWarehouse.equals(other$sourceWarehouse)) return false;
        Object this$sourceCompany = this.getSourceCompany();
        Object other$sourceCompany = other.getSourceCompany();
        if (this$sourceCompany == null ? other$sourceCompany != null : !this$sourceCompany.equals(other$sourceCompany)) return false;
        Object this$sourceCostCenter = this.getSourceCostCenter();
        Object other$sourceCostCenter = other.getSourceCostCenter();
        if (this$sourceCostCenter == null ? other$sourceCostCenter != null : !this$sourceCostCenter.equals(other$sourceCostCenter)) return false;
        Object this$sourceProject = this.getSourceProject();
        Object other$sourceProject = other.getSourceProject();
        if (this$sourceProject == null ? other$sourceProject != null : !this$sourceProject.equals(other$sourceProject)) return false;
        // Reached only when the superclass check and every field comparison above have passed.
        return true;
    }

    /**
     * Paired with the check in equals. It returns true for any Inbound, including subclass
     * instances, unless a subclass overrides it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Inbound;
    }

    /**
     * Combines super.hashCode() with the same fields equals compares, in the same order, so two
     * equal instances hash alike. Because the hash depends on mutable fields, an instance must not
     * be changed while it sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        // Each step computes result = result * 59 + fieldHash, with 43 standing in for a null
        // field; int arithmetic wraps silently on overflow, which is acceptable for a hash.
        int PRIME = 59;
        // Seeds the hash from EntityBase so its fields count too. Example: if super.hashCode()
        // were 1, factoryId 0L (hash 0) gives 1*59+0 = 59, moveTypeId 0L gives 59*59+0 = 3481, and
        // a null movePlanId gives 3481*59+43 = 205422.
        int result = super.hashCode();
        Object $factoryId = this.getFactoryId();
        result = result * PRIME + ($factoryId == null ? 43 : $factoryId.hashCode());
        Object $moveTypeId = this.getMoveTypeId();
        result = result * PRIME + ($moveTypeId == null ? 43 : $moveTypeId.hashCode());
        Object $movePlanId = this.getMovePlanId();
        result = result * PRIME + ($movePlanId == null ? 43 : $movePlanId.hashCode());
        Object $warehouseId = this.getWarehouseId();
        result = result * PRIME + ($warehouseId == null ? 43 : $warehouseId.hashCode());
        Object $sourceWarehouseId = this.getSourceWarehouseId();
        result = result * PRIME + ($sourceWarehouseId == null ? 43 : $sourceWarehouseId.hashCode());
        Object $sourceCompanyId = this.getSourceCompanyId();
        result = result * PRIME + ($sourceCompanyId == null ? 43 : $sourceCompanyId.hashCode());
        Object $sourceCostCenterId = this.getSourceCostCenterId();
        result = result * PRIME + ($sourceCostCenterId == null ? 43 : $sourceCostCenterId.hashCode());
        Object $sourceProjectId = this.getSourceProjectId();
        result = result * PRIME + ($sourceProjectId == null ? 43 : $sourceProjectId.hashCode());
        Object $preId = this.getPreId();
        result = result * PRIME + ($preId == null ? 43 : $preId.hashCode());
        Object $printTemplateId = this.getPrintTemplateId();
        result = result * PRIME + ($printTemplateId == null ? 43 : $printTemplateId.hashCode());
        Object $isPrinted = this.getIsPrinted();
        // Boolean.hashCode yields 1231 for true and 1237 for false, and null yields 43 here, so
        // the three states of isPrinted and isWriteOff all hash differently.
        result = result * PRIME + ($isPrinted == null ? 43 : $isPrinted.hashCode());
        Object $isWriteOff = this.getIsWriteOff();
        result = result * PRIME + ($isWriteOff == null ? 43 : $isWriteOff.hashCode());
        Object $writeOffInboundId = this.getWriteOffInboundId();
        result = result * PRIME + ($writeOffInboundId == null ? 43 : $writeOffInboundId.hashCode());
        Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        Object $updateUserId = this.getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        Object $no = this.getNo();
        result = result * PRIME + ($no == null ? 43 : $no.hashCode());
        Object $sourceCode = this.getSourceCode();
        result = result * PRIME + ($sourceCode == null ? 43 : $sourceCode.hashCode());
        Object $sourceName = this.getSourceName();
        result = result * PRIME + ($sourceName == null ? 43 : $sourceName.hashCode());
        Object $comment = this.getComment();
        result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
        Object $preModel = this.getPreModel();
        result = result * PRIME + ($preModel == null ? 43 : $preModel.hashCode());
        Object $preNo = this.getPreNo();
        result = result * PRIME + ($preNo == null ? 43 : $preNo.hashCode());
        Object $erpNo = this.getErpNo();
        result = result * PRIME + ($erpNo == null ? 43 : $erpNo.hashCode());
        Object $writeOffInboundNo = this.getWriteOffInboundNo();
        result = result * PRIME + ($writeOffInboundNo == null ? 43 : $writeOffInboundNo.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        // The item list's hash is List.hashCode, built from each InboundItem's hash in order, so
        // reordering or changing the items changes this document's hash.
        Object $inboundItemEntities = this.getInboundItemEntities();
        result = result * PRIME + ($inboundItemEntities == null ? 43 : $inboundItemEntities.hashCode());
        Object $factory = this.getFactory();
        result = result * PRIME + ($factory == null ? 43 : $factory.hashCode());
        Object $moveType = this.getMoveType();
        result = result * PRIME + ($moveType == null ? 43 : $moveType.hashCode());
        Object $movePlan = this.getMovePlan();
        result = result * PRIME + ($movePlan == null ? 43 : $movePlan.hashCode());
        Object $warehouse = this.getWarehouse();
        result = result * PRIME + ($warehouse == null ? 43 : $warehouse.hashCode());
        Object $sourceWarehouse = this.getSourceWarehouse();
        result = result * PRIME + ($sourceWarehouse == null ? 43 : $sourceWarehouse.hashCode());
        Object $sourceCompany = this.getSourceCompany();
        result = result * PRIME + ($sourceCompany == null ? 43 : $sourceCompany.hashCode());
        Object $sourceCostCenter = this.getSourceCostCenter();
        result = result * PRIME + ($sourceCostCenter == null ? 43 : $sourceCostCenter.hashCode());
        Object $sourceProject = this.getSourceProject();
        result = result * PRIME + ($sourceProject == null ? 43 : $sourceProject.hashCode());
        // The result is the last value of the running sum after all fields have been combined, so
        // adding, removing or reordering a field here changes every hash.
        return result;
    }
}
