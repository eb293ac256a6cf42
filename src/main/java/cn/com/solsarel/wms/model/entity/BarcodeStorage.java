/*
 * Maps a read-only barcode inventory row from the vw_barcode_storage view into a JPA entity. It
 * holds scalar ids for factory, warehouse, barcode, material and supplier, plus eagerly loaded
 * associations that reuse those same columns. The no-argument constructor fills in the non-null
 * defaults. Fields holds the Java property names as string constants.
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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Immutable;

/**
 * Rows come from the subselect query and are marked immutable, so Hibernate does not write changes
 * to them back. The ext column picks the mapped type, and rows whose ext is 1 load as this class.
 * Lombok's chained accessors make each setter return this, and equality includes the superclass
 * state plus every field, associations included.
 */
@Immutable
@ApiModel("条码库存")
@Entity
@Subselect("select * from vw_barcode_storage")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class BarcodeStorage extends EntityBase{

    /**
     * Declared non-null and set to 0 by the no-argument constructor, so a new instance has a value
     * here even before it is assigned.
     */
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty(value = "工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    @JsonProperty(index = 3, value = "warehouseID")
    @ApiModelProperty(value = "仓库编号")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId;

    /**
     * Unlike the factory, warehouse and material ids, this column may be null, and no constructor
     * gives it a default.
     */
    @JsonProperty(index = 4, value = "barcodeID")
    @ApiModelProperty(value = "条码编号")
    @Column(name = "barcode_id")
    protected Long barcodeId;

    @JsonProperty(index = 5, value = "materialID")
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    @JsonProperty(index = 6, value = "batchNumber")
    @ApiModelProperty(value = "批次号")
    @Column(name = "batch_number")
    protected String batchNumber;

    @JsonProperty(index = 7, value = "supplierID")
    @ApiModelProperty(value = "供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    /**
     * Stays null unless set, because neither constructor assigns a quantity.
     */
    @JsonProperty(index = 8, value = "quantity")
    @ApiModelProperty(value = "数量")
    @Column(name = "quantity")
    protected BigDecimal quantity;

    /**
     * Stored as the enum constant's name, so renaming a StorageStatus constant stops existing rows
     * from mapping.
     */
    @JsonProperty(index = 9, value = "storageStatus")
    @ApiModelProperty(value = "库存状态")
    @Column(name = "storage_status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    @JsonProperty(index = 10, value = "extendData1")
    @ApiModelProperty(value = "扩展数据1")
    @Column(name = "extend_data1")
    protected String extendData1;

    @JsonProperty(index = 11, value = "extendData2")
    @ApiModelProperty(value = "扩展数据2")
    @Column(name = "extend_data2")
    protected String extendData2;

    @JsonProperty(index = 12, value = "extendData3")
    @ApiModelProperty(value = "扩展数据3")
    @Column(name = "extend_data3")
    protected String extendData3;

    @JsonProperty(index = 13, value = "extendData4")
    @ApiModelProperty(value = "扩展数据4")
    @Column(name = "extend_data4")
    protected String extendData4;

    @JsonProperty(index = 14, value = "extendData5")
    @ApiModelProperty(value = "扩展数据5")
    @Column(name = "extend_data5")
    protected String extendData5;

    /**
     * Shares factory_id with factoryId but cannot be inserted or updated, so factoryId alone
     * controls the column. Eager fetching in SELECT mode issues a separate query for each loaded
     * row. When no factory matches the id, the field is left null instead of raising an error. No
     * foreign-key constraint is generated for this join.
     */
    @JsonProperty(index = 15)
    @ApiModelProperty(value = "工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    protected Factory factory;

    /**
     * Uses the same read-only, eager, null-when-missing mapping as factory, joined through
     * warehouse_id.
     */
    @JsonProperty(index = 16)
    @ApiModelProperty(value = "仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    protected Warehouse warehouse;

    /**
     * Joined through barcode_id, which may be null, so this field is also null whenever the row
     * has no barcode.
     */
    @JsonProperty(index = 17)
    @ApiModelProperty(value = "条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "barcode_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    protected Barcode barcode;

    /**
     * Joined through material_id. A default id of 0 that matches no material leaves this field
     * null.
     */
    @JsonProperty(index = 18)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    protected Material material;

    /**
     * Joined through supplier_id to a Company, which may be null like the barcode link.
     */
    @JsonProperty(index = 19)
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    protected Company supplier;


    /**
     * Skips the defaults set by the no-argument constructor, so every field starts null,
     * storageStatus included. The argument only selects this overload.
     */
    public BarcodeStorage(boolean example) {
    }

    /**
     * Puts 0 in the three non-null id columns and Normal in the status, so a fresh instance
     * matches the columns declared non-null.
     */
    public BarcodeStorage() {
        this.factoryId = 0L;
        this.warehouseId = 0L;
        this.materialId = 0L;
        this.storageStatus = StorageStatus.Normal;
    }

    /**
     * The constants hold the Java property names, not the JSON names such as factoryID, so
     * string-based property lookups must use these values. Renaming a field means updating its
     * constant here too.
     */
    public static final class Fields {
        public static final String factoryId = "factoryId";
        public static final String warehouseId = "warehouseId";
        public static final String barcodeId = "barcodeId";
        public static final String materialId = "materialId";
        public static final String batchNumber = "batchNumber";
        public static final String supplierId = "supplierId";
        public static final String quantity = "quantity";
        public static final String storageStatus = "storageStatus";
        public static final String extendData1 = "extendData1";
        public static final String extendData2 = "extendData2";
        public static final String extendData3 = "extendData3";
        public static final String extendData4 = "extendData4";
        public static final String extendData5 = "extendData5";

        /**
         * Names of the association properties, listed apart from the scalar id properties that
         * share their columns.
         */
        public static final String factory = "factory";
        public static final String warehouse = "warehouse";
        public static final String barcode = "barcode";
        public static final String material = "material";
        public static final String supplier = "supplier";

        /**
         * Private so the holder of constants is never instantiated.
         */
        private Fields() {
        }
    }
}
