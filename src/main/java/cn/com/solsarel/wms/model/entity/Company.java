/*
 * Maps one row of the mdm_company table to a JPA entity for a company that acts as a supplier or a
 * customer, with Jackson and Swagger annotations shaping its JSON and API description. The
 * class-level @Where makes Hibernate skip rows whose is_deleted is not 0, so a soft delete is done
 * by setting isDeleted and saving, not by removing the row. Scalar columns carry the company's own
 * data and audit stamps. The many lazy one-to-many lists only mirror foreign keys held by other
 * entities. The nested Fields class supplies the property-name strings used in the annotations.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.CompanyType;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.Where;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * All subclasses share one table, told apart by the integer column ext; rows with ext = 1 load as
 * this class, and the schema default of 0 applies only when the table is generated from this
 * mapping. Lombok setters return this, so calls can be chained. equals and hashCode also compare
 * the EntityBase state, and toString leaves out every list field.
 */
@ApiModel(value = "供应商")
@Entity
@Table(name = "mdm_company")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Getter
@Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class Company extends EntityBase {
    /**
     * Stored as the enum constant's name, not its ordinal, so renaming a CompanyType constant
     * leaves existing rows unreadable, while reordering constants is harmless.
     */
    @JsonProperty(index = 2, value = Fields.companyType)
    @ApiModelProperty(value = "企业类别 Supplier.供应商 Customer.客户")
    @Column(name = "company_type", nullable = false)
    @Enumerated(EnumType.STRING)
    protected CompanyType companyType;

    /**
     * Required by the column mapping, and read together with name by getDisplayName.
     */
    @JsonProperty(index = 3, value = Fields.code)
    @ApiModelProperty(value = "代码")
    @Column(name = "code", nullable = false)
    protected String code;

    @JsonProperty(index = 4, value = Fields.name)
    @ApiModelProperty(value = "名称")
    @Column(name = "name", nullable = false)
    protected String name;

    @JsonProperty(index = 5, value = Fields.simple)
    @ApiModelProperty(value = "简称")
    @Column(name = "simple")
    protected String simple;

    @JsonProperty(index = 6, value = Fields.orderNo)
    @ApiModelProperty(value = "顺序号")
    @Column(name = "order_no")
    protected Integer orderNo;

    /**
     * Non-null in the database, so the no-arg constructor sets it to false before any insert.
     */
    @JsonProperty(index = 7, value = Fields.isDisabled)
    @ApiModelProperty(value = "是否禁用")
    @Column(name = "is_disabled", nullable = false)
    protected Boolean isDisabled;

    @JsonProperty(index = 8, value = Fields.isDeleted)
    @ApiModelProperty(value = "是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;


    @JsonProperty(index = 9, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;


    /**
     * Set once on insert by the auditing listener when it is enabled; the mapping itself never
     * changes it on update.
     */
    @JsonProperty(index = 10, value = Fields.createTime)
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    // 修改人
    @JsonProperty(index = 11, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * Serves both as the audit stamp and as the JPA optimistic-lock version, so an update whose
     * loaded updateTime no longer matches the stored one is rejected instead of overwriting the
     * newer row.
     */
    @JsonProperty(index = 12, value = Fields.updateTime)
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "供应商物料关系", hidden = true)
    @OneToMany(mappedBy = "company", fetch = FetchType.LAZY)
    protected List<CompanyMaterial> companyMaterialEntities;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "来料包装条码", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<IncommingBarcode> incommingBarcodeEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "销售订单", hidden = true)
    @OneToMany(mappedBy = "customer", fetch = FetchType.LAZY)
    protected List<SalesOrder> salesOrderEntitiesOfCustomer;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "预先发运单", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<Asn> asnEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "条码", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<Barcode> barcodeEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "入库时间", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<EnterTime> enterTimeEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "采购订单", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<PurchaseOrder> purchaseOrderEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "退货单", hidden = true)
    @OneToMany(mappedBy = "customer", fetch = FetchType.LAZY)
    protected List<ReturnOrder> returnOrderEntitiesOfCustomer;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "盘点明细", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<InventoryItem> inventoryItemEntitiesOfSupplier;

    /**
     * The company can be referenced by a move plan in two roles; this list holds the plans that
     * name it as source, and the list further down holds those that name it as target.
     */
    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "移库计划", hidden = true)
    @OneToMany(mappedBy = "sourceCompany", fetch = FetchType.LAZY)
    protected List<MovePlan> movePlanEntitiesOfSourceCompany;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "入库单", hidden = true)
    @OneToMany(mappedBy = "sourceCompany", fetch = FetchType.LAZY)
    protected List<Inbound> inboundEntitiesOfSourceCompany;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "出库单", hidden = true)
    @OneToMany(mappedBy = "targetCompany", fetch = FetchType.LAZY)
    protected List<Outbound> outboundEntitiesOfTargetCompany;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "入库单明细", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<InboundItem> inboundItemEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "出库单明细", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<OutboundItem> outboundItemEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "库存锁定", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<StorageLock> storageLockEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "预先发运单库存", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<AsnStorage> asnStorageEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "入库单关联库存", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<InboundStorage> inboundStorageEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "移库计划关联库存", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<MovePlanStorage> movePlanStorageEntitiesOfSupplier;

    /**
     * Target-side counterpart of movePlanEntitiesOfSourceCompany; one plan appears in both lists
     * when source and target are the same company.
     */
    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "移库计划", hidden = true)
    @OneToMany(mappedBy = "targetCompany", fetch = FetchType.LAZY)
    protected List<MovePlan> movePlanEntitiesOfTargetCompany;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "下架任务", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<OffTask> offTaskEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "出库单关联库存", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<OutboundStorage> outboundStorageEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "移库计划明细", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<MovePlanItem> movePlanItemEntitiesOfSupplier;

    @ToString.Exclude
    @JsonIgnore
    @ApiModelProperty(value = "库存", hidden = true)
    @OneToMany(mappedBy = "supplier", fetch = FetchType.LAZY)
    protected List<Storage> storageEntitiesOfSupplier;


    /**
     * Not persisted; its JSON value always comes from the hand-written getter below, which Lombok
     * leaves in place of a generated one.
     */
    @Transient
    @JsonProperty(index = 36, value = Fields.displayName)
    @ApiModelProperty(value = "代码-名称")
    protected String displayName;

    /**
     * Built fresh on every call from code and name, ignoring the stored field; code S01 and name
     * Steel give "S01 - Steel", and a null code gives "null - Steel" through string concatenation.
     */
    public String getDisplayName() {
        return this.code + " - " + this.name;
    }

    /**
     * Fills every non-null column except the audit stamps, so a freshly built company can be saved
     * once code and name are set; the type defaults to Supplier.
     */
    public Company() {
        this.companyType = CompanyType.Supplier;
        this.code = "";
        this.name = "";
        this.isDisabled = false;
        this.isDeleted = false;
    }

    /**
     * Leaves every field null, skipping all the defaults set by the no-arg constructor; the
     * boolean argument is never read and only selects this overload.
     */
    public Company(boolean example) {
    }


    /**
     * Holds compile-time constants that match the Java property names, usable in annotations and
     * in property-path lookups without scattering string literals. The two user-id constants do
     * not match the JSON names used for those fields.
     */
    public static final class Fields{
        public static final String companyType = "companyType";
        public static final String code = "code";
        public static final String name = "name";
        public static final String simple = "simple";
        public static final String orderNo = "orderNo";
        public static final String isDisabled = "isDisabled";
        public static final String isDeleted = "isDeleted";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        public static final String companyMaterialEntities = "companyMaterialEntities";
        public static final String incommingBarcodeEntitiesOfSupplier = "incommingBarcodeEntitiesOfSupplier";
        public static final String salesOrderEntitiesOfCustomer = "salesOrderEntitiesOfCustomer";
        public static final String asnEntitiesOfSupplier = "asnEntitiesOfSupplier";
        public static final String barcodeEntitiesOfSupplier ="barcodeEntitiesOfSupplier";
        public static final String enterTimeEntitiesOfSupplier = "enterTimeEntitiesOfSupplier";
        public static final String purchaseOrderEntitiesOfSupplier ="purchaseOrderEntitiesOfSupplier";
        public static final String returnOrderEntitiesOfCustomer = "returnOrderEntitiesOfCustomer";
        public static final String inventoryItemEntitiesOfSupplier ="inventoryItemEntitiesOfSupplier";
        public static final String movePlanEntitiesOfSourceCompany = "movePlanEntitiesOfSourceCompany";
        public static final String inboundEntitiesOfSourceCompany ="inboundEntitiesOfSourceCompany";
        public static final String outboundEntitiesOfTargetCompany = "outboundEntitiesOfTargetCompany";
        public static final String inboundItemEntitiesOfSupplier ="inboundItemEntitiesOfSupplier";
        public static final String outboundItemEntitiesOfSupplier = "outboundItemEntitiesOfSupplier";
        public static final String storageLockEntitiesOfSupplier ="storageLockEntitiesOfSupplier";
        public static final String asnStorageEntitiesOfSupplier = "asnStorageEntitiesOfSupplier";
        public static final String inboundStorageEntitiesOfSupplier ="inboundStorageEntitiesOfSupplier";
        public static final String movePlanStorageEntitiesOfSupplier = "movePlanStorageEntitiesOfSupplier";
        public static final String movePlanEntitiesOfTargetCompany ="movePlanEntitiesOfTargetCompany";
        public static final String offTaskEntitiesOfSupplier = "offTaskEntitiesOfSupplier";
        public static final String outboundStorageEntitiesOfSupplier = "outboundStorageEntitiesOfSupplier";
        public static final String movePlanItemEntitiesOfSupplier ="movePlanItemEntitiesOfSupplier";
        public static final String storageEntitiesOfSupplier = "storageEntitiesOfSupplier";


        public static final String displayName = "displayName";

        /**
         * Private so the holder cannot be instantiated; only its constants are meant to be used.
         */
        private Fields() {}
    }
}
