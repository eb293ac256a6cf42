/*
 * Maps one row of wm_move_plan_storage: a piece of stock tied to a move plan item, described by
 * material, barcodes at four packing levels, batch, quantity, status and supplier. Single-table
 * inheritance uses the integer ext column; rows of this class carry 1, while the column default of
 * 0 is not this class's discriminator. Each foreign key is mapped twice: a writable Long id field
 * and a read-only ManyToOne on the same column (insertable and updatable false). Writes therefore
 * go through the ids, and the associations only reflect them once the entity is loaded. Each
 * association is fetched eagerly with its own select, and a dangling id yields null instead of an
 * error. The updateTime field is both the last-modified audit date and the optimistic-lock
 * version, so a stale copy fails to update.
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
 * 移库计划关联库存
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel("移库计划关联库存")
@Entity
@Table(name = "wm_move_plan_storage")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
public class MovePlanStorage extends EntityBase {

    /**
     * 移库计划明细编号
     */
    @JsonProperty(index = 2, value = "movePlanItemID")
    @ApiModelProperty(value = "移库计划明细编号")
    @Column(name = "move_plan_item_id")
    protected Long movePlanItemId;

    /**
     * 物料编号
     */
    @JsonProperty(index = 3, value = "materialID")
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    /**
     * 托盘条码编号
     */
    @JsonProperty(index = 4, value = "palletBarcodeID")
    @ApiModelProperty(value = "托盘条码编号")
    @Column(name = "pallet_barcode_id")
    protected Long palletBarcodeId;

    /**
     * 箱条码编号
     */
    @JsonProperty(index = 5, value = "cartonBarcodeID")
    @ApiModelProperty(value = "箱条码编号")
    @Column(name = "carton_barcode_id")
    protected Long cartonBarcodeId;

    /**
     * 内箱条码编号
     */
    @JsonProperty(index = 6, value = "caseBarcodeID")
    @ApiModelProperty(value = "内箱条码编号")
    @Column(name = "case_barcode_id")
    protected Long caseBarcodeId;

    /**
     * 单件条码编号
     */
    @JsonProperty(index = 7, value = "singleBarcodeID")
    @ApiModelProperty(value = "单件条码编号")
    @Column(name = "single_barcode_id")
    protected Long singleBarcodeId;

    /**
     * 批次号
     */
    @JsonProperty(index = 8, value = "batchNumber")
    @ApiModelProperty(value = "批次号")
    @Column(name = "batch_number")
    protected String batchNumber;

    /**
     * 数量
     */
    @JsonProperty(index = 9, value = "quantity")
    @ApiModelProperty(value = "数量")
    @Column(name = "quantity")
    protected BigDecimal quantity;

    /**
     * 库存状态
     * Normal.正常
     * Inspection.质检
     * Frozen.冻结
     */
    @JsonProperty(index = 10, value = "storageStatus")
    @ApiModelProperty(value = "库存状态 Normal.正常 Inspection.质检 Frozen.冻结")
    @Column(name = "storage_status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    /**
     * 供应商编号
     */
    @JsonProperty(index = 11, value = "supplierID")
    @ApiModelProperty(value = "供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    /**
     * 扩展数据1
     */
    @JsonProperty(index = 12, value = "extendData1")
    @ApiModelProperty(value = "扩展数据1")
    @Column(name = "extend_data1")
    protected String extendData1;

    /**
     * 扩展数据2
     */
    @JsonProperty(index = 13, value = "extendData2")
    @ApiModelProperty(value = "扩展数据2")
    @Column(name = "extend_data2")
    protected String extendData2;

    /**
     * 扩展数据3
     */
    @JsonProperty(index = 14, value = "extendData3")
    @ApiModelProperty(value = "扩展数据3")
    @Column(name = "extend_data3")
    protected String extendData3;

    /**
     * 扩展数据4
     */
    @JsonProperty(index = 15, value = "extendData4")
    @ApiModelProperty(value = "扩展数据4")
    @Column(name = "extend_data4")
    protected String extendData4;

    /**
     * 扩展数据5
     */
    @JsonProperty(index = 16, value = "extendData5")
    @ApiModelProperty(value = "扩展数据5")
    @Column(name = "extend_data5")
    protected String extendData5;

    /**
     * 创建人编号
     */
    @JsonProperty(index = 17, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 18, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人编号
     */
    @JsonProperty(index = 19, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 20, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 移库计划明细
     */
    @JsonProperty(index = 21)
    @ApiModelProperty(value = "移库计划明细")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_plan_item_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected MovePlanItem movePlanItem;

    /**
     * 物料
     */
    @JsonProperty(index = 22)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    /**
     * 托盘条码
     */
    @JsonProperty(index = 23)
    @ApiModelProperty(value = "托盘条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "pallet_barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode palletBarcode;

    /**
     * 箱条码
     */
    @JsonProperty(index = 24)
    @ApiModelProperty(value = "箱条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "carton_barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode cartonBarcode;

    /**
     * 内箱条码
     */
    @JsonProperty(index = 25)
    @ApiModelProperty(value = "内箱条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "case_barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode caseBarcode;

    /**
     * 单件条码
     */
    @JsonProperty(index = 26)
    @ApiModelProperty(value = "单件条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "single_barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode singleBarcode;

    /**
     * 供应商
     */
    @JsonProperty(index = 27)
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier;

    public MovePlanStorage() {
        // Placeholder that satisfies the non-null material_id constraint until a real id is set.
        // If it is saved unchanged, loading it looks up material id 0, and with NotFound IGNORE
        // the material field stays null unless such a row exists.
        this.materialId = 0L;
        // New stock starts as Normal. The enum is stored by name, so this writes the text Normal
        // into storage_status, and renaming an enum constant would break rows already stored.
        this.storageStatus = StorageStatus.Normal;
    }

    /**
     * Creates an instance without defaults, for use as a query example.
     */
    public MovePlanStorage(boolean example) {}

    /**
     * Holds the Java property names as constants for building criteria, sorts or example matchers
     * by name. These are property names, not column or JSON names: for example, movePlanItemId
     * here maps to column move_plan_item_id and JSON key movePlanItemID. The compiler does not
     * link them to the fields, so renaming a field needs a matching change here.
     */
    public static final class Fields {
        /**
         * Writable path for the plan item link. Setting it changes the stored key, but
         * movePlanItem keeps its old value until the entity is reloaded.
         */
        public static final String movePlanItemId = "movePlanItemId";
        public static final String materialId = "materialId";
        public static final String palletBarcodeId = "palletBarcodeId";
        public static final String cartonBarcodeId = "cartonBarcodeId";
        public static final String caseBarcodeId = "caseBarcodeId";
        public static final String singleBarcodeId = "singleBarcodeId";
        public static final String batchNumber = "batchNumber";
        /**
         * Quantity is a BigDecimal, so criteria comparing it should use BigDecimal values.
         */
        public static final String quantity = "quantity";
        /**
         * Criteria on this property compare against StorageStatus enum values, which are stored as
         * their names.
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
         * Sorting or filtering on this property works on the version timestamp, which changes on
         * every successful update.
         */
        public static final String updateTime = "updateTime";
        /**
         * Association properties, this one and the five below, are usable for joins or nested
         * paths such as movePlanItem.id. Setting them has no effect on the stored keys because
         * their columns are not insertable or updatable.
         */
        public static final String movePlanItem = "movePlanItem";
        public static final String material = "material";
        public static final String palletBarcode = "palletBarcode";
        public static final String cartonBarcode = "cartonBarcode";
        public static final String caseBarcode = "caseBarcode";
        public static final String singleBarcode = "singleBarcode";
        /**
         * Named supplier here, while its key property is supplierId and its target type is
         * Company.
         */
        public static final String supplier = "supplier";
        /**
         * The private constructor keeps this a pure holder of constants that is never
         * instantiated.
         */
        private Fields() {}
    }

}
