/*
 * Maps one row of the wm_inventory_item table, a counted line of a stocktake, to a JPA entity that
 * is also written to JSON with fixed property names and order. The scalar id fields such as
 * inventoryId and materialId are the writable ones. The matching association fields reuse the same
 * columns read-only and are loaded by separate selects. Rows share the table with any subclasses,
 * told apart by the integer ext column, and updateTime doubles as the optimistic-lock version.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.InventoryItemStatus;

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
 * Lombok generates getters and setters, with setters returning this for chaining, and
 * equals/hashCode that also compare the fields of EntityBase. The table annotations below store
 * this class and its subclasses in one table, writing rows of this class with ext 1 while the
 * column defaults to 0.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@FieldNameConstants
@ApiModel(value = "盘点明细")
@Entity
@Table(name = "wm_inventory_item")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
public class InventoryItem extends EntityBase {
	// 属性

	@JsonProperty(index = 2, value = "inventoryID")
	@ApiModelProperty(value = "盘点单编号")
	@Column(name = "inventory_id", nullable = false)
	protected Long inventoryId;

	/**
	 * Set this id to change the material, because the material association below maps the same
	 * column read-only.
	 */
	@JsonProperty(index = 3, value = "materialID")
	@ApiModelProperty(value = "物料编号")
	@Column(name = "material_id")
	protected Long materialId;

	@JsonProperty(index = 4, value = "barcodeID")
	@ApiModelProperty(value = "条码编号")
	@Column(name = "barcode_id")
	protected Long barcodeId;

	@JsonProperty(index = 5, value = "batchNumber")
	@ApiModelProperty(value = "批次号")
	@Column(name = "batch_number")
	protected String batchNumber;

	@JsonProperty(index = 6, value = "supplierID")
	@ApiModelProperty(value = "供应商编号")
	@Column(name = "supplier_id")
	protected Long supplierId;

	/**
	 * Required column; the no-argument constructor starts it at zero, so a new row can be saved
	 * without setting it.
	 */
	@JsonProperty(index = 7, value = "quantity")
	@ApiModelProperty(value = "数量")
	@Column(name = "quantity", nullable = false)
	protected BigDecimal quantity;

	@JsonProperty(index = 8, value = "storeLocationID")
	@ApiModelProperty(value = "库位编号")
	@Column(name = "store_location_id")
	protected Long storeLocationId;

	@JsonProperty(index = 9, value = "actualQuantity")
	@ApiModelProperty(value = "实盘数量")
	@Column(name = "actual_quantity")
	protected BigDecimal actualQuantity;

	/**
	 * Stored as supplied; nothing in this class computes it from quantity and actualQuantity.
	 */
	@JsonProperty(index = 10, value = "differenceQuantity")
	@ApiModelProperty(value = "差异数量")
	@Column(name = "difference_quantity")
	protected BigDecimal differenceQuantity;

	/**
	 * Persisted as the constant's name, so renaming an enum constant breaks the mapping for rows
	 * already holding the old name.
	 */
	@JsonProperty(index = 11, value = "status")
	@ApiModelProperty(value = "盘点单明细状态 Pending.待盘点 Equal.一致 Surplus.盘盈 Loss.盘亏 SurplusFinished.盘盈已处理 LossFinished.盘亏已处理 ")
	@Column(name = "status", nullable = false)
	@Enumerated(EnumType.STRING)
	protected InventoryItemStatus status;

	@JsonProperty(index = 12, value = "createUserID")
	@ApiModelProperty(value = "创建人")
	@CreatedBy
	@Column(name = "create_user_id")
	protected Long createUserId;

	@JsonProperty(index = 13, value = "createTime")
	@ApiModelProperty(value = "创建时间")
	@CreatedDate
	@Column(name = "create_time")
	protected java.util.Date createTime;

	@JsonProperty(index = 14, value = "updateUserID")
	@ApiModelProperty(value = "修改人")
	@LastModifiedBy
	@Column(name = "update_user_id")
	protected Long updateUserId;

	/**
	 * Serves as both audit timestamp and optimistic-lock version. An update whose loaded
	 * updateTime no longer matches the stored row fails instead of overwriting a concurrent
	 * change.
	 */
	@JsonProperty(index = 15, value = "updateTime")
	@ApiModelProperty(value = "修改时间")
	@LastModifiedDate
	@Version
	@Column(name = "update_time")
	protected java.util.Date updateTime;

	// 关联属性

	@JsonProperty(index = 17)
	@ApiModelProperty(value = "盘点单")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "inventory_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected Inventory inventory;

	/**
	 * Loaded eagerly with its own select. NotFound IGNORE gives null when material_id points at no
	 * row instead of throwing. Because it is neither insertable nor updatable, assigning a
	 * different Material here is not written.
	 */
	@JsonProperty(index = 18)
	@ApiModelProperty(value = "物料")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected Material material;

	@JsonProperty(index = 19)
	@ApiModelProperty(value = "条码")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected Barcode barcode;

	@JsonProperty(index = 20)
	@ApiModelProperty(value = "供应商")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected Company supplier;

	/**
	 * Same read-only pattern as the other associations, so set storeLocationId to move the line to
	 * another location.
	 */
	@JsonProperty(index = 21)
	@ApiModelProperty(value = "库位")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "store_location_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected StoreLocation storeLocation;

	// Constructor

	public InventoryItem(boolean example) {
	}

	/**
	 * Unlike the boolean constructor, which leaves every field declared here null, this one fills
	 * the required columns.
	 */
	public InventoryItem() {
		// Non-null so the inventory_id not-null constraint holds until a real id is set.
		this.inventoryId = 0L;
		this.quantity = BigDecimal.ZERO;
		// New lines start as not yet counted.
		this.status = InventoryItemStatus.Pending;
	}
}
