/*
 * Maps supplier stock rows from the vw_supplier_storage view as a read-only entity: @Immutable
 * together with @Subselect means Hibernate only reads it and never writes it back. The rows sit in
 * a single-table hierarchy split by the integer column ext, and this class takes the rows where
 * ext is 1. Each plain ID field owns its column. The matching Factory, Warehouse, Material and
 * Company associations reuse those columns as read-only joins and are loaded eagerly by separate
 * selects. The hand-written setters return this so calls can be chained.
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
import lombok.experimental.FieldNameConstants;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Immutable;

/**
 * 供应商库存
 */
@Immutable
@ApiModel(value = "\u4f9b\u5e94\u5546\u5e93\u5b58")
@Entity
@Subselect("select * from vw_supplier_storage")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@EqualsAndHashCode(callSuper = true)
@FieldNameConstants
public class SupplierStorage extends EntityBase {

    /**
     * Unlike the no-arg constructor, this one sets no defaults, so every field stays null,
     * including storageStatus. The boolean is never read.
     */
    public SupplierStorage(boolean example) {
    }

    /**
     * 工厂ID
     */
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty(value = "\u5de5\u5382\u7f16\u53f7")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;


    /**
     * 仓库ID
     */
    @JsonProperty(index = 3, value = "warehouseID")
    @ApiModelProperty(value = "\u4ed3\u5e93\u7f16\u53f7")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId;


    /**
     * 物料ID
     */
    @JsonProperty(index = 4, value = "materialID")
    @ApiModelProperty(value = "\u7269\u6599\u7f16\u53f7")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    /**
     * 供应商ID
     */
    @JsonProperty(index = 5, value = "supplierID")
    @ApiModelProperty(value = "\u4f9b\u5e94\u5546\u7f16\u53f7")
    @Column(name = "supplier_id")
    protected Long supplierId;


    /**
     * 数量
     */
    @JsonProperty(index = 6, value = "quantity")
    @ApiModelProperty(value = "\u6570\u91cf")
    @Column(name = "quantity")
    protected BigDecimal quantity;

    /**
     * 库存状态
     */
    @JsonProperty(index = 7, value = "storageStatus")
    @ApiModelProperty(value = "\u5e93\u5b58\u72b6\u6001")
    @Column(name = "storage_status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    /**
     * 工厂
     */
    @JsonProperty(index = 8)
    @ApiModelProperty(value = "\u5de5\u5382")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Factory factory;

    /**
     * 仓库
     */
    @JsonProperty(index = 9)
    @ApiModelProperty(value = "\u4ed3\u5e93")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Warehouse warehouse;

    /**
     * 物料
     */
    @JsonProperty(index = 10)
    @ApiModelProperty(value = "\u7269\u6599")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Material material;

    /**
     * 供应商
     */
    @JsonProperty(index = 11)
    @ApiModelProperty(value = "\u4f9b\u5e94\u5546")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Company supplier;


    /**
     * JPA needs this no-arg constructor. The three non-null ID columns default to 0L and the
     * status defaults to Normal. supplierId, quantity and the four associations stay null until
     * they are set or loaded.
     */
    public SupplierStorage() {
        factoryId = 0L;
        warehouseId = 0L;
        materialId = 0L;
        storageStatus = StorageStatus.Normal;
    }

    @JsonProperty(index = 2, value = "factoryID")
    public SupplierStorage setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
        return this;
    }

    @JsonProperty(index = 3, value = "warehouseID")
    public SupplierStorage setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    @JsonProperty(index = 4, value = "materialID")
    public SupplierStorage setMaterialId(Long materialId) {
        this.materialId = materialId;
        return this;
    }

    /**
     * supplier_id is the only nullable ID column. A null here leaves supplier null when the row is
     * loaded.
     */
    @JsonProperty(index = 5, value = "supplierID")
    public SupplierStorage setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
        return this;
    }

    /**
     * quantity is a BigDecimal and may be null. Nothing in this class checks its sign or scale.
     */
    @JsonProperty(index = 6, value = "quantity")
    public SupplierStorage setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * The status is stored as the enum constant's name string. A null passes through here even
     * though the column is declared non-null.
     */
    @JsonProperty(index = 7, value = "storageStatus")
    public SupplierStorage setStorageStatus(StorageStatus storageStatus) {
        this.storageStatus = storageStatus;
        return this;
    }

    @JsonProperty(index = 8)
    public SupplierStorage setFactory(Factory factory) {
        this.factory = factory;
        return this;
    }

    @JsonProperty(index = 9)
    public SupplierStorage setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
        return this;
    }

    @JsonProperty(index = 10)
    public SupplierStorage setMaterial(Material material) {
        this.material = material;
        return this;
    }

    @JsonProperty(index = 11)
    public SupplierStorage setSupplier(Company supplier) {
        this.supplier = supplier;
        return this;
    }
}
