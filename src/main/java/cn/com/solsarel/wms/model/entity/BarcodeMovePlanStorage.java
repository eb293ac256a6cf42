/*
 * Maps each row of the vw_barcode_move_plan_storage view onto a read-only entity that links a move
 * plan item to a barcode, material, batch, supplier, quantity and storage status. Because the
 * entity is immutable and backed by a subselect, Hibernate reads it but never writes changes back.
 * Single-table inheritance keys on the integer column ext, and only rows where ext is 1 load as
 * this class. Each foreign key is mapped twice: once as a scalar id and once as an eagerly loaded
 * association over the same column.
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
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.Subselect;

/**
 * 移库计划与物料条码关联扩展 Entity
 */
@Immutable
@ApiModel("条码移库计划关联库存")
@Entity
@Subselect("select * from vw_barcode_move_plan_storage") //参考View Select
@Inheritance(strategy = InheritanceType.SINGLE_TABLE) // 单表继承策略
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER,columnDefinition = "int default 0") // 鉴别器字段(默认0)
@DiscriminatorValue("1")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class BarcodeMovePlanStorage extends EntityBase {

    /**
     * Property-name constants for building queries by name. Each value must equal the Java field
     * name exactly, so it is movePlanItemId and not the JSON name movePlanItemID or the column
     * name move_plan_item_id, and it must change whenever a field is renamed.
     */
    public static final class Fields {
        public static final String movePlanItemId = "movePlanItemId"; // 移库计划明细编号
        public static final String barcodeId = "barcodeId";     // 条码编号
        public static final String materialId = "materialId";    // 物料编号
        public static final String batchNumber = "batchNumber";  // 批次号
        public static final String supplierId = "supplierId";    // 供应商编号
        public static final String quantity = "quantity";         // 数量
        public static final String storageStatus = "storageStatus"; // 状态
        public static final String extendData1 = "extendData1"; //扩展数据1
        public static final String extendData2 = "extendData2"; //扩展数据2
        public static final String extendData3 = "extendData3"; //扩展数据3
        public static final String extendData4 = "extendData4"; //扩展数据4
        public static final String extendData5 = "extendData5"; //扩展数据5
        public static final String movePlanItem = "movePlanItem";     //移库计划明细
        public static final String barcode = "barcode";     //条码
        public static final String material = "material";     //物料
        public static final String supplier = "supplier";     //供应商

        /**
         * The private constructor keeps this holder of constants from being instantiated.
         */
        private Fields() {}
    }

    /**
     * The JSON name ends in uppercase ID, unlike the Java field. The index values 2 to 17 fix the
     * order of properties in serialized output.
     */
    @JsonProperty(value = "movePlanItemID", index = 2)
    @ApiModelProperty(value = "移库计划明细编号")
    @Column(name = "move_plan_item_id")
    @Getter
    protected Long movePlanItemId;

    @JsonProperty(value = "barcodeID", index = 3)
    @ApiModelProperty(value = "条码编号")
    @Column(name = "barcode_id")
    @Getter
    protected Long barcodeId;

    /**
     * This column is declared non-null, which is why the no-argument constructor starts it at 0
     * instead of null.
     */
    @JsonProperty(value = "materialID", index = 4)
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id",nullable = false)
    @Getter
    protected Long materialId;

    @JsonProperty(value = "batchNumber", index = 5)
    @ApiModelProperty(value = "批次号")
    @Column(name = "batch_number")
    @Getter
    protected String batchNumber;

    @JsonProperty(value = "supplierID", index = 6)
    @ApiModelProperty(value = "供应商编号")
    @Column(name = "supplier_id")
    @Getter
    protected Long supplierId;

    @JsonProperty(value = "quantity", index = 7)
    @ApiModelProperty(value = "数量")
    @Column(name = "quantity")
    @Getter
    protected BigDecimal quantity;

    /**
     * The enum is stored as its constant name, for example Normal. Renaming a StorageStatus
     * constant would leave existing rows holding a name that no longer maps.
     */
    @JsonProperty(value = "storageStatus", index = 8)
    @ApiModelProperty(value = "库存状态")
    @Column(name = "storage_status",nullable = false)
    @Enumerated(EnumType.STRING)
    @Getter
    protected StorageStatus storageStatus;

    /**
     * The five extend_data columns are plain strings with no parsing or validation here.
     */
    @JsonProperty(value = "extendData1", index = 9)
    @ApiModelProperty(value = "扩展数据1")
    @Column(name = "extend_data1")
    @Getter
    protected String extendData1;

    @JsonProperty(value = "extendData2", index = 10)
    @ApiModelProperty(value = "扩展数据2")
    @Column(name = "extend_data2")
    @Getter
    protected String extendData2;

    @JsonProperty(value = "extendData3", index = 11)
    @ApiModelProperty(value = "扩展数据3")
    @Column(name = "extend_data3")
    @Getter
    protected String extendData3;

    @JsonProperty(value = "extendData4", index = 12)
    @ApiModelProperty(value = "扩展数据4")
    @Column(name = "extend_data4")
    @Getter
    protected String extendData4;

    @JsonProperty(value = "extendData5", index = 13)
    @ApiModelProperty(value = "扩展数据5")
    @Column(name = "extend_data5")
    @Getter
    protected String extendData5;

    /**
     * Because fetching is EAGER with FetchMode.SELECT, loading one row runs a separate select for
     * each of the four associations. A list of 50 rows can therefore cost up to 200 extra queries.
     */
    @ApiModelProperty(value = "移库计划明细")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    // insertable , updatable 设置 false 避免重复添加
    @JoinColumn(name = "move_plan_item_id", referencedColumnName = "id", insertable = false,
            updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    @JsonProperty(index = 14)
    @Getter
    protected MovePlanItem movePlanItem;

    @ApiModelProperty(value = "条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    // insertable , updatable 设置 false 避免重复添加
    @JoinColumn(name = "barcode_id", referencedColumnName = "id", insertable = false,
            updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    @JsonProperty(index = 15)
    @Getter
    protected Barcode barcode;

    /**
     * A new object has materialId 0 from the constructor, so material resolves to null here unless
     * a material row with id 0 exists.
     */
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    // insertable , updatable 设置 false 避免重复添加
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false,
            updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    @JsonProperty(index = 16)
    @Getter
    protected Material material;

    /**
     * The supplier is typed as Company and joins on supplier_id. A null supplierId gives a null
     * supplier.
     */
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    // insertable , updatable 设置 false 避免重复添加
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false,
            updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    @JsonProperty(index = 17)
    @Getter
    protected Company supplier;

    /**
     * The no-argument constructor fills the two non-null columns with defaults. The boolean
     * constructor below leaves every field null, for use as a query-by-example probe, where a
     * non-null field would add a condition.
     */
    public BarcodeMovePlanStorage() {
        materialId = 0L;
        // Normal is the default status. With the boolean constructor this stays null, so status
        // does not filter the probe.
        storageStatus = StorageStatus.Normal;
    }

    // 不设置默认值，所有字段保持为空
    public BarcodeMovePlanStorage(boolean example) {}

}
