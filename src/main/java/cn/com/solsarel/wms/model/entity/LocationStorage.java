/*
 * Maps each row of the vw_location_storage view to a read-only stock record: factory, warehouse,
 * material, batch, supplier, quantity, status, five free-form extension values and a store
 * location. Hibernate reads the rows through a subselect and treats the entity as immutable, so
 * setters change only the in-memory object and never write back. Each id column is mapped twice:
 * once as a plain Long and once as an eagerly loaded association on the same column that cannot be
 * inserted or updated. The integer "ext" column acts as the single-table discriminator, with value
 * 1 for this class.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.StorageStatus;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import lombok.experimental.FieldNameConstants;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Immutable;

/**
 * <p>描述: 库位库存, 数据来自vw_location_storage视图。</p>
 */
@Immutable
@ApiModel("库位库存")
@Entity
@Subselect("select * from vw_location_storage")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext",discriminatorType = DiscriminatorType.INTEGER,columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@EqualsAndHashCode(callSuper = true)
@FieldNameConstants
@Accessors(chain = true)
public class LocationStorage extends EntityBase {

    /**
     * The JSON name "factoryID" differs from the field name, and each setter repeats the same
     * annotation so reading and writing JSON use one name; the no-argument constructor defaults
     * this to 0 to match nullable = false.
     */
    @JsonProperty(index = 2, value = "factoryID" )
    @ApiModelProperty("工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    @JsonProperty(index = 3, value = "warehouseID" )
    @ApiModelProperty("仓库编号")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId;

    @JsonProperty(index = 4, value = "materialID" )
    @ApiModelProperty("物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    @JsonProperty(index = 5, value = "batchNumber" )
    @ApiModelProperty("批次号")
    @Column(name = "batch_number")
    protected String batchNumber;

    @JsonProperty(index = 6, value = "supplierID" )
    @ApiModelProperty("供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    /**
     * Has no default and no not-null rule, so a null from the view stays null; callers doing
     * arithmetic must check for it.
     */
    @JsonProperty(index = 7, value = "quantity" )
    @ApiModelProperty("数量")
    @Column(name = "quantity")
    protected BigDecimal quantity;

    /**
     * Stored as the constant's name, so renaming a StorageStatus constant stops existing view rows
     * from mapping back to it.
     */
    @JsonProperty(index = 8, value = "storageStatus" )
    @ApiModelProperty("库存状态")
    @Column(name = "storage_status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    /**
     * The five extension columns are plain strings with no format enforced by this class.
     */
    @JsonProperty(index = 9, value = "extendData1" )
    @ApiModelProperty("扩展数据1")
    @Column(name = "extend_data1")
    protected String extendData1;

    @JsonProperty(index = 10, value = "extendData2" )
    @ApiModelProperty("扩展数据2")
    @Column(name = "extend_data2")
    protected String extendData2;

    @JsonProperty(index = 11, value = "extendData3" )
    @ApiModelProperty("扩展数据3")
    @Column(name = "extend_data3")
    protected String extendData3;

    @JsonProperty(index = 12, value = "extendData4" )
    @ApiModelProperty("扩展数据4")
    @Column(name = "extend_data4")
    protected String extendData4;

    @JsonProperty(index = 13, value = "extendData5" )
    @ApiModelProperty("扩展数据5")
    @Column(name = "extend_data5")
    protected String extendData5;

    /**
     * Unlike the factory, warehouse and material ids, this has no constructor default and may be
     * null.
     */
    @JsonProperty(index = 14, value = "storeLocationID" )
    @ApiModelProperty("库位编号")
    @Column(name = "store_location_id")
    protected Long storeLocationId;

    /**
     * Shares factory_id with factoryId, and insertable/updatable false leaves the Long field as
     * the only writer of that column. IGNORE turns an id with no matching factory into null
     * instead of an exception. EAGER with SELECT runs one extra query per loaded row for this
     * association.
     */
    @JsonProperty(index = 15)
    @ApiModelProperty("工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Factory factory;

    /**
     * Same pattern as factory on warehouse_id; a missing warehouse row gives null.
     */
    @JsonProperty(index = 16)
    @ApiModelProperty("仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Warehouse warehouse;

    /**
     * Same pattern on material_id; a missing material row gives null.
     */
    @JsonProperty(index = 17)
    @ApiModelProperty("物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Material material;

    /**
     * Joined to Company on supplier_id; when supplierId is null this is null too.
     */
    @JsonProperty(index = 18)
    @ApiModelProperty("供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Company supplier;

    /**
     * Joined on store_location_id. With all five associations eager and fetched by separate
     * selects, loading one row can issue up to five further queries.
     */
    @JsonProperty(index = 19)
    @ApiModelProperty("库位")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "store_location_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected StoreLocation storeLocation;

    /**
     * 不设置默认值的构造函数
     */
    public LocationStorage(boolean example) {

    }

    /**
     * Unlike the boolean constructor, which leaves every field null, this sets the three not-null
     * ids to 0 and the status to Normal, so a fresh object never carries null in those columns.
     */
    public LocationStorage() {
        this.factoryId = 0L;
        this.warehouseId = 0L;
        this.materialId = 0L;
        this.storageStatus = StorageStatus.Normal;
    }

    public Long getFactoryId() {
        return this.factoryId;
    }

    public Long getWarehouseId() {
        return this.warehouseId;
    }

    public Long getMaterialId() {
        return this.materialId;
    }

    public String getBatchNumber() {
        return this.batchNumber;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public BigDecimal getQuantity() {
        return this.quantity;
    }

    /**
     * Returns the status as mapped; Normal unless set otherwise or loaded from a row.
     */
    public StorageStatus getStorageStatus() { return this.storageStatus; }

    public String getExtendData1() {
        return this.extendData1;
    }

    public String getExtendData2() {
        return this.extendData2;
    }

    public String getExtendData3() {
        return this.extendData3;
    }

    public String getExtendData4() {
        return this.extendData4;
    }

    public String getExtendData5() {
        return this.extendData5;
    }

    /**
     * May be null, because the no-argument constructor gives this id no default.
     */
    public Long getStoreLocationId() {
        return storeLocationId;
    }

    public Factory getFactory() {
        return factory;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public Material getMaterial() {
        return material;
    }

    public Company getSupplier() {
        return supplier;
    }

    public StoreLocation getStoreLocation() {
        return storeLocation;
    }

    @JsonProperty(index = 2, value = "factoryID" )
    public LocationStorage setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
        return this;
    }

    @JsonProperty(index = 3, value = "warehouseID" )
    public LocationStorage setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    /**
     * Changing materialId here does not refresh the material association; the two match again only
     * after the row is reloaded.
     */
    @JsonProperty(index = 4, value = "materialID" )
    public LocationStorage setMaterialId(Long materialId) {
        this.materialId = materialId;
        return this;
    }

    @JsonProperty(index = 5, value = "batchNumber" )
    public LocationStorage setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
        return this;
    }

    @JsonProperty(index = 6, value = "supplierID" )
    public LocationStorage setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
        return this;
    }

    /**
     * Accepts null and any scale; no rounding or sign check is done here.
     */
    @JsonProperty(index = 7, value = "quantity" )
    public LocationStorage setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * Passing null here overrides the Normal default, although the column is declared not null.
     */
    @JsonProperty(index = 8, value = "storageStatus")
    public LocationStorage setStorageStatus(StorageStatus storageStatus){
        this.storageStatus = storageStatus;
        return this;
    }

    @JsonProperty(index = 9, value = "extendData1" )
    public LocationStorage setExtendData1(String extendData1) {
        this.extendData1 = extendData1;
        return this;
    }

    @JsonProperty(index = 10, value = "extendData2" )
    public LocationStorage setExtendData2(String extendData2) {
        this.extendData2 = extendData2;
        return this;
    }

    @JsonProperty(index = 11, value = "extendData3" )
    public LocationStorage setExtendData3(String extendData3) {
        this.extendData3 = extendData3;
        return this;
    }

    @JsonProperty(index = 12, value = "extendData4" )
    public LocationStorage setExtendData4(String extendData4) {
        this.extendData4 = extendData4;
        return this;
    }

    @JsonProperty(index = 13, value = "extendData5" )
    public LocationStorage setExtendData5(String extendData5) {
        this.extendData5 = extendData5;
        return this;
    }

    @JsonProperty(index = 14, value = "storeLocationID" )
    public LocationStorage setStoreLocationId(Long storeLocationId) {
        this.storeLocationId = storeLocationId;
        return this;
    }

    /**
     * Setting the object does not update factoryId, and because the association is not updatable,
     * only the Long field would decide the column.
     */
    @JsonProperty(index = 15)
    public LocationStorage setFactory(Factory factory) {
        this.factory = factory;
        return this;
    }

    @JsonProperty(index = 16)
    public LocationStorage setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
        return this;
    }

    @JsonProperty(index = 17)
    public LocationStorage setMaterial(Material material) {
        this.material = material;
        return this;
    }

    /**
     * The supplier object and supplierId are set independently, so after this call they can name
     * different companies.
     */
    @JsonProperty(index = 18)
    public LocationStorage setSupplier(Company supplier) {
        this.supplier = supplier;
        return this;
    }

    /**
     * Like the other association setters, this changes only the in-memory reference and leaves
     * storeLocationId unchanged.
     */
    @JsonProperty(index = 19)
    public LocationStorage setStoreLocation(StoreLocation storeLocation) {
        this.storeLocation = storeLocation;
        return this;
    }
}
