/*
 * Maps one line of an inbound receipt to the wm_inbound_item table as a JPA entity, holding the
 * receipt, material and supplier IDs, batch, quantities, stock status, free-form extension text,
 * links to a preceding document and audit columns. The table uses single-table inheritance: rows
 * of this class carry 1 in the integer discriminator column ext, whose database default is 0.
 * Lombok generates the accessors, chained setters that return this, and equals and hashCode that
 * include superclass state. Writes go through the scalar ID fields, while the inbound, material
 * and supplier objects are read-only views loaded from those same columns. The nested Fields class
 * supplies property names for string-based queries.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.StorageStatus;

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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

import static javax.persistence.FetchType.EAGER;
import static javax.persistence.FetchType.LAZY;
import static org.hibernate.annotations.NotFoundAction.IGNORE;

/**
 * 入库单明细
 */
@ApiModel(value = "入库单明细")
@Entity
@Table(name = "wm_inbound_item")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue(value = "1")
@Data
@Accessors(chain = true)
@FieldDefaults(level = AccessLevel.PROTECTED)
@ToString
@EqualsAndHashCode(callSuper = true)
public class InboundItem extends EntityBase {

    /**
     * Seeds each of the five columns declared nullable = false (inbound_id, item_no, material_id,
     * quantity, storage_status) so a newly built entity can be inserted without a constraint
     * violation. Every other field, including balanceQuantity and supplierId, stays null. For
     * example-based queries the boolean constructor fits better, since non-null defaults such as
     * status Normal would narrow the match.
     */
    public InboundItem() {
        // The inbound association reads the same inbound_id column with NotFound IGNORE. An item
        // left at 0 therefore loads with inbound set to null rather than failing, unless some
        // Inbound row has id 0.
        inboundId = 0L;
        // Zero only satisfies the non-null constraint; nothing here assigns distinct row numbers,
        // so two new items both start at 0 until a caller sets them.
        itemNo = 0;
        // The material association mirrors this column, and on the same terms as inboundId above,
        // it loads as null when no Material row matches 0.
        materialId = 0L;
        // Quantities are BigDecimal, so comparisons need compareTo: ZERO and 0.00 are equal by
        // compareTo but not by equals, because equals also compares scale.
        quantity = BigDecimal.ZERO;
        // EnumType.STRING stores the constant's name, so this row is written with the text Normal.
        // Renaming an enum constant would leave existing rows unreadable, while reordering the
        // constants does no harm.
        storageStatus = StorageStatus.Normal;
    }

    /**
     * Creates an instance without defaults, for use as a query example.
     */
    public InboundItem(boolean example) {
    }

    /**
     * 入库单编号
     */
    @JsonProperty(index = 2, value = "inboundID")
    @ApiModelProperty(value = "入库单编号")
    @Column(name = "inbound_id", nullable = false)
    protected Long inboundId;

    /**
     * 行序号
     */
    @JsonProperty(index = 3, value = "itemNo")
    @ApiModelProperty(value = "行序号")
    @Column(name = "item_no", nullable = false)
    protected Integer itemNo;

    /**
     * 物料编号
     */
    @JsonProperty(index = 4, value = "materialID")
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    /**
     * 批次号
     */
    @JsonProperty(index = 5, value = "batchNumber")
    @ApiModelProperty(value = "批次号")
    @Column(name = "batch_number")
    protected String batchNumber;

    /**
     * 数量
     */
    @JsonProperty(index = 6, value = "quantity")
    @ApiModelProperty(value = "数量")
    @Column(name = "quantity", nullable = false)
    protected BigDecimal quantity;

    /**
     * 结余数量
     */
    @JsonProperty(index = 7, value = "balanceQuantity")
    @ApiModelProperty(value = "结余数量")
    @Column(name = "balance_quantity")
    protected BigDecimal balanceQuantity;

