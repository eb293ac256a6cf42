/*
 * Maps one purchase order line to a row of mm_purchase_order_item, whose queries only see rows
 * with is_deleted = 0 and where the ext column set to 1 marks this type within a single-table
 * hierarchy. The plain id columns are what gets written, while the three eagerly loaded
 * many-to-one links reuse the same columns read-only, with a missing target row giving null
 * instead of an error. Creator and modifier fields are filled by Spring Data auditing, and
 * update_time also serves as the optimistic-lock version. The no-argument constructor gives the
 * non-null columns their defaults, while the boolean one leaves everything null for query
 * examples. Equality and hashing cover the inherited state plus every own field, including the
 * linked entities.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;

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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.Data;
import lombok.experimental.Accessors;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.Where;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 采购订单明细
 */
@ApiModel(value = "采购订单明细")
@Entity
@Table(name = "mm_purchase_order_item")
@Where(clause = "is_deleted = 0")
// 单表继承标识
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
// 用于标识类映射到数据库表时的额外区分字段
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1") // ext的值为1时是 PurchaseOrderItem 类型
@Data
@Accessors(chain = true)
public class PurchaseOrderItem extends EntityBase {

	/**
	 * 采购订单编号
	 */
	@Column(name = "purchase_order_id", nullable = false)
	@ApiModelProperty(value = "采购订单编号")
	@JsonProperty(value = "purchaseOrderID", index = 2)
	protected Long purchaseOrderId;

	/**
	 * 行序号
	 */
	@Column(name = "item_no", nullable = false)
	@ApiModelProperty(value = "行序号")
	@JsonProperty(index = 3)
	protected Integer itemNo;

	/**
	 * 物料编号
	 */
	@Column(name = "material_id", nullable = false)
	@ApiModelProperty(value = "物料编号")
	@JsonProperty(value = "materialID", index = 4)
	protected Long materialId;

	/**
	 * 数量
	 */
	@Column(name = "quantity", nullable = false)
	@ApiModelProperty(value = "数量")
	@JsonProperty(index = 5)
	protected BigDecimal quantity;

	/**
	 * 已生成计划数量
	 */
	@Column(name = "plan_quantity", nullable = false)
	@ApiModelProperty(value = "已生成计划数量")
	@JsonProperty(index = 6)
	protected BigDecimal planQuantity;

	/**
	 * 完成入库数量
	 */
	@Column(name = "finished_quantity", nullable = false)
	@ApiModelProperty(value = "完成入库数量")
	@JsonProperty(index = 7)
	protected BigDecimal finishedQuantity;

	/**
	 * 仓库编号
	 */
	@Column(name = "warehouse_id")
	@ApiModelProperty(value = "仓库编号")
	@JsonProperty(value = "warehouseID", index = 8)
	protected Long warehouseId;

	/**
	 * 需要质检
	 */
	@Column(name = "need_inspection")
	@ApiModelProperty(value = "需要质检")
	@JsonProperty(index = 9)
	protected Boolean needInspection;

	/**
	 * 备注
	 */
	@Column(name = "comment")
	@ApiModelProperty(value = "备注")
	@JsonProperty(index = 10)
	protected String comment;

	/**
	 * ERP行项目号
	 */
	@Column(name = "erp_item_no")
	@ApiModelProperty(value = "ERP行项目号")
	@JsonProperty(index = 11)
	protected String erpItemNo;

	/**
	 * 是否删除
	 */
	@Column(name = "is_deleted", nullable = false)
	@ApiModelProperty(value = "是否删除")
	@JsonProperty(index = 12)
	protected Boolean isDeleted;

	/**
	 * 创建人
	 */
	@CreatedBy
	@Column(name = "create_user_id")
	@ApiModelProperty(value = "创建人")
	@JsonProperty(value = "createUserID", index = 13)
	protected Long createUserId;

	/**
	 * 创建时间
	 */
	@CreatedDate
	@Column(name = "create_time")
	@ApiModelProperty(value = "创建时间")
	@JsonProperty(index = 14)
	protected Date createTime;

	/**
	 * 修改人
	 */
	@LastModifiedBy
	@Column(name = "update_user_id")
	@ApiModelProperty(value = "修改人")
	@JsonProperty(value = "updateUserID", index = 15)
	protected Long updateUserId;

	/**
	 * 修改时间
	 */
	@LastModifiedDate
	@Version
	@Column(name = "update_time")
	@ApiModelProperty(value = "修改时间")
	@JsonProperty(index = 16)
	protected Date updateTime;

