/*
 * Maps one line of a move plan to table wm_move_plan_item as the row type whose integer
 * discriminator column ext holds 1, sharing that table with any subclass. Each line stores a
 * planned quantity with four progress counters (outbound, inbound, off, on), and its getters
 * derive what is still open from those counters and from the owning plan's move type. The plan,
 * material and supplier load eagerly by separate selects through read-only join columns, so only
 * the plain id fields are written. The storage, lock and off-task collections are lazy inverse
 * sides, left out of JSON, toString and equality. Setters return the instance for chaining, and
 * Fields holds property-name constants.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.InspectionStatus;
import cn.com.solsarel.wms.model.enums.OppositeType;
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
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 移库计划明细
 */
@ApiModel(value = "移库计划明细")
@Entity
@Table(name = "wm_move_plan_item")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue(value = "1")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class MovePlanItem extends EntityBase {

    /**
     * 移库计划编号
     */
    @JsonProperty(index = 2, value = "movePlanID")
    @ApiModelProperty(value = "移库计划编号")
    @Column(name = "move_plan_id", nullable = false)
    protected Long movePlanId;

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
     * 可用数量
     */
    @JsonProperty(index = 6, value = "availableQuantity")
    @ApiModelProperty(value = "可用数量")
    @Column(name = "available_quantity")
    protected BigDecimal availableQuantity;

    /**
     * 数量
     */
    @JsonProperty(index = 7, value = "quantity")
    @ApiModelProperty(value = "数量")
    @Column(name = "quantity", nullable = false)
    protected BigDecimal quantity;

    /**
     * 出库数量
     */
    @JsonProperty(index = 8, value = "outboundQuantity")
    @ApiModelProperty(value = "出库数量")
    @Column(name = "outbound_quantity", nullable = false)
    protected BigDecimal outboundQuantity;

    /**
     * 入库数量
     */
    @JsonProperty(index = 9, value = "inboundQuantity")
    @ApiModelProperty(value = "入库数量")
    @Column(name = "inbound_quantity", nullable = false)
    protected BigDecimal inboundQuantity;

    /**
     * 下架数量
     */
    @JsonProperty(index = 10, value = "offQuantity")
    @ApiModelProperty(value = "下架数量")
    @Column(name = "off_quantity", nullable = false)
    protected BigDecimal offQuantity;

    /**
     * 上架数量
     */
    @JsonProperty(index = 11, value = "onQuantity")
    @ApiModelProperty(value = "上架数量")
    @Column(name = "on_quantity", nullable = false)
    protected BigDecimal onQuantity;

    /**
     * 库存状态 Normal.正常 Inspection.质检 Frozen.冻结
     */
    @JsonProperty(index = 12, value = "storageStatus")
    @ApiModelProperty(value = "库存状态 Normal.正常 Inspection.质检 Frozen.冻结")
    @Column(name = "storage_status")
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    /**
     * 供应商编号
     */
    @JsonProperty(index = 13, value = "supplierID")
    @ApiModelProperty(value = "供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    /**
     * 扩展数据1
     */
    @JsonProperty(index = 14, value = "extendData1")
    @ApiModelProperty(value = "扩展数据1")
    @Column(name = "extend_data1")
    protected String extendData1;

    /**
     * 扩展数据2
     */
    @JsonProperty(index = 15, value = "extendData2")
    @ApiModelProperty(value = "扩展数据2")
    @Column(name = "extend_data2")
    protected String extendData2;

    /**
     * 扩展数据3
     */
    @JsonProperty(index = 16, value = "extendData3")
    @ApiModelProperty(value = "扩展数据3")
    @Column(name = "extend_data3")
    protected String extendData3;

    /**
     * 扩展数据4
     */
    @JsonProperty(index = 17, value = "extendData4")
    @ApiModelProperty(value = "扩展数据4")
    @Column(name = "extend_data4")
    protected String extendData4;

    /**
     * 扩展数据5
     */
    @JsonProperty(index = 18, value = "extendData5")
    @ApiModelProperty(value = "扩展数据5")
    @Column(name = "extend_data5")
    protected String extendData5;

    /**
     * 托盘容量
     */
    @JsonProperty(index = 19, value = "palletCapacity")
    @ApiModelProperty(value = "托盘容量")
    @Column(name = "pallet_capacity")
    protected BigDecimal palletCapacity;

    /**
     * 箱容量
     */
    @JsonProperty(index = 20, value = "cartonCapacity")
    @ApiModelProperty(value = "箱容量")
    @Column(name = "carton_capacity")
    protected BigDecimal cartonCapacity;

    /**
     * 内箱容量
     */
    @JsonProperty(index = 21, value = "caseCapacity")
    @ApiModelProperty(value = "内箱容量")
    @Column(name = "case_capacity")
    protected BigDecimal caseCapacity;

    /**
     * 质检状态
     */
    @JsonProperty(index = 22, value = "inspectionStatus")
    @ApiModelProperty(value = "质检状态")
    @Column(name = "inspection_status")
    @Enumerated(EnumType.STRING)
    protected InspectionStatus inspectionStatus;

    /**
     * 备注
     */
    @JsonProperty(index = 23, value = "comment")
    @ApiModelProperty(value = "备注")
    @Column(name = "comment")
    protected String comment;

    /**
     * 前置单据对象
     */
    @JsonProperty(index = 24, value = "preModel")
    @ApiModelProperty(value = "前置单据对象")
    @Column(name = "pre_model")
    protected String preModel;

    /**
     * 前置单据编号
     */
    @JsonProperty(index = 25, value = "preID")
    @ApiModelProperty(value = "前置单据编号")
    @Column(name = "pre_id")
    protected Long preId;

    /**
     * 前置单据号
     */
    @JsonProperty(index = 26, value = "preNo")
    @ApiModelProperty(value = "前置单据号")
    @Column(name = "pre_no")
    protected String preNo;

    /**
     * ERP行项目号
     */
    @JsonProperty(index = 27, value = "erpItemNo")
    @ApiModelProperty(value = "ERP行项目号")
    @Column(name = "erp_item_no")
    protected String erpItemNo;

    /**
     * 创建人
     */
    @JsonProperty(index = 28, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 29, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 30, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 31, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 移库计划
     */
    @JsonProperty(index = 32)
    @ApiModelProperty(value = "移库计划")
    @EqualsAndHashCode.Exclude
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_plan_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected MovePlan movePlan;

    /**
     * 移库计划关联库存
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "移库计划关联库存", hidden = true)
    @EqualsAndHashCode.Exclude
    @OneToMany(mappedBy = "movePlanItem", fetch = FetchType.LAZY)
    protected List<MovePlanStorage> movePlanStorageEntities;

    /**
     * 库存锁定
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "库存锁定", hidden = true)
    @EqualsAndHashCode.Exclude
    @OneToMany(mappedBy = "movePlanItem", fetch = FetchType.LAZY)
    protected List<StorageLock> storageLockEntities;

    /**
     * 物料
     */
    @JsonProperty(index = 35)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    /**
     * 下架任务
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "下架任务", hidden = true)
    @EqualsAndHashCode.Exclude
    @OneToMany(mappedBy = "movePlanItem", fetch = FetchType.LAZY)
    protected List<OffTask> offTaskEntities;

    /**
     * 供应商
     */
    @JsonProperty(index = 37)
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier;

    /**
     * 可入库数量
     */
    @Transient
    @JsonProperty(index = 38, value = "canInboundQuantity")
    @ApiModelProperty(value = "可入库数量")
    protected Long canInboundQuantity;

    /**
     * 可出库数量
     */
    @Transient
    @JsonProperty(index = 39, value = "canOutboundQuantity")
    @ApiModelProperty(value = "可出库数量")
    protected Long canOutboundQuantity;

    /**
     * 可入库包装数量
     */
    @Transient
    @JsonProperty(index = 40, value = "pendingBarcodeQuantity")
    @ApiModelProperty(value = "可入库包装数量")
    @EqualsAndHashCode.Exclude
    protected Long pendingBarcodeQuantity;

    /**
     * Fills every id and quantity column declared nullable = false, so a new line can be saved and
     * the quantity getters can subtract without hitting null. For a line built this way,
     * getCanOutboundQuantity gives 0 - 0 = 0. Optional columns such as batchNumber,
     * availableQuantity and the capacities stay null. The boolean constructor sets none of these,
     * so its instances make the quantity getters throw NullPointerException until the counters are
     * set.
     */
    public MovePlanItem() {
        // Zero is a placeholder id that satisfies the non-null column; a real plan id must be set
        // before the line means anything to the plan's eager join.
        this.movePlanId = 0L;
        this.itemNo = 0;
        this.materialId = 0L;
        // The planned total starts at zero, and both derived getters subtract from quantity or its
        // counters.
        this.quantity = BigDecimal.ZERO;
        this.outboundQuantity = BigDecimal.ZERO;
        this.inboundQuantity = BigDecimal.ZERO;
        this.offQuantity = BigDecimal.ZERO;
        this.onQuantity = BigDecimal.ZERO;
    }

    /**
     * Creates an instance without any default values.
     */
    public MovePlanItem(boolean example) {
    }

    /**
     * Returns how much can still be received into stock, and the base depends on where the plan
     * moves goods from. If the plan's move type has source type Warehouse, only goods already
     * shipped out can arrive: outbound 30 and inbound 10 give 20. Otherwise the planned total is
     * the base: quantity 50 and inbound 10 give 40. The result is not clamped, so inbound 12
     * against outbound 10 gives -2. The return type is BigDecimal although the backing field is a
     * Long.
     */
    public BigDecimal getCanInboundQuantity() {
        // movePlan is null when the association has not been set on a new object, or when
        // move_plan_id points at no row, because NotFoundAction.IGNORE loads a missing plan as
        // null instead of failing. In either case nothing counts as receivable.
        if (movePlan == null)
            return BigDecimal.ZERO;
        else if (movePlan.getMoveType().getSourceType().equals(OppositeType.Warehouse))
            return outboundQuantity.subtract(inboundQuantity);
        else
            return quantity.subtract(inboundQuantity);
    }

    /**
     * Returns the planned quantity not yet shipped out, e.g. quantity 50 minus outbound 30 gives
     * 20, whatever the plan's move type. It is not clamped, so over-shipping gives a negative
     * value.
     */
    public BigDecimal getCanOutboundQuantity() {
        return quantity.subtract(outboundQuantity);
    }

    /**
     * Counts the distinct packages linked to this line, taking each storage row at its outermost
     * barcode level. The order is pallet, else carton, else case, else single, and a row with none
     * of the four is not counted. Because of distinct(), rows that share a barcode count once. For
     * rows (pallet P1), (pallet P1), (carton C1), (carton C2) and (case K1), the result is 1 + 2 +
     * 1 = 4. The lazy collection must be loadable when this runs.
     */
    public BigDecimal getPendingBarcodeQuantity() {
        // This local long hides the quantity field, so in this method quantity is the running
        // package count, not the planned amount.
        long quantity = 0L;
        // A list that was never set or loaded gives a count of zero.
        if (this.movePlanStorageEntities != null) {
            // 优先处理Pallet
            quantity = this.movePlanStorageEntities.stream()
                    .filter(x -> x.getPalletBarcodeId() != null)
                    .map(MovePlanStorage::getPalletBarcodeId)
                    .distinct()
                    .count();

            // 处理Carton
            quantity += this.movePlanStorageEntities.stream()
                    .filter(x -> x.getPalletBarcodeId() == null && x.getCartonBarcodeId() != null)
                    .map(MovePlanStorage::getCartonBarcodeId)
                    .distinct()
                    .count();

            // 处理Case
            quantity += this.movePlanStorageEntities.stream()
                    .filter(x -> x.getPalletBarcodeId() == null && x.getCartonBarcodeId() == null && x.getCaseBarcodeId() != null)
                    .map(MovePlanStorage::getCaseBarcodeId)
                    .distinct()
                    .count();

            // 处理Single
            quantity += this.movePlanStorageEntities.stream()
                    .filter(x -> x.getPalletBarcodeId() == null && x.getCartonBarcodeId() == null && x.getCaseBarcodeId() == null && x.getSingleBarcodeId() != null)
                    .map(MovePlanStorage::getSingleBarcodeId)
                    .distinct()
                    .count();
        }
        // The long count converts exactly to a BigDecimal with scale 0.
        return BigDecimal.valueOf(quantity);
    }

    /**
     * The annotation on the setter matches the field's, so JSON input binds the key movePlanID
     * here. This column is the one that persists the link, because the movePlan association's join
     * column is insertable = false and updatable = false.
     */
    @JsonProperty(index = 2, value = "movePlanID")
    public MovePlanItem setMovePlanId(Long movePlanId) {
        this.movePlanId = movePlanId;
        return this;
    }

    /**
     * The line's position within its plan; the constructor defaults it to 0, and the column
     * rejects null.
     */
    @JsonProperty(index = 3, value = "itemNo")
    public MovePlanItem setItemNo(Integer itemNo) {
        this.itemNo = itemNo;
        return this;
    }

    /**
     * Setting the id is what changes the stored material. The material object is read through a
     * read-only join column and is reloaded from this id.
     */
    @JsonProperty(index = 4, value = "materialID")
    public MovePlanItem setMaterialId(Long materialId) {
        this.materialId = materialId;
        return this;
    }

    @JsonProperty(index = 5, value = "batchNumber")
    public MovePlanItem setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
        return this;
    }

    @JsonProperty(index = 6, value = "availableQuantity")
    public MovePlanItem setAvailableQuantity(BigDecimal availableQuantity) {
        this.availableQuantity = availableQuantity;
        return this;
    }

    /**
     * Planned amount for the line. It is the base of getCanOutboundQuantity, and also of
     * getCanInboundQuantity when the source is not a warehouse, so a null here makes those getters
     * throw.
     */
    @JsonProperty(index = 7, value = "quantity")
    public MovePlanItem setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * Running shipped-out total. It is subtracted from quantity for outbound availability and is
     * the inbound base when the plan's source type is Warehouse.
     */
    @JsonProperty(index = 8, value = "outboundQuantity")
    public MovePlanItem setOutboundQuantity(BigDecimal outboundQuantity) {
        this.outboundQuantity = outboundQuantity;
        return this;
    }

    @JsonProperty(index = 9, value = "inboundQuantity")
    public MovePlanItem setInboundQuantity(BigDecimal inboundQuantity) {
        // Running received total, subtracted from whichever base getCanInboundQuantity picks.
        this.inboundQuantity = inboundQuantity;
        return this;
    }

    /**
     * Counter for stock taken off shelves for this line; the column is non-null and the
     * constructor starts it at zero.
     */
    @JsonProperty(index = 10, value = "offQuantity")
    public MovePlanItem setOffQuantity(BigDecimal offQuantity) {
        this.offQuantity = offQuantity;
        return this;
    }

    /**
     * Counter for stock put on shelves for this line; the column is non-null and the constructor
     * starts it at zero.
     */
    @JsonProperty(index = 11, value = "onQuantity")
    public MovePlanItem setOnQuantity(BigDecimal onQuantity) {
        this.onQuantity = onQuantity;
        return this;
    }

    /**
     * Stored by enum constant name because of EnumType.STRING, so renaming a StorageStatus
     * constant breaks existing rows.
     */
    @JsonProperty(index = 12, value = "storageStatus")
    public MovePlanItem setStorageStatus(StorageStatus storageStatus) {
        this.storageStatus = storageStatus;
        return this;
    }

    /**
     * Persists the supplier link; the supplier object's join column is read-only, and an id with
     * no matching row loads as a null supplier.
     */
    @JsonProperty(index = 13, value = "supplierID")
    public MovePlanItem setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
        return this;
    }

    @JsonProperty(index = 14, value = "extendData1")
    public MovePlanItem setExtendData1(String extendData1) {
        this.extendData1 = extendData1;
        return this;
    }

    @JsonProperty(index = 15, value = "extendData2")
    public MovePlanItem setExtendData2(String extendData2) {
        this.extendData2 = extendData2;
        return this;
    }

    @JsonProperty(index = 16, value = "extendData3")
    public MovePlanItem setExtendData3(String extendData3) {
        this.extendData3 = extendData3;
        return this;
    }

    @JsonProperty(index = 17, value = "extendData4")
    public MovePlanItem setExtendData4(String extendData4) {
        this.extendData4 = extendData4;
        return this;
    }

    @JsonProperty(index = 18, value = "extendData5")
    public MovePlanItem setExtendData5(String extendData5) {
        this.extendData5 = extendData5;
        return this;
    }

    @JsonProperty(index = 19, value = "palletCapacity")
    public MovePlanItem setPalletCapacity(BigDecimal palletCapacity) {
        this.palletCapacity = palletCapacity;
        return this;
    }

    @JsonProperty(index = 20, value = "cartonCapacity")
    public MovePlanItem setCartonCapacity(BigDecimal cartonCapacity) {
        this.cartonCapacity = cartonCapacity;
        return this;
    }

    @JsonProperty(index = 21, value = "caseCapacity")
    public MovePlanItem setCaseCapacity(BigDecimal caseCapacity) {
        this.caseCapacity = caseCapacity;
        return this;
    }

    /**
     * Also stored by constant name, so InspectionStatus constants must keep their names to match
     * stored values.
     */
    @JsonProperty(index = 22, value = "inspectionStatus")
    public MovePlanItem setInspectionStatus(InspectionStatus inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
        return this;
    }

    @JsonProperty(index = 23, value = "comment")
    public MovePlanItem setComment(String comment) {
        this.comment = comment;
        return this;
    }

    @JsonProperty(index = 24, value = "preModel")
    public MovePlanItem setPreModel(String preModel) {
        this.preModel = preModel;
        return this;
    }

    @JsonProperty(index = 25, value = "preID")
    public MovePlanItem setPreId(Long preId) {
        this.preId = preId;
        return this;
    }

    @JsonProperty(index = 26, value = "preNo")
    public MovePlanItem setPreNo(String preNo) {
        this.preNo = preNo;
        return this;
    }

    @JsonProperty(index = 27, value = "erpItemNo")
    public MovePlanItem setErpItemNo(String erpItemNo) {
        this.erpItemNo = erpItemNo;
        return this;
    }

    /**
     * Marked CreatedBy, so when Spring Data auditing handles this entity the value is filled on
     * first save and a value set here may be replaced.
     */
    @JsonProperty(index = 28, value = "createUserID")
    public MovePlanItem setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    @JsonProperty(index = 29, value = "createTime")
    public MovePlanItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    @JsonProperty(index = 30, value = "updateUserID")
    public MovePlanItem setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
        return this;
    }

    /**
     * updateTime is both the last-modified stamp and the optimistic-lock version. Hibernate
     * compares the value carried on an update or merge with the stored one, so a stale value fails
     * the write with an optimistic locking error.
     */
    @JsonProperty(index = 31, value = "updateTime")
    public MovePlanItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Sets only the in-memory object. Because the join column cannot insert or update, the stored
     * link follows movePlanId, and the two must be kept in step by hand.
     */
    @JsonProperty(index = 32)
    public MovePlanItem setMovePlan(MovePlan movePlan) {
        this.movePlan = movePlan;
        return this;
    }

    /**
     * JsonIgnore keeps request bodies from binding this list. The list is the inverse side mapped
     * by movePlanItem, so the link is stored only when each MovePlanStorage's own movePlanItem is
     * set. getPendingBarcodeQuantity counts from this list.
     */
    @JsonIgnore
    public MovePlanItem setMovePlanStorageEntities(List<MovePlanStorage> movePlanStorageEntities) {
        this.movePlanStorageEntities = movePlanStorageEntities;
        return this;
    }

    /**
     * Inverse side mapped by movePlanItem on StorageLock; changing this list alone writes nothing
     * to the database.
     */
    @JsonIgnore
    public MovePlanItem setStorageLockEntities(List<StorageLock> storageLockEntities) {
        this.storageLockEntities = storageLockEntities;
        return this;
    }

    /**
     * Sets only the loaded object; materialId decides what is stored, since this join column is
     * read-only.
     */
    @JsonProperty(index = 35)
    public MovePlanItem setMaterial(Material material) {
        this.material = material;
        return this;
    }

    /**
     * Inverse side mapped by movePlanItem on OffTask, and not bound from JSON.
     */
    @JsonIgnore
    public MovePlanItem setOffTaskEntities(List<OffTask> offTaskEntities) {
        this.offTaskEntities = offTaskEntities;
        return this;
    }

    /**
     * Sets only the loaded supplier object; supplierId is what persists.
     */
    @JsonProperty(index = 37)
    public MovePlanItem setSupplier(Company supplier) {
        this.supplier = supplier;
        return this;
    }

    /**
     * The field is Transient, so whatever is set here is never written to a column.
     */
    @JsonProperty(index = 38, value = "canInboundQuantity")
    public MovePlanItem setCanInboundQuantity(Long canInboundQuantity) {
        this.canInboundQuantity = canInboundQuantity;
        return this;
    }

    @JsonProperty(index = 39, value = "canOutboundQuantity")
    public MovePlanItem setCanOutboundQuantity(Long canOutboundQuantity) {
        this.canOutboundQuantity = canOutboundQuantity;
        return this;
    }

    /**
     * Also Transient and excluded from equals and hashCode, so setting it neither persists nor
     * changes equality.
     */
    @JsonProperty(index = 40, value = "pendingBarcodeQuantity")
    public MovePlanItem setPendingBarcodeQuantity(Long pendingBarcodeQuantity) {
        this.pendingBarcodeQuantity = pendingBarcodeQuantity;
        return this;
    }

    /**
     * Constants that spell the Java property names, for building queries and criteria paths by
     * name without string literals. They must be renamed together with the fields they name.
     */
    public static final class Fields {
        /**
         * This is the property name movePlanId, not the JSON key movePlanID; query paths need this
         * spelling.
         */
        public static final String movePlanId = "movePlanId";
        public static final String itemNo = "itemNo";
        public static final String materialId = "materialId";
        public static final String batchNumber = "batchNumber";
        public static final String availableQuantity = "availableQuantity";
        public static final String quantity = "quantity";
        public static final String outboundQuantity = "outboundQuantity";
        public static final String inboundQuantity = "inboundQuantity";
        public static final String offQuantity = "offQuantity";
        public static final String onQuantity = "onQuantity";
        public static final String storageStatus = "storageStatus";
        public static final String supplierId = "supplierId";
        public static final String extendData1 = "extendData1";
        public static final String extendData2 = "extendData2";
        public static final String extendData3 = "extendData3";
        public static final String extendData4 = "extendData4";
        public static final String extendData5 = "extendData5";
        public static final String palletCapacity = "palletCapacity";
        public static final String cartonCapacity = "cartonCapacity";
        public static final String caseCapacity = "caseCapacity";
        public static final String inspectionStatus = "inspectionStatus";
        public static final String comment = "comment";
        public static final String preModel = "preModel";
        public static final String preId = "preId";
        public static final String preNo = "preNo";
        public static final String erpItemNo = "erpItemNo";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        public static final String movePlan = "movePlan";
        /**
         * Names of the lazy inverse collections, usable as join or fetch paths in queries.
         */
        public static final String movePlanStorageEntities = "movePlanStorageEntities";
        public static final String storageLockEntities = "storageLockEntities";
        public static final String material = "material";
        public static final String offTaskEntities = "offTaskEntities";
        public static final String supplier = "supplier";
        public static final String canInboundQuantity = "canInboundQuantity";
        public static final String canOutboundQuantity = "canOutboundQuantity";
        public static final String pendingBarcodeQuantity = "pendingBarcodeQuantity";

        /**
         * The private constructor keeps the holder from being instantiated.
         */
        private Fields() {
        }
    }

}
