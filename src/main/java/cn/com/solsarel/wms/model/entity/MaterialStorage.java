/*
 * Maps the read-only view vw_material_storage onto an immutable entity: each row holds the stock
 * of one material in one warehouse of one factory, with its quantity, locked quantity and status.
 * The three id columns are shared by the id fields and the eagerly loaded relation objects. Only
 * the id fields map those columns as writable, so the relations are read from them. Hand-written
 * setters return the entity so calls chain, and the nested Fields class names each property as a
 * string.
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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Immutable;

/*
 * 物料在库信息（只读视图）。
 */
@Immutable
@ApiModel(value = "物料库存")
@Entity
@Subselect("select * from vw_material_storage")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class MaterialStorage extends EntityBase {

	// 工厂编号
	@JsonProperty(index = 2, value = "factoryID")
	@ApiModelProperty(value = "工厂编号")
	@Column(name = "factory_id", nullable = false)
	protected Long factoryId;

	// 仓库编号
	@JsonProperty(index = 3, value = "warehouseID")
	@ApiModelProperty(value = "仓库编号")
	@Column(name = "warehouse_id", nullable = false)
	protected Long warehouseId;

	// 物料编号
	@JsonProperty(index = 4, value = "materialID")
	@ApiModelProperty(value = "物料编号")
	@Column(name = "material_id", nullable = false)
	protected Long materialId;

	// 在库数量
	@JsonProperty(index = 5, value = "quantity")
	@ApiModelProperty(value = "数量")
	@Column(name = "quantity")
	protected BigDecimal quantity;

	// 在库状态
	@JsonProperty(index = 6, value = "storageStatus")
	@ApiModelProperty(value = "库存状态")
	@Column(name = "storage_status", nullable = false)
	@Enumerated(EnumType.STRING)
	protected StorageStatus storageStatus;

	// 锁定数量
	@JsonProperty(index = 7, value = "lockedQuantity")
	@ApiModelProperty(value = "锁定数量")
	@Column(name = "locked_quantity", nullable = false)
	protected Double lockedQuantity;

	// 工厂
	@JsonProperty(index = 8)
	@ApiModelProperty(value = "工厂")
	@ManyToOne(fetch = FetchType.EAGER)
	@org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
	protected Factory factory;

	// 仓库
	@JsonProperty(index = 9)
	@ApiModelProperty(value = "仓库")
	@ManyToOne(fetch = FetchType.EAGER)
	@org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
	protected Warehouse warehouse;

	// 物料
	@JsonProperty(index = 10)
	@ApiModelProperty(value = "物料")
	@ManyToOne(fetch = FetchType.EAGER)
	@org.hibernate.annotations.Fetch(org.hibernate.annotations.FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
	protected Material material;

	/**
	 * Sets the ids to zero, the status to Normal and the locked quantity to zero so the columns
	 * declared not-null have values; quantity is a nullable column and stays null.
	 */
	public MaterialStorage() {
		this.factoryId = 0L;
		this.warehouseId = 0L;
		this.materialId = 0L;
		this.storageStatus = StorageStatus.Normal;
		this.lockedQuantity = 0D;
	}

	// 用作查询样例，不设置默认值
	public MaterialStorage(boolean example) {
	}

	/**
	 * Repeats the field's JSON name so the setter reads "factoryID", not a name derived from the
	 * method.
	 */
	@JsonProperty(index = 2, value = "factoryID")
	public MaterialStorage setFactoryId(Long factoryId) {
		// Only the id changes; an already loaded factory object is not updated to match it.
		this.factoryId = factoryId;
		return this;
	}

	@JsonProperty(index = 3, value = "warehouseID")
	public MaterialStorage setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
		return this;
	}

	@JsonProperty(index = 4, value = "materialID")
	public MaterialStorage setMaterialId(Long materialId) {
		this.materialId = materialId;
		return this;
	}

	/**
	 * Accepts null, which the nullable quantity column allows.
	 */
	@JsonProperty(index = 5, value = "quantity")
	public MaterialStorage setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
		return this;
	}

	/**
	 * The value is stored as the constant's name, through EnumType.STRING, so renaming a
	 * StorageStatus constant breaks rows already holding the old text.
	 */
	@JsonProperty(index = 6, value = "storageStatus")
	public MaterialStorage setStorageStatus(StorageStatus storageStatus) {
		this.storageStatus = storageStatus;
		return this;
	}

	/**
	 * The locked amount is a Double while quantity is a BigDecimal, so comparing the two needs a
	 * conversion first.
	 */
	@JsonProperty(index = 7, value = "lockedQuantity")
	public MaterialStorage setLockedQuantity(Double lockedQuantity) {
		this.lockedQuantity = lockedQuantity;
		return this;
	}

	/**
	 * Because the factory_id join column is neither insertable nor updatable, a factory set here
	 * is not saved; a row whose id matches no factory loads with null here, not an error.
	 */
	@JsonProperty(index = 8)
	public MaterialStorage setFactory(Factory factory) {
		this.factory = factory;
		return this;
	}

	@JsonProperty(index = 9)
	public MaterialStorage setWarehouse(Warehouse warehouse) {
		this.warehouse = warehouse;
		return this;
	}

	@JsonProperty(index = 10)
	public MaterialStorage setMaterial(Material material) {
		this.material = material;
		return this;
	}

	/**
	 * Constants for building queries by property name; each string must match its field name
	 * exactly, so renaming a field means changing its constant too.
	 */
	public static final class Fields {
		public static final String factoryId = "factoryId";
		public static final String warehouseId = "warehouseId";
		public static final String materialId = "materialId";
		public static final String quantity = "quantity";
		public static final String storageStatus = "storageStatus";
		public static final String lockedQuantity = "lockedQuantity";

		/**
		 * These names point to the relation objects, not the id columns, so a query using them
		 * goes through the joined entity.
		 */
		public static final String factory = "factory";
		public static final String warehouse = "warehouse";
		public static final String material = "material";

		/**
		 * The private constructor keeps the holder from being created.
		 */
		private Fields() {
		}
	}

}