	/**
	 * 采购订单
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "purchase_order_id", referencedColumnName = "id", insertable = false, updatable = false)
	@ApiModelProperty(value = "采购订单")
	@JsonProperty(index = 17)
	protected PurchaseOrder purchaseOrder;

	/**
	 * 物料
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
	@ApiModelProperty(value = "物料")
	@JsonProperty(index = 18)
	protected Material material;

	/**
	 * 仓库
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
	@ApiModelProperty(value = "仓库")
	@JsonProperty(index = 19)
	protected Warehouse warehouse;

	/**
	 * Fills every column declared nullable = false, so a freshly built item can be saved without
	 * null errors. These zero defaults would also narrow a query-by-example to zero values, which
	 * is why the boolean constructor sets nothing.
	 */
	public PurchaseOrderItem() {
		// If no order row has id 0, the read-only purchaseOrder link stays null after loading,
		// since missing targets are ignored rather than raising an error.
		purchaseOrderId = 0L;
		itemNo = 0;
		materialId = 0L;
		quantity = BigDecimal.ZERO;
		planQuantity = BigDecimal.ZERO;
		finishedQuantity = BigDecimal.ZERO;
		// False is stored as 0, which is the only value the table's is_deleted = 0 filter lets
		// through, so without it a saved item would vanish from every query.
		isDeleted = false;
	}

