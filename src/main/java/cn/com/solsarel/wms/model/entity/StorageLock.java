/*
 * A JPA entity that records a quantity of one material locked against a move plan item in a given
 * factory and warehouse, with an optional batch, a stock status and an optional supplier. It uses
 * single-table inheritance: every subclass shares wm_storage_lock, and the integer column ext
 * tells the rows apart, with 1 marking this class. Each foreign key is mapped twice. The scalar id
 * field is the one written to the database, while the associated object on the same column is
 * read-only, loaded eagerly by a separate select, and left null when no row matches.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.StorageStatus;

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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 库存锁定
 */
@ApiModel("库存锁定")
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
@Entity
@Table(name = "wm_storage_lock")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
public class StorageLock extends EntityBase {

    /**
     * Leaves every field null, unlike the no-argument constructor, and never reads its flag. With
     * Spring Data query-by-example, which ignores null properties by default, such an instance
     * would not filter on the zero ids, zero quantity or Normal status that the other constructor
     * sets.
     */
    public StorageLock(boolean example){}

    /**
     * These defaults fill every column declared not null, so a fresh instance can be persisted
     * without further setup. batchNumber and supplierId stay null because their columns allow it.
     * If no row has id 0, the matching association loads as null rather than failing, because of
     * the NotFound IGNORE setting.
     */
    public StorageLock() {
        this.movePlanItemId = 0L;
        this.factoryId = 0L;
        this.warehouseId = 0L;
        this.materialId = 0L;
        this.lockedQuantity = BigDecimal.ZERO;
        this.storageStatus = StorageStatus.Normal;
    }

    /**
     * 移库计划明细编号
     */
    @JsonProperty(index = 2, value = "movePlanItemID")
    @ApiModelProperty("移库计划明细编号")
    @Column(name = "move_plan_item_id", nullable = false)
    protected Long movePlanItemId;

