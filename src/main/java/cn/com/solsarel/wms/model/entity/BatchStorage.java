/*
 * Read-only JPA entity for the rows of the vw_batch_storage view. Each row is one batch of a
 * material in a factory's warehouse, with its quantity, locked quantity, status and five free-text
 * extension columns. @Immutable with @Subselect makes Hibernate only read from the view and never
 * write changes back. Single-table inheritance on the integer column ext maps rows whose ext is 1
 * to this class. Each id field holds a key, and the matching association resolves it to a full
 * object.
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
 * 仓储管理 批次库存
 */
@Data
@Accessors(chain = true)
@Immutable
@EqualsAndHashCode(callSuper = true)
@Entity
@Subselect("select * from vw_batch_storage")
@ApiModel(value = "批次库存")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue(value = "1")
public class BatchStorage extends EntityBase {

    /**
     * The JSON key uses "ID" while the Java field uses "Id", so serialized names differ from
     * property names; the index fixes the position of each key in the output.
     */
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty(value = "工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    @JsonProperty(index = 3, value = "warehouseID")
    @ApiModelProperty(value = "仓库编号")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId;

    @JsonProperty(index = 4, value = "materialID")
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    @JsonProperty(index = 5, value = "batchNumber")
    @ApiModelProperty(value = "批次号")
    @Column(name = "batch_number")
    protected String batchNumber;

    @JsonProperty(index = 6, value = "supplierID")
    @ApiModelProperty(value = "供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    /**
     * quantity is a nullable BigDecimal while lockedQuantity is a non-null Double, so any
     * arithmetic combining the two needs a conversion first.
     */
    @JsonProperty(index = 7, value = "quantity")
    @ApiModelProperty(value = "数量")
    @Column(name = "quantity")
    protected BigDecimal quantity;

    /**
     * The enum constant's name is stored as text, so renaming a StorageStatus constant stops
     * existing rows with the old name from loading.
     */
    @JsonProperty(index = 8, value = "storageStatus")
    @ApiModelProperty(value = "库存状态")
    @Column(name = "storage_status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    @JsonProperty(index = 9, value = "extendData1")
    @ApiModelProperty(value = "扩展数据1")
    @Column(name = "extend_data1")
    protected String extendData1;

    @JsonProperty(index = 10, value = "extendData2")
    @ApiModelProperty(value = "扩展数据2")
    @Column(name = "extend_data2")
    protected String extendData2;

    @JsonProperty(index = 11, value = "extendData3")
    @ApiModelProperty(value = "扩展数据3")
    @Column(name = "extend_data3")
    protected String extendData3;

    @JsonProperty(index = 12, value = "extendData4")
    @ApiModelProperty(value = "扩展数据4")
    @Column(name = "extend_data4")
    protected String extendData4;

    @JsonProperty(index = 13, value = "extendData5")
    @ApiModelProperty(value = "扩展数据5")
    @Column(name = "extend_data5")
    protected String extendData5;

    /**
     * Mapped as not null, so the no-argument constructor starts it at 0 rather than null.
     */
    @JsonProperty(index = 14, value = "lockedQuantity")
    @ApiModelProperty(value = "锁定数量")
    @Column(name = "locked_quantity", nullable = false)
    protected Double lockedQuantity;

    /**
     * This shares factory_id with factoryId but is read-only (insertable and updatable false), so
     * only factoryId carries the key. It loads eagerly with its own SELECT. With NotFound IGNORE,
     * a key such as the default 0 that matches no factory gives null instead of an exception.
     * NO_CONSTRAINT stops schema generation from creating a foreign key.
     */
    @JsonProperty(index = 15)
    @ApiModelProperty(value = "工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Factory factory;

    /**
     * Same pattern as factory: a read-only view of warehouse_id, null when no warehouse matches.
     */
    @JsonProperty(index = 16)
    @ApiModelProperty(value = "仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Warehouse warehouse;

    /**
     * Same pattern: a read-only view of material_id, resolved by a separate eager select.
     */
    @JsonProperty(index = 17)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Material material;

    /**
     * supplier_id is nullable, so this is null both when no supplier is set and when the id
     * matches no company.
     */
    @JsonProperty(index = 18)
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Company supplier;

    /**
     * Starts the three non-null ids at 0, the status at Normal and the locked quantity at 0, so a
     * new instance already satisfies the not-null columns; the boolean constructor skips these
     * defaults.
     */
    public BatchStorage() {
        factoryId = 0L;
        warehouseId = 0L;
        materialId = 0L;
        storageStatus = StorageStatus.Normal;
        lockedQuantity = 0D;
    }

    /**
     * Creates an instance without the default values.
     */
    public BatchStorage(boolean example) {
    }

    /**
     * String constants equal to the Java property names (for example "factoryId", not the JSON key
     * "factoryID"); they must be renamed together with the fields they name.
     */
    public static final class Fields {
        public static final String factoryId = "factoryId";
        public static final String warehouseId = "warehouseId";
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
        public static final String lockedQuantity = "lockedQuantity";
        public static final String factory = "factory";
        public static final String warehouse = "warehouse";
        public static final String material = "material";
        public static final String supplier = "supplier";

        /**
         * A private constructor, so the class only holds constants and cannot be instantiated.
         */
        private Fields() {

        }
    }

}