	/**
	 * 用作查询示例，不设置任何默认值
	 */
	public PurchaseOrderItem(boolean example) {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		// A null argument fails instanceof, so equals(null) returns false here.
		if (!(o instanceof PurchaseOrderItem))
			return false;
		PurchaseOrderItem other = (PurchaseOrderItem) o;
		// Asks the other object whether it accepts this one, so a subclass that overrides canEqual
		// can refuse a plain item. For example, if such a subclass requires its own type,
		// item.equals(sub) stops here even though the instanceof test passed, which keeps the
		// result symmetric.
		if (!other.canEqual(this))
			return false;
		// Fields held in EntityBase must match before any field of this class is checked.
		if (!super.equals(o))
			return false;
		// Each field uses the same null-safe test: two nulls count as equal, a single null as
		// different, and otherwise the value's own equals decides.
		Object this$purchaseOrderId = this.getPurchaseOrderId(), other$purchaseOrderId = other.getPurchaseOrderId();
		if (this$purchaseOrderId == null ? other$purchaseOrderId != null
				: !this$purchaseOrderId.equals(other$purchaseOrderId))
			return false;
		Object this$itemNo = this.getItemNo(), other$itemNo = other.getItemNo();
		if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo))
			return false;
		Object this$materialId = this.getMaterialId(), other$materialId = other.getMaterialId();
		if (this$materialId == null ? other$materialId != null : !this$materialId.equals(other$materialId))
			return false;
		Object this$warehouseId = this.getWarehouseId(), other$warehouseId = other.getWarehouseId();
		if (this$warehouseId == null ? other$warehouseId != null : !this$warehouseId.equals(other$warehouseId))
			return false;
		Object this$needInspection = this.getNeedInspection(), other$needInspection = other.getNeedInspection();
		if (this$needInspection == null ? other$needInspection != null
				: !this$needInspection.equals(other$needInspection))
			return false;
		Object this$isDeleted = this.getIsDeleted(), other$isDeleted = other.getIsDeleted();
		if (this$isDeleted == null ? other$isDeleted != null : !this$isDeleted.equals(other$isDeleted))
			return false;
		Object this$createUserId = this.getCreateUserId(), other$createUserId = other.getCreateUserId();
		if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
			return false;
		Object this$updateUserId = this.getUpdateUserId(), other$updateUserId = other.getUpdateUserId();
		if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
			return false;
		// BigDecimal.equals also compares scale, so a quantity of 1.0 does not equal 1.00 even
		// though the numbers are the same, and hashCode follows the same rule.
		Object this$quantity = this.getQuantity(), other$quantity = other.getQuantity();
		if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity))
			return false;
		Object this$planQuantity = this.getPlanQuantity(), other$planQuantity = other.getPlanQuantity();
		if (this$planQuantity == null ? other$planQuantity != null : !this$planQuantity.equals(other$planQuantity))
			return false;
		Object this$finishedQuantity = this.getFinishedQuantity(), other$finishedQuantity = other.getFinishedQuantity();
		if (this$finishedQuantity == null ? other$finishedQuantity != null
				: !this$finishedQuantity.equals(other$finishedQuantity))
			return false;
		Object this$comment = this.getComment(), other$comment = other.getComment();
		if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment))
			return false;
		Object this$erpItemNo = this.getErpItemNo(), other$erpItemNo = other.getErpItemNo();
		if (this$erpItemNo == null ? other$erpItemNo != null : !this$erpItemNo.equals(other$erpItemNo))
			return false;
		Object this$createTime = this.getCreateTime(), other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		Object this$updateTime = this.getUpdateTime(), other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
			return false;
		// Comparison continues into the referenced PurchaseOrder, Material and Warehouse objects
		// through their own equals, so two items with identical ids still differ if one has a
		// linked object and the other has null.
		Object this$purchaseOrder = this.getPurchaseOrder(), other$purchaseOrder = other.getPurchaseOrder();
		if (this$purchaseOrder == null ? other$purchaseOrder != null : !this$purchaseOrder.equals(other$purchaseOrder))
			return false;
		Object this$material = this.getMaterial(), other$material = other.getMaterial();
		if (this$material == null ? other$material != null : !this$material.equals(other$material))
			return false;
		Object this$warehouse = this.getWarehouse(), other$warehouse = other.getWarehouse();
		if (this$warehouse == null ? other$warehouse != null : !this$warehouse.equals(other$warehouse))
			return false;
		// Reached only when the inherited state and all eighteen own fields match.
		return true;
	}

	/**
	 * Any subclass that adds fields to equals should override this so that it only accepts its own
	 * type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof PurchaseOrderItem;
	}

	/**
	 * Folds each field into a running value starting from the inherited hash: multiply by 59, then
	 * add the field's hash, or 43 when it is null. Int overflow simply wraps around, and because
	 * the fields are the same as in equals, equal items get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		Object $purchaseOrderId = this.getPurchaseOrderId();
		// With a running value r and a purchaseOrderId of 5L, whose hash is 5, this yields r * 59
		// + 5, while a null id would give r * 59 + 43.
		result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
		Object $itemNo = this.getItemNo();
		result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
		Object $materialId = this.getMaterialId();
		result = result * PRIME + ($materialId == null ? 43 : $materialId.hashCode());
		Object $warehouseId = this.getWarehouseId();
		result = result * PRIME + ($warehouseId == null ? 43 : $warehouseId.hashCode());
		Object $needInspection = this.getNeedInspection();
		result = result * PRIME + ($needInspection == null ? 43 : $needInspection.hashCode());
		Object $isDeleted = this.getIsDeleted();
		result = result * PRIME + ($isDeleted == null ? 43 : $isDeleted.hashCode());
		Object $createUserId = this.getCreateUserId();
		result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
		Object $updateUserId = this.getUpdateUserId();
		result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
		Object $quantity = this.getQuantity();
		// The hash of a BigDecimal depends on its scale, which keeps it consistent with equals for
		// values such as 2.0 and 2.00.
		result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
		Object $planQuantity = this.getPlanQuantity();
		result = result * PRIME + ($planQuantity == null ? 43 : $planQuantity.hashCode());
		Object $finishedQuantity = this.getFinishedQuantity();
		result = result * PRIME + ($finishedQuantity == null ? 43 : $finishedQuantity.hashCode());
		Object $comment = this.getComment();
		result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
		Object $erpItemNo = this.getErpItemNo();
		result = result * PRIME + ($erpItemNo == null ? 43 : $erpItemNo.hashCode());
		Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		Object $purchaseOrder = this.getPurchaseOrder();
		// Calls hashCode on the linked order, so the result also depends on how that entity hashes
		// its own state.
		result = result * PRIME + ($purchaseOrder == null ? 43 : $purchaseOrder.hashCode());
		Object $material = this.getMaterial();
		result = result * PRIME + ($material == null ? 43 : $material.hashCode());
		Object $warehouse = this.getWarehouse();
		result = result * PRIME + ($warehouse == null ? 43 : $warehouse.hashCode());
		return result;
	}

	/**
	 * Holds string constants equal to the Java property names, not the column names or the JSON
	 * names. For example, purchaseOrderId here differs from the column purchase_order_id and the
	 * JSON name purchaseOrderID. Code can refer to a property without a bare literal, and every
	 * constant must be renamed together with its field.
	 */
	public static final class Fields {
		public static final String purchaseOrderId = "purchaseOrderId", itemNo = "itemNo", materialId = "materialId",
				quantity = "quantity", planQuantity = "planQuantity", finishedQuantity = "finishedQuantity",
				warehouseId = "warehouseId", needInspection = "needInspection", comment = "comment",
				erpItemNo = "erpItemNo", isDeleted = "isDeleted", createUserId = "createUserId",
				createTime = "createTime", updateUserId = "updateUserId", updateTime = "updateTime",
				purchaseOrder = "purchaseOrder", material = "material", warehouse = "warehouse";

		/**
		 * The private constructor stops the constant holder from ever being instantiated.
		 */
		private Fields() {
		}
	}
}