    /**
     * 库存状态 Normal.正常 Inspection.质检 Frozen.冻结
     */
    @JsonProperty(index = 8, value = "storageStatus")
    @ApiModelProperty(value = "库存状态 Normal.正常 Inspection.质检 Frozen.冻结")
    @Column(name = "storage_status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    /**
     * 供应商编号
     */
    @JsonProperty(index = 9, value = "supplierID")
    @ApiModelProperty(value = "供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    /**
     * 扩展数据1
     */
    @JsonProperty(index = 10, value = "extendData1")
    @ApiModelProperty(value = "扩展数据1")
    @Column(name = "extend_data1")
    protected String extendData1;

    /**
     * 扩展数据2
     */
    @JsonProperty(index = 11, value = "extendData2")
    @ApiModelProperty(value = "扩展数据2")
    @Column(name = "extend_data2")
    protected String extendData2;

    /**
     * 扩展数据3
     */
    @JsonProperty(index = 12, value = "extendData3")
    @ApiModelProperty(value = "扩展数据3")
    @Column(name = "extend_data3")
    protected String extendData3;

    /**
     * 扩展数据4
     */
    @JsonProperty(index = 13, value = "extendData4")
    @ApiModelProperty(value = "扩展数据4")
    @Column(name = "extend_data4")
    protected String extendData4;

    /**
     * 扩展数据5
     */
    @JsonProperty(index = 14, value = "extendData5")
    @ApiModelProperty(value = "扩展数据5")
    @Column(name = "extend_data5")
    protected String extendData5;

    /**
     * 备注
     */
    @JsonProperty(index = 15, value = "comment")
    @ApiModelProperty(value = "备注")
    @Column(name = "comment")
    protected String comment;

    /**
     * 前置单据对象
     */
    @JsonProperty(index = 16, value = "preModel")
    @ApiModelProperty(value = "前置单据对象")
    @Column(name = "pre_model")
    protected String preModel;

    /**
     * 前置单据编号
     */
    @JsonProperty(index = 17, value = "preID")
    @ApiModelProperty(value = "前置单据编号")
    @Column(name = "pre_id")
    protected Long preId;

    /**
     * 前置单据号
     */
    @JsonProperty(index = 18, value = "preNo")
    @ApiModelProperty(value = "前置单据号")
    @Column(name = "pre_no")
    protected String preNo;

    /**
     * ERP行项目号
     */
    @JsonProperty(index = 19, value = "erpItemNo")
    @ApiModelProperty(value = "ERP行项目号")
    @Column(name = "erp_item_no")
    protected String erpItemNo;

    /**
     * 移库计划明细编号
     */
    @JsonProperty(index = 20, value = "movePlanItemID")
    @ApiModelProperty(value = "移库计划明细编号")
    @Column(name = "move_plan_item_id")
    protected Long movePlanItemId;

    /**
     * 创建人
     */
    @JsonProperty(index = 21, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 22, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 23, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 24, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 入库单关联条码
     */
    @JsonIgnore
    @ApiModelProperty(value = "入库单关联条码", hidden = true)
    @OneToMany(mappedBy = "inboundItem", fetch = LAZY)
    @ToString.Exclude
    protected List<InboundBarcode> inboundBarcodeEntities;

    /**
     * 入库单
     */
    @JsonProperty(index = 26)
    @ApiModelProperty(value = "入库单")
    @ManyToOne(fetch = EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = IGNORE)
    @JoinColumn(name = "inbound_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Inbound inbound;

    /**
     * 入库单关联库存
     */
    @JsonIgnore
    @ApiModelProperty(value = "入库单关联库存", hidden = true)
    @OneToMany(mappedBy = "inboundItem", fetch = LAZY)
    @ToString.Exclude
    protected List<InboundStorage> inboundStorageEntities;

    /**
     * 物料
     */
    @JsonProperty(index = 28)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    /**
     * 上架任务
     */
    @JsonIgnore
    @ApiModelProperty(value = "上架任务", hidden = true)
    @OneToMany(mappedBy = "inboundItem", fetch = LAZY)
    @ToString.Exclude
    protected List<OnTask> onTaskEntities;

    /**
     * 供应商
     */
    @JsonProperty(index = 30)
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier;

    /**
     * Property-name constants for building queries, sorts or criteria by string. Each value must
     * equal the Java field name it mirrors, not the column name: materialId maps to column
     * material_id, but its constant is "materialId". Renaming a field without updating its
     * constant breaks such queries only at run time.
     */
    public static final class Fields {
        public static final String inboundId = "inboundId";
        public static final String itemNo = "itemNo";
        public static final String materialId = "materialId";
        public static final String batchNumber = "batchNumber";
        public static final String quantity = "quantity";
        public static final String balanceQuantity = "balanceQuantity";
        public static final String storageStatus = "storageStatus";
        public static final String supplierId = "supplierId";
        public static final String extendData1 = "extendData1";
        public static final String extendData2 = "extendData2";
        public static final String extendData3 = "extendData3";
        public static final String extendData4 = "extendData4";
        public static final String extendData5 = "extendData5";
        public static final String comment = "comment";
        public static final String preModel = "preModel";
        public static final String preId = "preId";
        public static final String preNo = "preNo";
        public static final String erpItemNo = "erpItemNo";
        public static final String movePlanItemId = "movePlanItemId";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        /**
         * This and the other two collection constants name lazy one-to-many sides mapped by
         * inboundItem on the child entities. Joining through them in a query loads the children,
         * whereas calling their getters on a detached entity can fail with Hibernate's
         * lazy-initialization error.
         */
        public static final String inboundBarcodeEntities = "inboundBarcodeEntities";
        /**
         * The inbound, material and supplier constants name read-only associations. Filtering on
         * inboundId compares the raw column, while navigating through inbound reaches the joined
         * entity's own properties.
         */
        public static final String inbound = "inbound";
        public static final String inboundStorageEntities = "inboundStorageEntities";
        public static final String material = "material";
        public static final String onTaskEntities = "onTaskEntities";
        public static final String supplier = "supplier";

        /**
         * The private constructor keeps this constants holder from being instantiated.
         */
        private Fields() {
        }
    }
}
