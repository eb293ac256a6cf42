/*
 * Maps one outbound document to a row of wm_outbound and describes it for JSON and the API docs.
 * The scalar id fields hold the foreign keys that get written. Read-only associations on the same
 * columns are loaded eagerly, each by its own select, to show the referenced records. Single-table
 * inheritance lets subtypes share the table, told apart by the integer ext column, which is 1 for
 * this class. Item rows point back to the outbound and own that link, and Fields gives the
 * property names as constants for code that refers to properties by string.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.OutboundStatus;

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

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 出库单
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@Entity
@Table(name = "wm_outbound")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@ApiModel(value = "出库单")
public class Outbound extends EntityBase {
    /**
     * Leaves every field null and never reads its parameter, so the object carries only the values
     * a caller sets afterwards, unlike the defaults filled in by the no-argument constructor.
     */
    public Outbound(boolean example) {
    }

    /**
     * Fills each non-nullable column except the audit ones, so a freshly built outbound can be
     * inserted without violating a NOT NULL constraint. Note that the default status is Finished,
     * not Draft, and the ids default to 0 rather than null.
     */
    public Outbound() {
        factoryId = 0L;
        no = "";
        moveTypeId = 0L;
        warehouseId = 0L;
        isPrinted = false;
        status = OutboundStatus.Finished;
    }

    /**
     * The writable copy of factory_id: the factory association below maps the same column with
     * insertable and updatable off, so changing the referenced factory means setting this id, not
     * the object.
     */
    @Column(name = "factory_id", nullable = false)
    @JsonProperty(value = "factoryID", index = 2)
    @ApiModelProperty(value = "工厂编号")
    protected Long factoryId;

    @Column(name = "no", nullable = false)
    @JsonProperty(value = "no", index = 3)
    @ApiModelProperty(value = "单号")
    protected String no;

    @Column(name = "move_type_id", nullable = false)
    @JsonProperty(value = "moveTypeID", index = 4)
    @ApiModelProperty(value = "移库类型编号")
    protected Long moveTypeId;

    /**
     * Nullable, unlike the warehouse and move type ids; when null the movePlan association simply
     * stays null.
     */
    @Column(name = "move_plan_id")
    @JsonProperty(value = "movePlanID", index = 5)
    @ApiModelProperty(value = "移库计划编号")
    protected Long movePlanId;

    @Column(name = "warehouse_id", nullable = false)
    @JsonProperty(value = "warehouseID", index = 6)
    @ApiModelProperty(value = "仓库编号")
    protected Long warehouseId;

    @Column(name = "target_warehouse_id")
    @JsonProperty(value = "targetWarehouseID", index = 7)
    @ApiModelProperty(value = "目标仓库编号")
    protected Long targetWarehouseId;

    @Column(name = "target_company_id")
    @JsonProperty(value = "targetCompanyID", index = 8)
    @ApiModelProperty(value = "目标企业编号")
    protected Long targetCompanyId;

    @Column(name = "target_cost_center_id")
    @JsonProperty(value = "targetCostCenterID", index = 9)
    @ApiModelProperty(value = "目标成本中心编号")
    protected Long targetCostCenterId;

    @Column(name = "target_project_id")
    @JsonProperty(value = "targetProjectID", index = 10)
    @ApiModelProperty(value = "目标项目编号")
    protected Long targetProjectId;

    @Column(name = "target_code")
    @JsonProperty(value = "targetCode", index = 11)
    @ApiModelProperty(value = "目标代码")
    protected String targetCode;

    @Column(name = "target_name")
    @JsonProperty(value = "targetName", index = 12)
    @ApiModelProperty(value = "目标名称")
    protected String targetName;

    @Column(name = "comment")
    @JsonProperty(value = "comment", index = 13)
    @ApiModelProperty(value = "备注")
    protected String comment;

    /**
     * preModel, preId and preNo record a preceding document only as plain values; no association
     * is mapped, so nothing checks that the referenced row exists.
     */
    @Column(name = "pre_model")
    @JsonProperty(value = "preModel", index = 14)
    @ApiModelProperty(value = "前置单据对象")
    protected String preModel;

    @Column(name = "pre_id")
    @JsonProperty(value = "preID", index = 15)
    @ApiModelProperty(value = "前置单据编号")
    protected Long preId;

    @Column(name = "pre_no")
    @JsonProperty(value = "preNo", index = 16)
    @ApiModelProperty(value = "前置单据号")
    protected String preNo;

    @Column(name = "erp_no")
    @JsonProperty(value = "erpNo", index = 17)
    @ApiModelProperty(value = "ERP凭证编号")
    protected String erpNo;

    @Column(name = "print_template_id")
    @JsonProperty(value = "printTemplateID", index = 18)
    @ApiModelProperty(value = "打印模板编号")
    protected Long printTemplateId;

    /**
     * Stored as non-null, while isWriteOff below may be null, so code reading isWriteOff must
     * treat null as its own case rather than unboxing it directly.
     */
    @Column(name = "is_printed", nullable = false)
    @JsonProperty(value = "isPrinted", index = 19)
    @ApiModelProperty(value = "已打印")
    protected Boolean isPrinted;

    @Column(name = "is_write_off")
    @JsonProperty(value = "isWriteOff", index = 20)
    @ApiModelProperty(value = "是否冲销单")
    protected Boolean isWriteOff;

    /**
     * Links to another outbound by id and number as plain columns, with no mapped association, so
     * both values have to be kept consistent by whoever sets them.
     */
    @Column(name = "write_off_outbound_id")
    @JsonProperty(value = "writeOffOutboundID", index = 21)
    @ApiModelProperty(value = "冲销关联出库单编号")
    protected Long writeOffOutboundId;

    @Column(name = "write_off_outbound_no")
    @JsonProperty(value = "writeOffOutboundNo", index = 22)
    @ApiModelProperty(value = "冲销关联出库单号")
    protected String writeOffOutboundNo;

    /**
     * Persisted as the enum constant's name, so renaming a constant of OutboundStatus leaves
     * existing rows unreadable as that value.
     */
    @Column(name = "status", nullable = false)
    @JsonProperty(value = "status", index = 23)
    @Enumerated(EnumType.STRING)
    @ApiModelProperty(value = "出库单状态  Draft.草稿 Finished.完成 WriteOff.冲销 Canceled.撤销")
    protected OutboundStatus status;

    /**
     * Filled on insert by Spring Data auditing when auditing is enabled for this entity; the other
     * three audit fields follow the same mechanism on create or update.
     */
    @CreatedBy
    @Column(name = "create_user_id")
    @JsonProperty(value = "createUserID", index = 24)
    @ApiModelProperty(value = "创建人")
    protected Long createUserId;

    @CreatedDate
    @Column(name = "create_time")
    @JsonProperty(value = "createTime", index = 25)
    @ApiModelProperty(value = "创建时间")
    protected Date createTime;

    @LastModifiedBy
    @Column(name = "update_user_id")
    @JsonProperty(value = "updateUserID", index = 26)
    @ApiModelProperty(value = "修改人")
    protected Long updateUserId;

    /**
     * Serves both as the last-modified stamp and as the optimistic-lock version: an update whose
     * update_time no longer matches the stored row is rejected instead of overwriting a concurrent
     * change.
     */
    @Version
    @LastModifiedDate
    @Column(name = "update_time")
    @JsonProperty(value = "updateTime", index = 27)
    @ApiModelProperty(value = "修改时间")
    protected Date updateTime;

    /**
     * The inverse side of the link, owned by the outbound field of OutboundItem; adding an item
     * here does not set its foreign key. JSON and toString skip it, so serialising or printing an
     * outbound never triggers loading of the lazy list.
     */
    @JsonIgnore
    @ToString.Exclude
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "outbound")
    @ApiModelProperty(hidden = true, value = "出库单明细")
    protected List<OutboundItem> outboundItemEntities;

    /**
     * Read-only view of factory_id, fetched by a separate select right after the outbound loads.
     * With NotFound set to IGNORE, an id with no matching row, such as the 0 left by the default
     * constructor, gives null here instead of an exception.
     */
    @JsonProperty(index = 29)
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ApiModelProperty(value = "工厂")
    protected Factory factory;

    @JsonProperty(index = 30)
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_type_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ApiModelProperty(value = "移库类型")
    protected MoveType moveType;

    @JsonProperty(index = 31)
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_plan_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ApiModelProperty(value = "移库计划")
    protected MovePlan movePlan;

    @JsonProperty(index = 32)
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ApiModelProperty(value = "仓库")
    protected Warehouse warehouse;

    /**
     * Same column-sharing scheme as warehouse, but on target_warehouse_id, which is nullable, so
     * this is null both when no target is set and when the id matches no row.
     */
    @JsonProperty(index = 33)
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "target_warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ApiModelProperty(value = "目标仓库")
    protected Warehouse targetWarehouse;

    @JsonProperty(index = 34)
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "target_company_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ApiModelProperty(value = "目标企业")
    protected Company targetCompany;

    @JsonProperty(index = 35)
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "target_cost_center_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ApiModelProperty(value = "目标成本中心")
    protected CostCenter targetCostCenter;

    @JsonProperty(index = 36)
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "target_project_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ApiModelProperty(value = "目标项目")
    protected Project targetProject;

    /**
     * Each constant equals the Java field name, not the column name: for example Fields.factoryId
     * is "factoryId" while the column is factory_id. Renaming a field requires renaming its
     * constant, or string-based property lookups stop matching.
     */
    public static final class Fields {
        public static final String factoryId = "factoryId";
        public static final String no = "no";
        public static final String moveTypeId = "moveTypeId";
        public static final String movePlanId = "movePlanId";
        public static final String warehouseId = "warehouseId";
        public static final String targetWarehouseId = "targetWarehouseId";
        public static final String targetCompanyId = "targetCompanyId";
        public static final String targetCostCenterId = "targetCostCenterId";
        public static final String targetProjectId = "targetProjectId";
        public static final String targetCode = "targetCode";
        public static final String targetName = "targetName";
        public static final String comment = "comment";
        public static final String preModel = "preModel";
        public static final String preId = "preId";
        public static final String preNo = "preNo";
        public static final String erpNo = "erpNo";
        public static final String printTemplateId = "printTemplateId";
        public static final String isPrinted = "isPrinted";
        public static final String isWriteOff = "isWriteOff";
        public static final String writeOffOutboundId = "writeOffOutboundId";
        public static final String writeOffOutboundNo = "writeOffOutboundNo";
        public static final String status = "status";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        public static final String outboundItemEntities = "outboundItemEntities";
        public static final String factory = "factory";
        public static final String moveType = "moveType";
        public static final String movePlan = "movePlan";
        public static final String warehouse = "warehouse";
        public static final String targetWarehouse = "targetWarehouse";
        public static final String targetCompany = "targetCompany";
        public static final String targetCostCenter = "targetCostCenter";
        public static final String targetProject = "targetProject";

        /**
         * Private so the holder is never instantiated; only its constants are used.
         */
        private Fields() {
        }
    }
}