    /**
     * 工厂编号
     */
    @JsonProperty(index = 3, value = "factoryID")
    @ApiModelProperty("工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    /**
     * 仓库编号
     */
    @JsonProperty(index = 4, value = "warehouseID")
    @ApiModelProperty("仓库编号")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId;

    /**
     * 物料编号
     */
    @JsonProperty(index = 5, value = "materialID")
    @ApiModelProperty("物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    /**
     * 批次号
     */
    @JsonProperty(index = 6, value = "batchNumber")
    @ApiModelProperty("批次号")
    @Column(name = "batch_number")
    protected String batchNumber;

    /**
     * 锁定数量
     */
    @JsonProperty(index = 7, value = "lockedQuantity")
    @ApiModelProperty("锁定数量")
    @Column(name = "locked_quantity", nullable = false)
    protected BigDecimal lockedQuantity;

    /**
     * 库存状态
     * Normal.正常
     * Inspection.质检
     * Frozen.冻结
     */
    @JsonProperty(index = 8, value = "storageStatus")
    @ApiModelProperty("库存状态 Normal.正常 Inspection.质检 Frozen.冻结")
    @Column(name = "storage_status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    /**
     * 供应商编号
     */
    @JsonProperty(index = 9, value = "supplierID")
    @ApiModelProperty("供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    /**
     * 创建人
     */
    @JsonProperty(index = 10, value = "createUserID")
    @CreatedBy
    @ApiModelProperty("创建人")
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 11, value = "createTime")
    @CreatedDate
    @ApiModelProperty("创建时间")
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 12, value = "updateUserID")
    @LastModifiedBy
    @ApiModelProperty("修改人")
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 13, value = "updateTime")
    @LastModifiedDate
    @ApiModelProperty("修改时间")
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 移库计划明细
     */
    @JsonProperty(index = 14)
    @ApiModelProperty("移库计划明细")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_plan_item_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected MovePlanItem movePlanItem;

    /**
     * 工厂
     */
    @JsonProperty(index = 15)
    @ApiModelProperty("工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;

    /**
     * 仓库
     */
    @JsonProperty(index = 16)
    @ApiModelProperty("仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse warehouse;

    /**
     * 物料
     */
    @JsonProperty(index = 17)
    @ApiModelProperty("物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    /**
     * 供应商
     */
    @JsonProperty(index = 18)
    @ApiModelProperty("供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier;

    /**
     * Each id setter changes only the key that gets persisted. The associated object is not
     * touched: after setMovePlanItemId(7L), movePlanItem still holds the previously loaded item
     * until the entity is read again.
     */
    @JsonProperty(index = 2, value = "movePlanItemID")
    public StorageLock setMovePlanItemId(Long movePlanItemId) {
        this.movePlanItemId = movePlanItemId;
        return this;
    }

    @JsonProperty(index = 3, value = "factoryID")
    public StorageLock setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
        return this;
    }

    @JsonProperty(index = 4, value = "warehouseID")
    public StorageLock setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    /**
     * The material field follows materialId only on reload. Code that reads getMaterial() in the
     * same session after this call can see a stale or null object.
     */
    @JsonProperty(index = 5, value = "materialID")
    public StorageLock setMaterialId(Long materialId) {
        this.materialId = materialId;
        return this;
    }

    @JsonProperty(index = 6, value = "batchNumber")
    public StorageLock setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
        return this;
    }

    /**
     * No check is made here, yet the column is declared not null. A null or negative value is
     * stored exactly as given.
     */
    @JsonProperty(index = 7, value = "lockedQuantity")
    public StorageLock setLockedQuantity(BigDecimal lockedQuantity) {
        this.lockedQuantity = lockedQuantity;
        return this;
    }

    /**
     * The value is persisted as the enum constant's name, because of EnumType.STRING. Renaming a
     * StorageStatus constant therefore leaves existing rows unreadable, while reordering the
     * constants is harmless.
     */
    @JsonProperty(index = 8, value = "storageStatus")
    public StorageLock setStorageStatus(StorageStatus storageStatus) {
        this.storageStatus = storageStatus;
        return this;
    }

    @JsonProperty(index = 9, value = "supplierID")
    public StorageLock setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
        return this;
    }

    /**
     * The creator and modifier fields carry Spring Data auditing annotations, so they may be
     * filled automatically when auditing is enabled. A value set here can then be overwritten on
     * save.
     */
    @JsonProperty(index = 10, value = "createUserID")
    public StorageLock setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    @JsonProperty(index = 11, value = "createTime")
    public StorageLock setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    @JsonProperty(index = 12, value = "updateUserID")
    public StorageLock setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
        return this;
    }

    @JsonProperty(index = 13, value = "updateTime")
    public StorageLock setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Assigning an associated object does not change the stored key, because the join column is
     * neither insertable nor updatable. setMovePlanItem(item) without setMovePlanItemId(item's id)
     * saves the old id.
     */
    @JsonProperty(index = 14)
    public StorageLock setMovePlanItem(MovePlanItem movePlanItem) {
        this.movePlanItem = movePlanItem;
        return this;
    }

    @JsonProperty(index = 15)
    public StorageLock setFactory(Factory factory) {
        this.factory = factory;
        return this;
    }

    /**
     * As with the other association setters, only warehouseId decides what is persisted. This
     * object serves for reading and for JSON output at index 16.
     */
    @JsonProperty(index = 16)
    public StorageLock setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
        return this;
    }

    @JsonProperty(index = 17)
    public StorageLock setMaterial(Material material) {
        this.material = material;
        return this;
    }

    /**
     * The supplier is typed as Company and joined on the nullable supplier_id column. It is null
     * both when supplierId is null and when the id matches no row.
     */
    @JsonProperty(index = 18)
    public StorageLock setSupplier(Company supplier) {
        this.supplier = supplier;
        return this;
    }

    /**
     * Holds string constants equal to the entity's Java attribute names, for building criteria
     * paths, specifications or sort keys without literals. They are not the column names
     * (move_plan_item_id) or the JSON names (movePlanItemID), so a field rename must be mirrored
     * here by hand.
     */
    public final static class Fields {

        public final static String movePlanItemId = "movePlanItemId";

        public final static String factoryId = "factoryId";

        public final static String warehouseId = "warehouseId";

        public final static String materialId = "materialId";

        public final static String batchNumber = "batchNumber";

        /**
         * Use this name in queries against the persisted amount, for example when summing
         * lockedQuantity per materialId.
         */
        public final static String lockedQuantity = "lockedQuantity";

        public final static String storageStatus = "storageStatus";

        public final static String supplierId = "supplierId";

        public final static String createUserId = "createUserId";

        public final static String createTime = "createTime";

        public final static String updateUserId = "updateUserId";

        public final static String updateTime = "updateTime";

        /**
         * The association names let a query navigate into joined entities, for example
         * movePlanItem followed by one of its own attributes. Filtering on movePlanItemId instead
         * avoids the join.
         */
        public final static String movePlanItem = "movePlanItem";

        public final static String factory = "factory";

        public final static String warehouse = "warehouse";

        public final static String material = "material";

        public final static String supplier = "supplier";

        /**
         * A private constructor keeps this holder of constants from being instantiated.
         */
        private Fields() {
        }
    }
}
