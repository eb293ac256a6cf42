/*
 * A JPA entity for one stock record in the wm_storage table. It holds which factory, warehouse,
 * material, storage location and supplier the stock belongs to, the pallet, carton, case and
 * single-item barcode ids, a batch number, the quantity, a status and audit columns. The table
 * uses single-table inheritance with the integer column ext as discriminator, and rows of this
 * class carry the value 1. Each foreign key appears twice: as a writable id field and as an
 * eagerly selected read-only association on the same column, so the id field is what gets
 * persisted. The chaining setters and the Fields name constants serve callers that build,
 * serialize and query these records.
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

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 库存
 *
 */
@ApiModel("库存")
@Entity
@Table(name = "wm_storage")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext",discriminatorType = DiscriminatorType.INTEGER,columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@EqualsAndHashCode(callSuper = true)
public class Storage extends EntityBase {


    /**
     * 工厂编号
     */
    @JsonProperty(index = 2,value = "factoryID")
    @ApiModelProperty("工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    /**
     * 仓库编号
     */
    @JsonProperty(index = 3,value = "warehouseID")
    @ApiModelProperty("仓库编号")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId;

    /**
     * 物料编号
     */
    @JsonProperty(index = 4,value = "materialID")
    @ApiModelProperty("物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    /**
     * 托盘条码编号
     */
    @JsonProperty(index = 5,value = "palletBarcodeID")
    @ApiModelProperty("托盘条码编号")
    @Column(name = "pallet_barcode_id")
    protected Long palletBarcodeId;

    /**
     * 箱条码编号
     */
    @JsonProperty(index = 6,value = "cartonBarcodeID")
    @ApiModelProperty("箱条码编号")
    @Column(name = "carton_barcode_id")
    protected Long cartonBarcodeId;

    /**
     * 内箱条码编号
     */
    @JsonProperty(index = 7,value = "caseBarcodeID")
    @ApiModelProperty("内箱条码编号")
    @Column(name = "case_barcode_id")
    protected Long caseBarcodeId;

    /**
     * 单件条码编号
     */
    @JsonProperty(index = 8,value = "singleBarcodeID")
    @ApiModelProperty("单件条码编号")
    @Column(name = "single_barcode_id")
    protected Long singleBarcodeId;

    /**
     * 批次号
     */
    @JsonProperty(index = 9,value = "batchNumber")
    @ApiModelProperty("批次号")
    @Column(name = "batch_number")
    protected String batchNumber;

    /**
     * 数量
     */
    @JsonProperty(index = 10,value = "quantity")
    @ApiModelProperty("数量")
    @Column(name = "quantity", nullable = false)
    protected BigDecimal quantity;

    /**
     * 库位编号
     */
    @JsonProperty(index = 11,value = "storeLocationID")
    @ApiModelProperty("库位编号")
    @Column(name = "store_location_id")
    protected Long storeLocationId;

    /**
     * 库存状态 Normal.正常 Inspection.质检 Frozen.冻结
     */
    @JsonProperty(index = 12,value = "storageStatus")
    @ApiModelProperty("库存状态 Normal.正常 Inspection.质检 Frozen.冻结")
    @Column(name = "storage_status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    /**
     * 供应商编号
     */
    @JsonProperty(index = 13,value = "supplierID")
    @ApiModelProperty("供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    /**
     * 扩展数据1
     */
    @JsonProperty(index = 14,value = "extendData1")
    @ApiModelProperty("扩展数据1")
    @Column(name = "extend_data1")
    protected String extendData1;

    /**
     * 扩展数据2
     */
    @JsonProperty(index = 15,value = "extendData2")
    @ApiModelProperty("扩展数据2")
    @Column(name = "extend_data2")
    protected String extendData2;

    /**
     * 扩展数据3
     */
    @JsonProperty(index = 16,value = "extendData3")
    @ApiModelProperty("扩展数据3")
    @Column(name = "extend_data3")
    protected String extendData3;

    /**
     * 扩展数据4
     */
    @JsonProperty(index = 17,value = "extendData4")
    @ApiModelProperty("扩展数据4")
    @Column(name = "extend_data4")
    protected String extendData4;

    /**
     * 扩展数据5
     */
    @JsonProperty(index = 18,value = "extendData5")
    @ApiModelProperty("扩展数据5")
    @Column(name = "extend_data5")
    protected String extendData5;

    /**
     * 创建人
     */
    @JsonProperty(index = 19,value = "createUserID")
    @ApiModelProperty("创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 20,value = "createTime")
    @ApiModelProperty("创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 21,value = "updateUserID")
    @ApiModelProperty("修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 22,value = "updateTime")
    @ApiModelProperty("修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 工厂
     */
    @JsonProperty(index = 23)
    @ApiModelProperty("工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;

    /**
     * 仓库
     */
    @JsonProperty(index = 24)
    @ApiModelProperty("仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse warehouse;

    /**
     * 物料
     */
    @JsonProperty(index = 25)
    @ApiModelProperty("物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    /**
     * 库位
     */
    @JsonProperty(index = 26)
    @ApiModelProperty("库位")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "store_location_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected StoreLocation storeLocation;

    /**
     * 供应商
     */
    @JsonProperty(index = 27)
    @ApiModelProperty("供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier;

    /**
     * Fills every column mapped with nullable=false (factory_id, warehouse_id, material_id,
     * quantity, storage_status), so an entity built here and saved without further setup still has
     * values for those columns. If no row has id 0, the matching associations load as null rather
     * than failing, because of NotFound IGNORE.
     */
    public Storage(){
        // Id 0 is just the value these not-null columns start with. Callers are expected to
        // overwrite it with a real id before saving.
        this.factoryId = 0L;
        this.warehouseId = 0L;
        this.materialId = 0L;
        // BigDecimal.ZERO rather than null, so arithmetic on a new record's quantity, e.g.
        // getQuantity().add(BigDecimal.ONE), yields 1 instead of a NullPointerException.
        this.quantity = BigDecimal.ZERO;
        // The status is stored by enum constant name (EnumType.STRING), so a new record writes
        // "Normal". Renaming a StorageStatus constant would leave existing rows unreadable.
        this.storageStatus = StorageStatus.Normal;
    }

    /**
     * Creates an instance without defaults, e.g. for query-by-example.
     */
    public Storage(boolean example){
    }


    @JsonProperty(index = 2,value = "factoryID")
    public Storage setFactoryId(Long factoryId) {
        // This writes only the id column value. The factory association keeps whatever object it
        // held until the entity is reloaded, because that association is not insertable or
        // updatable.
        this.factoryId = factoryId;
        return this;
    }

    @JsonProperty(index = 3,value = "warehouseID")
    public Storage setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    /**
     * Material_id is mapped not-null, but this setter accepts null without checking. The column
     * mapping is the only guard against a missing material.
     */
    @JsonProperty(index = 4,value = "materialID")
    public Storage setMaterialId(Long materialId) {
        this.materialId = materialId;
        return this;
    }

    /**
     * The four barcode ids (pallet, carton, case, single) are all nullable. A record may leave any
     * of them unset, and each setter assigns the value as given.
     */
    @JsonProperty(index = 5,value = "palletBarcodeID")
    public Storage setPalletBarcodeId(Long palletBarcodeId) {
        this.palletBarcodeId = palletBarcodeId;
        return this;
    }

    @JsonProperty(index = 6,value = "cartonBarcodeID")
    public Storage setCartonBarcodeId(Long cartonBarcodeId) {
        this.cartonBarcodeId = cartonBarcodeId;
        return this;
    }

    @JsonProperty(index = 7,value = "caseBarcodeID")
    public Storage setCaseBarcodeId(Long caseBarcodeId) {
        this.caseBarcodeId = caseBarcodeId;
        return this;
    }

    @JsonProperty(index = 8,value = "singleBarcodeID")
    public Storage setSingleBarcodeId(Long singleBarcodeId) {
        this.singleBarcodeId = singleBarcodeId;
        return this;
    }

    /**
     * The batch number is a free string with no length or format check here. Null is allowed,
     * since its column is nullable.
     */
    @JsonProperty(index = 9,value = "batchNumber")
    public Storage setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
        return this;
    }

    /**
     * The quantity is stored as BigDecimal so that scale is kept exactly, e.g. 2.50 stays 2.50. A
     * null passed here replaces the ZERO default from the no-arg constructor.
     */
    @JsonProperty(index = 10,value = "quantity")
    public Storage setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
        return this;
    }

    @JsonProperty(index = 11,value = "storeLocationID")
    public Storage setStoreLocationId(Long storeLocationId) {
        this.storeLocationId = storeLocationId;
        return this;
    }

    /**
     * The value passed is persisted by its constant name. Null is accepted here even though
     * storage_status is mapped not-null.
     */
    @JsonProperty(index = 12,value = "storageStatus")
    public Storage setStorageStatus(StorageStatus storageStatus) {
        this.storageStatus = storageStatus;
        return this;
    }

    @JsonProperty(index = 13,value = "supplierID")
    public Storage setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
        return this;
    }

    /**
     * The five extend data setters simply store free-form strings. The entity assigns no meaning
     * to them.
     */
    @JsonProperty(index = 14,value = "extendData1")
    public Storage setExtendData1(String extendData1) {
        this.extendData1 = extendData1;
        return this;
    }

    @JsonProperty(index = 15,value = "extendData2")
    public Storage setExtendData2(String extendData2) {
        this.extendData2 = extendData2;
        return this;
    }

    @JsonProperty(index = 16,value = "extendData3")
    public Storage setExtendData3(String extendData3) {
        this.extendData3 = extendData3;
        return this;
    }

    @JsonProperty(index = 17,value = "extendData4")
    public Storage setExtendData4(String extendData4) {
        this.extendData4 = extendData4;
        return this;
    }

    @JsonProperty(index = 18,value = "extendData5")
    public Storage setExtendData5(String extendData5) {
        this.extendData5 = extendData5;
        return this;
    }

    @JsonProperty(index = 19,value = "createUserID")
    public Storage setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    @JsonProperty(index = 20,value = "createTime")
    public Storage setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    @JsonProperty(index = 21,value = "updateUserID")
    public Storage setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
        return this;
    }

    @JsonProperty(index = 22,value = "updateTime")
    public Storage setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Assigning an association changes neither factory_id nor factoryId, because the join column
     * is insertable=false and updatable=false. To move stock to another factory, call
     * setFactoryId. This setter only attaches an object for reading or serialization.
     */
    @JsonProperty(index = 23)
    public Storage setFactory(Factory factory) {
        this.factory = factory;
        return this;
    }

    @JsonProperty(index = 24)
    public Storage setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
        return this;
    }

    @JsonProperty(index = 25)
    public Storage setMaterial(Material material) {
        this.material = material;
        return this;
    }

    /**
     * Like the other associations, storeLocation is read-only over store_location_id. A
     * store_location_id with no matching row loads as null, because of NotFound IGNORE.
     */
    @JsonProperty(index = 26)
    public Storage setStoreLocation(StoreLocation storeLocation) {
        this.storeLocation = storeLocation;
        return this;
    }

    /**
     * The supplier association is typed Company and joins on supplier_id. Setting it leaves
     * supplierId, and therefore the persisted column, unchanged.
     */
    @JsonProperty(index = 27)
    public Storage setSupplier(Company supplier) {
        this.supplier = supplier;
        return this;
    }

    /**
     * String constants holding the Java property names, for building queries, sorts or example
     * matchers without hand-typed literals. They match the field names, not the JSON names, e.g.
     * factoryId rather than factoryID.
     */
    public static final class Fields {

        /**
         * The value must equal the field name exactly. Renaming the factoryId field without
         * updating this constant breaks any query path built from it.
         */
        public static final String factoryId = "factoryId";

        public static final String warehouseId = "warehouseId";

        public static final String materialId = "materialId";

        public static final String palletBarcodeId = "palletBarcodeId";

        public static final String cartonBarcodeId = "cartonBarcodeId";

        public static final String caseBarcodeId = "caseBarcodeId";

        public static final String singleBarcodeId = "singleBarcodeId";

        public static final String batchNumber = "batchNumber";

        /**
         * The name of the quantity property, for sorting or filtering on the amount held.
         */
        public static final String quantity = "quantity";

        public static final String storeLocationId = "storeLocationId";

        /**
         * The name of the enum property. A filter on it compares the stored constant name, such as
         * "Normal".
         */
        public static final String storageStatus = "storageStatus";

        public static final String supplierId = "supplierId";

        public static final String extendData1 = "extendData1";

        public static final String extendData2 = "extendData2";

        public static final String extendData3 = "extendData3";

        public static final String extendData4 = "extendData4";

        public static final String extendData5 = "extendData5";

        public static final String createUserId = "createUserId";

        public static final String createTime = "createTime";

        public static final String updateUserId = "updateUserId";

        /**
         * The name of the version and last-modified property, for ordering by most recent change.
         */
        public static final String updateTime = "updateTime";

        /**
         * From here on the constants name association properties rather than id columns. They are
         * used for join or fetch paths such as "factory.id".
         */
        public static final String factory = "factory";

        public static final String warehouse = "warehouse";

        public static final String material = "material";

        public static final String storeLocation = "storeLocation";

        /**
         * Supplier is the property name, even though the target type is Company.
         */
        public static final String supplier = "supplier";


        /**
         * A private constructor, so this holder of constants is never instantiated.
         */
        private Fields() {

        }
    }



}
