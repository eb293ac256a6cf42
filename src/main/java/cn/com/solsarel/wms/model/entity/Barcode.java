/*
 * Maps a row of the wm_barcode table to a JPA entity that also serves as the API and JSON model
 * for a barcode label. The label is tied to a factory, warehouse, supplier, material, package type
 * and store location, and is linked from inbound, outbound, inventory, ASN storage, move plan and
 * shelving task records. Scalar id columns are the writable side of each many-to-one link; the
 * matching association objects are read-only views loaded on the same column. Single-table
 * inheritance keyed by the integer column "ext" lets subclasses share the table, and this class's
 * rows carry the value 1. Soft-deleted rows (is_deleted other than 0) are filtered out of every
 * Hibernate load by the class-level where clause.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.BarcodeCreateMode;
import cn.com.solsarel.wms.model.enums.PackageLevel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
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
import javax.persistence.Transient;
import javax.persistence.Version;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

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
 * <p>
 * 条码
 * 条码绑定到其他单据明细中 如入库明细 盘点明细 出库明细 等
 * </p>
 */
@Data
@Entity
@EqualsAndHashCode(callSuper = true)
@ApiModel("条码")
@Table(name="wm_barcode")
@Where(clause="is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Accessors(chain = true)
public class Barcode extends EntityBase {
    /**
     * Required column, written through this id rather than through the read-only factory
     * association below; the no-arg constructor seeds it with 0 so an insert never carries null.
     */
    @JsonProperty(index = 2,value = "factoryID")
    @ApiModelProperty(value = "工厂编号")
    @Column(name="factory_id", nullable = false)
    protected Long factoryId;

    @JsonProperty(index = 3,value = "warehouseID")
    @ApiModelProperty(value = "仓库编号")
    @Column(name="warehouse_id")
    protected Long warehouseId;

    @JsonProperty(index = 4,value = "supplierID")
    @ApiModelProperty(value = "供应商编号")
    @Column(name="supplier_id")
    protected Long supplierId;

    /**
     * Required label text; the no-arg constructor sets it to a non-null default so a fresh entity
     * satisfies the NOT NULL constraint before the caller assigns a real number.
     */
    @JsonProperty(index = 5,value = "no")
    @ApiModelProperty(value = "条码号")
    @Column(name="no", nullable = false)
    protected String no;

    @JsonProperty(index = 6,value = "packageTypeID")
    @ApiModelProperty(value = "包装类型编号")
    @Column(name="package_type_id")
    protected Long packageTypeId;

    @JsonProperty(index = 7,value = "printTemplateID")
    @ApiModelProperty(value = "打印模板编号")
    @Column(name="print_template_id")
    protected Long printTemplateId;

    @JsonProperty(index = 8,value = "materialID")
    @ApiModelProperty(value = "物料编号")
    @Column(name="material_id")
    protected Long materialId;

    @JsonProperty(index = 9,value = "batchNumber")
    @ApiModelProperty(value = "批次号")
    @Column(name="batch_number")
    protected String batchNumber;

    /**
     * Stored by enum constant name, so renaming a PackageLevel constant breaks reading of existing
     * rows; new instances default to Pallet.
     */
    @JsonProperty(index = 10,value = "packageLevel")
    @ApiModelProperty(value = "包装级别 Pallet.托盘 Carton.箱 Case.内箱  Single.单件")
    @Column(name="package_level", nullable = false)
    @Enumerated(EnumType.STRING)
    protected PackageLevel packageLevel;

    @JsonProperty(index = 11,value = "capacity")
    @ApiModelProperty(value = "容量")
    @Column(name="capacity")
    protected BigDecimal capacity;

    @JsonProperty(index = 12,value = "quantity")
    @ApiModelProperty(value = "数量")
    @Column(name="quantity")
    protected BigDecimal quantity;

    @JsonProperty(index = 13,value = "storeLocationID")
    @ApiModelProperty(value = "库位编号")
    @Column(name="store_location_id")
    protected Long storeLocationId;

    /**
     * Links a label to the label of its enclosing package by plain id, with no association object,
     * so lookups of the parent go through a separate query by this id.
     */
    @JsonProperty(index = 14,value = "parentID")
    @ApiModelProperty(value = "父包装编号")
    @Column(name="parent_id")
    protected Long parentId;

    /**
     * Required flag, defaulted to false by the no-arg constructor; nothing in this class keeps it
     * in step with rows whose parentId points here, so code that attaches child labels must set
     * it.
     */
    @JsonProperty(index = 15,value = "hasChildren")
    @ApiModelProperty(value = "包含子包装")
    @Column(name="has_children", nullable = false)
    protected Boolean hasChildren;

    @JsonProperty(index = 16,value = "isMixed")
    @ApiModelProperty(value = "混料包装")
    @Column(name="is_mixed", nullable = false)
    protected Boolean isMixed;

    /**
     * Stored by enum constant name; the no-arg constructor picks ASN as the default mode.
     */
    @JsonProperty(index = 17,value = "createMode")
    @ApiModelProperty(value = "条码生成方式 Self.自生成 Supplier.供应商生成")
    @Column(name="create_mode", nullable = false)
    @Enumerated(EnumType.STRING)
    protected BarcodeCreateMode createMode;

    /**
     * Required flag, false on a new instance; printTime is a separate nullable column, so code
     * that marks a label printed sets both.
     */
    @JsonProperty(index = 18,value = "isPrinted")
    @ApiModelProperty(value = "已打印")
    @Column(name="is_printed", nullable = false)
    protected Boolean isPrinted;

    @JsonProperty(index = 19,value = "printTime")
    @ApiModelProperty(value = "打印时间")
    @Column(name="print_time")
    protected Date printTime;

    /**
     * Identifies the upstream document as a model name plus its id and number, without a foreign
     * key, so the referenced row is not loaded or checked by JPA.
     */
    @JsonProperty(index = 20,value = "preModel")
    @ApiModelProperty(value = "前置单据对象")
    @Column(name="pre_model")
    protected String preModel;

    @JsonProperty(index = 21,value = "preID")
    @ApiModelProperty(value = "前置单据编号")
    @Column(name="pre_id")
    protected Long preId;

    @JsonProperty(index = 22,value = "preNo")
    @ApiModelProperty(value = "前置单据号")
    @Column(name="pre_no")
    protected String preNo;

    /**
     * Position of this package within a series and the series size, both nullable, for example
     * item 3 of 10 when a shipment is split over ten cartons.
     */
    @JsonProperty(index = 23,value = "itemNo")
    @ApiModelProperty(value = "箱序号")
    @Column(name="item_no")
    protected Integer itemNo;

    @JsonProperty(index = 24,value = "itemTotal")
    @ApiModelProperty(value = "箱总数")
    @Column(name="item_total")
    protected Integer itemTotal;

    /**
     * Soft-delete marker: setting it to true and saving hides the row from all later loads through
     * the class-level where clause instead of removing it.
     */
    @JsonProperty(index = 25,value = "isDeleted")
    @ApiModelProperty(value = "是否删除")
    @Column(name="is_deleted", nullable = false)
    protected Boolean isDeleted;

    /**
     * Marked for Spring Data auditing, so when auditing is enabled the creator and creation time
     * are filled on insert and the modifier on each save.
     */
    @JsonProperty(index = 26,value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name="create_user_id")
    protected Long createUserId;

    @JsonProperty(index = 27,value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name="create_time")
    protected Date createTime;

    @JsonProperty(index = 28,value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name="update_user_id")
    protected Long updateUserId;

    /**
     * Doubles as the optimistic-lock version: Hibernate adds the loaded update_time to the
     * update's where clause, so a save from a stale copy updates no row and fails instead of
     * overwriting a newer change.
     */
    @JsonProperty(index = 29,value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name="update_time")
    protected Date updateTime;

    /**
     * Inverse side of the relation, owned by the barcode field of BarcodeHistory; adding to this
     * list does not write anything, and it is kept out of JSON and toString so a lazy load is not
     * triggered outside a session.
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "条码历史", hidden = true)
    @OneToMany(mappedBy = "barcode",fetch = FetchType.LAZY)
    protected List<BarcodeHistory> barcodeHistoryEntities;

    /**
     * Read-only view of factory_id: insertable and updatable are false, so assigning a different
     * Factory here changes nothing in the row. A dangling id yields null instead of an exception,
     * and each eager link is loaded by its own select after the barcode row.
     */
    @JsonProperty(index = 31)
    @ApiModelProperty(value = "工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "库位变动记录", hidden = true)
    @OneToMany(mappedBy = "barcode",fetch = FetchType.LAZY)
    protected List<LocationChange> locationChangeEntities;

    @JsonProperty(index = 33)
    @ApiModelProperty(value = "仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse warehouse;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "入库单关联条码", hidden = true)
    @OneToMany(mappedBy = "barcode",fetch = FetchType.LAZY)
    protected List<InboundBarcode> inboundBarcodeEntities;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "出库单关联条码", hidden = true)
    @OneToMany(mappedBy = "barcode",fetch = FetchType.LAZY)
    protected List<OutboundBarcode> outboundBarcodeEntities;

    /**
     * AsnStorage holds a separate reference for each package level, so one barcode appears in one
     * of four lists (pallet, carton, case, single) depending on the level at which the ASN storage
     * row refers to it.
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "预先发运单库存", hidden = true)
    @OneToMany(mappedBy = "palletBarcode",fetch = FetchType.LAZY)
    protected List<AsnStorage> asnStorageEntitiesOfPalletBarcode;

    @JsonProperty(index = 37)
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "盘点明细", hidden = true)
    @OneToMany(mappedBy = "barcode",fetch = FetchType.LAZY)
    protected List<InventoryItem> inventoryItemEntities;

    /**
     * MovePlanStorage follows the same per-level layout as AsnStorage, giving pallet, carton, case
     * and single lists that are filled only from the owning side.
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "移库计划关联库存", hidden = true)
    @OneToMany(mappedBy = "palletBarcode",fetch = FetchType.LAZY)
    protected List<MovePlanStorage> movePlanStorageEntitiesOfPalletBarcode;

    /**
     * OffTaskItem refers to a barcode in two roles, sourceBarcode here and barcode in
     * offTaskItemEntities, so the same label may show up in either list.
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "下架任务执行明细", hidden = true)
    @OneToMany(mappedBy = "sourceBarcode",fetch = FetchType.LAZY)
    protected List<OffTaskItem> offTaskItemEntitiesOfSourceBarcode;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "预先发运单库存", hidden = true)
    @OneToMany(mappedBy = "cartonBarcode",fetch = FetchType.LAZY)
    protected List<AsnStorage> asnStorageEntitiesOfCartonBarcode;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "移库计划关联库存", hidden = true)
    @OneToMany(mappedBy = "cartonBarcode",fetch = FetchType.LAZY)
    protected List<MovePlanStorage> movePlanStorageEntitiesOfCartonBarcode;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "下架任务执行明细", hidden = true)
    @OneToMany(mappedBy = "barcode",fetch = FetchType.LAZY)
    protected List<OffTaskItem> offTaskItemEntities;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "上架任务", hidden = true)
    @OneToMany(mappedBy = "barcode",fetch = FetchType.LAZY)
    protected List<OnTask> onTaskEntities;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "预先发运单库存", hidden = true)
    @OneToMany(mappedBy = "caseBarcode",fetch = FetchType.LAZY)
    protected List<AsnStorage> asnStorageEntitiesOfCaseBarcode;

    /**
     * Read-only like the other many-to-one views; change packageTypeId to move the label to
     * another package type.
     */
    @JsonProperty(index = 46)
    @ApiModelProperty(value = "包装类型")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "package_type_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected PackageType packageType;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "移库计划关联库存", hidden = true)
    @OneToMany(mappedBy = "caseBarcode",fetch = FetchType.LAZY)
    protected List<MovePlanStorage> movePlanStorageEntitiesOfCaseBarcode;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "预先发运单库存", hidden = true)
    @OneToMany(mappedBy = "singleBarcode",fetch = FetchType.LAZY)
    protected List<AsnStorage> asnStorageEntitiesOfSingleBarcode;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "移库计划关联库存", hidden = true)
    @OneToMany(mappedBy = "singleBarcode",fetch = FetchType.LAZY)
    protected List<MovePlanStorage> movePlanStorageEntitiesOfSingleBarcode;

    @JsonProperty(index = 50)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "下架任务", hidden = true)
    @OneToMany(mappedBy = "barcode",fetch = FetchType.LAZY)
    protected List<OffTask> offTaskEntities;

    /**
     * Read-only view of store_location_id; moving a label means setting storeLocationId, after
     * which this object is current only once the entity is reloaded.
     */
    @JsonProperty(index = 52)
    @ApiModelProperty(value = "库位")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "store_location_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected StoreLocation storeLocation;

    /**
     * Not persisted; carries a requested count through the JSON model only, and as a primitive it
     * reads 0 when the request omits it.
     */
    @Transient
    @JsonProperty(index = 53,value = "createQuantity")
    @ApiModelProperty(value = "生成数量")
    protected int createQuantity;

    /**
     * Gives every NOT NULL column a value (factory_id, no, package_level, has_children, is_mixed,
     * create_mode, is_printed, is_deleted) so a new entity can be inserted without the caller
     * setting each one.
     */
    public Barcode() {
        this.factoryId = 0L;
        this.no = "";
        this.packageLevel = PackageLevel.Pallet;
        this.hasChildren = Boolean.FALSE;
        this.isMixed = Boolean.FALSE;
        // ASN is the default creation mode for labels built through this constructor; pass another
        // BarcodeCreateMode through the chained setter when the label comes from elsewhere.
        this.createMode = BarcodeCreateMode.ASN;
        this.isPrinted = Boolean.FALSE;
        this.isDeleted = Boolean.FALSE;
    }

    /**
     * Creates an instance without defaults, e.g. for query-by-example.
     */
    public Barcode(boolean example) {
    }

    /**
     * Property-name constants for building criteria, sorts and other string-based references; each
     * value must match its field name exactly, so renaming a field requires renaming its constant
     * too.
     */
    public static final class Fields {
        public static final String factoryId = "factoryId";

        public static final String warehouseId = "warehouseId";

        public static final String supplierId = "supplierId";

        public static final String no = "no";

        public static final String packageTypeId = "packageTypeId";

        public static final String printTemplateId = "printTemplateId";

        public static final String materialId = "materialId";

        public static final String batchNumber = "batchNumber";

        public static final String packageLevel = "packageLevel";

        public static final String capacity = "capacity";

        public static final String quantity = "quantity";

        public static final String storeLocationId = "storeLocationId";

        public static final String parentId = "parentId";

        public static final String hasChildren = "hasChildren";

        public static final String isMixed = "isMixed";

        public static final String createMode = "createMode";

        public static final String isPrinted = "isPrinted";

        public static final String printTime = "printTime";

        public static final String preModel = "preModel";

        public static final String preId = "preId";

        public static final String preNo = "preNo";

        public static final String itemNo = "itemNo";

        public static final String itemTotal = "itemTotal";

        public static final String isDeleted = "isDeleted";

        public static final String createUserId = "createUserId";

        public static final String createTime = "createTime";

        public static final String updateUserId = "updateUserId";

        public static final String updateTime = "updateTime";

        /**
         * Collection and association names are listed too, which allows joins or fetches to be
         * named by constant in queries.
         */
        public static final String barcodeHistoryEntities = "barcodeHistoryEntities";

        public static final String factory = "factory";

        public static final String locationChangeEntities = "locationChangeEntities";

        public static final String warehouse = "warehouse";

        public static final String inboundBarcodeEntities = "inboundBarcodeEntities";

        public static final String outboundBarcodeEntities = "outboundBarcodeEntities";

        public static final String asnStorageEntitiesOfPalletBarcode = "asnStorageEntitiesOfPalletBarcode";

        public static final String supplier = "supplier";

        public static final String inventoryItemEntities = "inventoryItemEntities";

        public static final String movePlanStorageEntitiesOfPalletBarcode = "movePlanStorageEntitiesOfPalletBarcode";

        public static final String offTaskItemEntitiesOfSourceBarcode = "offTaskItemEntitiesOfSourceBarcode";

        public static final String asnStorageEntitiesOfCartonBarcode = "asnStorageEntitiesOfCartonBarcode";

        public static final String movePlanStorageEntitiesOfCartonBarcode = "movePlanStorageEntitiesOfCartonBarcode";

        public static final String offTaskItemEntities = "offTaskItemEntities";

        public static final String onTaskEntities = "onTaskEntities";

        public static final String asnStorageEntitiesOfCaseBarcode = "asnStorageEntitiesOfCaseBarcode";

        public static final String packageType = "packageType";

        public static final String movePlanStorageEntitiesOfCaseBarcode = "movePlanStorageEntitiesOfCaseBarcode";

        public static final String asnStorageEntitiesOfSingleBarcode = "asnStorageEntitiesOfSingleBarcode";

        public static final String movePlanStorageEntitiesOfSingleBarcode = "movePlanStorageEntitiesOfSingleBarcode";

        public static final String material = "material";

        public static final String offTaskEntities = "offTaskEntities";

        public static final String storeLocation = "storeLocation";

        /**
         * Names the transient createQuantity too, though it has no column and so cannot be used in
         * a persistence query.
         */
        public static final String createQuantity = "createQuantity";

        /**
         * Private so the holder cannot be instantiated; it exists only for its static constants.
         */
        private Fields(){
        }
    }
}
