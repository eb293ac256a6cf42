/*
 * Maps each row of wm_outbound_storage: one piece of stock assigned to an outbound order line,
 * recorded as material, optional storage id, pallet, carton, case and single barcode ids, batch,
 * quantity, status and supplier. The plain id fields are the writable columns. The three
 * many-to-one associations reuse those same columns read-only, so links change only through the
 * ids. The table uses single-table inheritance keyed on the integer column ext, so subclasses
 * share these columns. updateTime serves both as the audit timestamp and as the optimistic-lock
 * version.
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
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldNameConstants;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Hibernate writes 1 into ext for instances of this class, so any subclass in the same table needs
 * a different discriminator value.
 */
@ApiModel(value = "出库单关联库存")
@Entity
@Table(name = "wm_outbound_storage")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Getter
@Setter
@FieldNameConstants
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class OutboundStorage extends EntityBase {

    /**
     * Fills every non-null column with a default so that a new entity can be inserted. The zero
     * ids are placeholders; with no row at id 0, the outboundItem and material associations load
     * as null.
     */
    public OutboundStorage() {
        this.outboundItemId = 0L;
        this.materialId = 0L;
        this.quantity = BigDecimal.ZERO;
        this.storageStatus = StorageStatus.Normal;
    }

    /**
     * Leaves every field null, unlike the no-arg constructor. When this is used as a Spring Data
     * query-by-example probe, the defaults such as status Normal and quantity zero therefore do
     * not become match conditions.
     */
    public OutboundStorage(boolean example) {
    }

    /**
     * This is the only writable link to the outbound item line; the outboundItem association reads
     * the same column.
     */
    @JsonProperty(index = 2, value = "outboundItemID")
    @ApiModelProperty(value = "出库单明细编号")
    @Column(name = "outbound_item_id", nullable = false)
    protected Long outboundItemId;

    @JsonProperty(index = 3, value = "storageID")
    @ApiModelProperty(value = "库存编号")
    @Column(name = "storage_id")
    protected Long storageId;

    @JsonProperty(index = 4, value = "materialID")
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    /**
     * The barcode ids at the four packaging levels are all nullable, so a row may name stock at
     * any level or at none.
     */
    @JsonProperty(index = 5, value = "palletBarcodeID")
    @ApiModelProperty(value = "托盘条码编号")
    @Column(name = "pallet_barcode_id")
    protected Long palletBarcodeId;

    @JsonProperty(index = 6, value = "cartonBarcodeID")
    @ApiModelProperty(value = "箱条码编号")
    @Column(name = "carton_barcode_id")
    protected Long cartonBarcodeId;

    @JsonProperty(index = 7, value = "caseBarcodeID")
    @ApiModelProperty(value = "内箱条码编号")
    @Column(name = "case_barcode_id")
    protected Long caseBarcodeId;

    @JsonProperty(index = 8, value = "singleBarcodeID")
    @ApiModelProperty(value = "单件条码编号")
    @Column(name = "single_barcode_id")
    protected Long singleBarcodeId;

    @JsonProperty(index = 9, value = "batchNumber")
    @ApiModelProperty(value = "批次号")
    @Column(name = "batch_number")
    protected String batchNumber;

    /**
     * Stored as BigDecimal, so fractional quantities keep exact decimal values; it starts at zero.
     */
    @JsonProperty(index = 10, value = "quantity")
    @ApiModelProperty(value = "数量")
    @Column(name = "quantity", nullable = false)
    protected BigDecimal quantity;

    /**
     * Saved as the enum constant's name, so renaming a constant leaves existing rows unreadable.
     */
    @JsonProperty(index = 11, value = "storageStatus")
    @ApiModelProperty(value = "库存状态 Normal.正常 Inspection.质检 Frozen.冻结")
    @Column(name = "storage_status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    @JsonProperty(index = 12, value = "supplierID")
    @ApiModelProperty(value = "供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    @JsonProperty(index = 13, value = "extendData1")
    @ApiModelProperty(value = "扩展数据1")
    @Column(name = "extend_data1")
    protected String extendData1;

    @JsonProperty(index = 14, value = "extendData2")
    @ApiModelProperty(value = "扩展数据2")
    @Column(name = "extend_data2")
    protected String extendData2;

    @JsonProperty(index = 15, value = "extendData3")
    @ApiModelProperty(value = "扩展数据3")
    @Column(name = "extend_data3")
    protected String extendData3;

    @JsonProperty(index = 16, value = "extendData4")
    @ApiModelProperty(value = "扩展数据4")
    @Column(name = "extend_data4")
    protected String extendData4;

    @JsonProperty(index = 17, value = "extendData5")
    @ApiModelProperty(value = "扩展数据5")
    @Column(name = "extend_data5")
    protected String extendData5;

    /**
     * Filled on insert when Spring Data auditing is active; it is not written by the constructors.
     */
    @JsonProperty(index = 18, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    @JsonProperty(index = 19, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    @JsonProperty(index = 20, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * As the JPA version, this value is compared in each update's WHERE clause; an entity holding
     * a stale timestamp fails with an optimistic-lock error instead of overwriting newer data.
     */
    @JsonProperty(index = 21, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * Loaded eagerly with a separate SELECT per row. NotFound IGNORE yields null instead of an
     * error when outboundItemId matches no row.
     */
    @JsonProperty(index = 22)
    @ApiModelProperty(value = "出库单明细")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "outbound_item_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected OutboundItem outboundItem;

    /**
     * Read-only view of materialId; to change the material, set materialId, not this field.
     */
    @JsonProperty(index = 23)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    /**
     * Uses the nullable supplierId, so a missing supplier and a dangling id both give null here.
     */
    @JsonProperty(index = 24)
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier;

    /**
     * Lombok's FieldNameConstants adds one String constant per field name to this class. The
     * private constructor keeps it a holder of constants only.
     */
    public static final class Fields {
        private Fields() {}
    }

}
