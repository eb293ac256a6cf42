/*
 * Maps one warehouse row of the mdm_warehouse table as a JPA entity, with its settings flags,
 * audit columns and links to a factory, a category entry and many child records. Hibernate loads
 * only rows whose is_deleted is 0 and whose ext discriminator is 1, so other discriminator values
 * in the same table belong to other classes of this single-table hierarchy. Scalar id columns are
 * the writable side of each many-to-one link, while the matching object fields are read-only views
 * loaded by separate selects. Child collections are lazy and hidden from JSON and toString, and
 * displayName is computed on demand from code and name.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.model.entity.Dict;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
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
import org.hibernate.annotations.Where;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 仓库
 */
@ApiModel(value = "仓库")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@FieldNameConstants
@Entity
@Table(name = "mdm_warehouse")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue(value = "1")
public class Warehouse extends EntityBase {

	/**
	 * Written to factory_id and the only way to change that column, because the factory
	 * association below maps the same column as read-only; Lombok setters return this, so calls
	 * can be chained, e.g. new Warehouse().setFactoryId(3L).setCode("A01").
	 */
	@Accessors(chain = true)
	@JsonProperty(index = 2, value = "factoryID")
	@ApiModelProperty(value = "工厂编号")
	@Column(name = "factory_id", nullable = false)
	protected Long factoryId;

	@Accessors(chain = true)
	@JsonProperty(index = 3, value = "code")
	@ApiModelProperty(value = "代码")
	@Column(name = "code", nullable = false)
	protected String code;

	@Accessors(chain = true)
	@JsonProperty(index = 4, value = "name")
	@ApiModelProperty(value = "名称")
	@Column(name = "name", nullable = false)
	protected String name;

	/**
	 * Optional column; the JSON key "simple" matches the field name, unlike the id fields, whose
	 * keys end in "ID".
	 */
	@Accessors(chain = true)
	@JsonProperty(index = 5, value = "simple")
	@ApiModelProperty(value = "简称")
	@Column(name = "simple")
	protected String simple;

	/**
	 * Writable source of warehouse_category_id; the warehouseCategory association reads the same
	 * column but never writes it.
	 */
	@Accessors(chain = true)
	@JsonProperty(index = 6, value = "warehouseCategoryID")
	@ApiModelProperty(value = "仓库类别编号")
	@Column(name = "warehouse_category_id")
	protected Long warehouseCategoryId;

	@Accessors(chain = true)
	@JsonProperty(index = 7, value = "erpCode")
	@ApiModelProperty(value = "ERP仓库代码")
	@Column(name = "erp_code")
	protected String erpCode;

	@Accessors(chain = true)
	@JsonProperty(index = 8, value = "erpCompanyCode")
	@ApiModelProperty(value = "ERP公司代码")
	@Column(name = "erp_company_code")
	protected String erpCompanyCode;

	/**
	 * Together with isPackage, isDisabled and isDeleted, one of the non-null flags that the
	 * no-argument constructor sets to false; the other Boolean flags may stay null.
	 */
	@Accessors(chain = true)
	@JsonProperty(index = 9, value = "isStorage")
	@ApiModelProperty(value = "启用库存管理")
	@Column(name = "is_storage", nullable = false)
	protected Boolean isStorage;

	@Accessors(chain = true)
	@JsonProperty(index = 10, value = "isPackage")
	@ApiModelProperty(value = "启用包装管理")
	@Column(name = "is_package", nullable = false)
	protected Boolean isPackage;

	@Accessors(chain = true)
	@JsonProperty(index = 11, value = "isLock")
	@ApiModelProperty(value = "需要锁定物料")
	@Column(name = "is_lock")
	protected Boolean isLock;

	@Accessors(chain = true)
	@JsonProperty(index = 12, value = "isGenerateOnTask")
	@ApiModelProperty(value = "生成上架任务")
	@Column(name = "is_generate_on_task")
	protected Boolean isGenerateOnTask;

	@Accessors(chain = true)
	@JsonProperty(index = 13, value = "isGenerateOffTask")
	@ApiModelProperty(value = "生成下架任务")
	@Column(name = "is_generate_off_task")
	protected Boolean isGenerateOffTask;

	@Accessors(chain = true)
	@JsonProperty(index = 14, value = "isCheckFifo")
	@ApiModelProperty(value = "严格验证先进先出")
	@Column(name = "is_check_fifo")
	protected Boolean isCheckFifo;

	@Accessors(chain = true)
	@JsonProperty(index = 15, value = "isCheckOnShelf")
	@ApiModelProperty(value = "严格验证上架任务")
	@Column(name = "is_check_on_shelf")
	protected Boolean isCheckOnShelf;

	@Accessors(chain = true)
	@JsonProperty(index = 16, value = "isCheckOffShelf")
	@ApiModelProperty(value = "严格验证下架任务")
	@Column(name = "is_check_off_shelf")
	protected Boolean isCheckOffShelf;

	@Accessors(chain = true)
	@JsonProperty(index = 17, value = "groupCode")
	@ApiModelProperty(value = "仓库组")
	@Column(name = "group_code")
	protected String groupCode;

	@Accessors(chain = true)
	@JsonProperty(index = 18, value = "orderNo")
	@ApiModelProperty(value = "顺序号")
	@Column(name = "order_no")
	protected Integer orderNo;

	@Accessors(chain = true)
	@JsonProperty(index = 19, value = "isDisabled")
	@ApiModelProperty(value = "是否禁用")
	@Column(name = "is_disabled", nullable = false)
	protected Boolean isDisabled;

	@Accessors(chain = true)
	@JsonProperty(index = 20, value = "isDeleted")
	@ApiModelProperty(value = "是否删除")
	@Column(name = "is_deleted", nullable = false)
	protected Boolean isDeleted;

	/**
	 * Filled by Spring Data auditing only when an auditing listener is active for this entity;
	 * otherwise it stays as set by the caller.
	 */
	@Accessors(chain = true)
	@JsonProperty(index = 21, value = "createUserID")
	@ApiModelProperty(value = "创建人")
	@CreatedBy
	@Column(name = "create_user_id")
	protected Long createUserId;

	@Accessors(chain = true)
	@JsonProperty(index = 22, value = "createTime")
	@ApiModelProperty(value = "创建时间")
	@CreatedDate
	@Column(name = "create_time")
	protected Date createTime;

	@Accessors(chain = true)
	@JsonProperty(index = 23, value = "updateUserID")
	@ApiModelProperty(value = "修改人")
	@LastModifiedBy
	@Column(name = "update_user_id")
	protected Long updateUserId;

	/**
	 * Serves as both the audit modification time and the JPA optimistic-lock version, so an update
	 * made from a stale copy whose updateTime no longer matches the row fails instead of
	 * overwriting newer data.
	 */
	@Accessors(chain = true)
	@JsonProperty(index = 24, value = "updateTime")
	@ApiModelProperty(value = "修改时间")
	@LastModifiedDate
	@Version
	@Column(name = "update_time")
	protected Date updateTime;

	/**
	 * Read-only view of factory_id, since insertable and updatable are false; setting only this
	 * object leaves the column unchanged. EAGER with FetchMode.SELECT issues a separate select for
	 * each loaded warehouse, and NotFound IGNORE yields null rather than an error when no factory
	 * has that id, for example the default 0.
	 */
	@Accessors(chain = true)
	@JsonProperty(index = 25)
	@ApiModelProperty(value = "工厂")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected Factory factory;

	/**
	 * Each child collection is lazy, skipped by toString and hidden from JSON, so printing or
	 * serializing a warehouse neither triggers loads outside a session nor follows the children's
	 * back-reference into a loop.
	 */
	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "仓库库存设置", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<WarehouseStorageSetting> warehouseStorageSettingEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "库区", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<StoreArea> storeAreaEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "库位", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<StoreLocation> storeLocationEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "仓库可用移库类型", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<WarehouseMoveType> warehouseMoveTypeEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "条码", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<Barcode> barcodeEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "盘点单", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<Inventory> inventoryEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "下架任务", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<OffTask> offTaskEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "上架任务", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<OnTask> onTaskEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "库存", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<Storage> storageEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "库存锁定", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<StorageLock> storageLockEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "预先发运单", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<Asn> asnEntities;

	/**
	 * Links through the child's sourceWarehouse field; movePlanEntitiesOfTargetWarehouse covers
	 * plans that name this warehouse as target, so one warehouse can appear on both sides of a
	 * plan.
	 */
	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "移库计划", hidden = true)
	@OneToMany(mappedBy = "sourceWarehouse", fetch = FetchType.LAZY)
	protected List<MovePlan> movePlanEntitiesOfSourceWarehouse;

	/**
	 * Same pattern as factory: a read-only, separately selected view of warehouse_category_id that
	 * becomes null when no matching row exists.
	 */
	@Accessors(chain = true)
	@JsonProperty(index = 38)
	@ApiModelProperty(value = "仓库类别")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "warehouse_category_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected Dict warehouseCategory;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "入库单", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<Inbound> inboundEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "出库单", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<Outbound> outboundEntities;

	/**
	 * Unlike inboundEntities, which links through the child's warehouse field, this collection
	 * holds inbound records that name this warehouse as their source.
	 */
	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "入库单", hidden = true)
	@OneToMany(mappedBy = "sourceWarehouse", fetch = FetchType.LAZY)
	protected List<Inbound> inboundEntitiesOfSourceWarehouse;

	/**
	 * Holds outbound records that name this warehouse as their target, separate from
	 * outboundEntities, which links through the child's warehouse field.
	 */
	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "出库单", hidden = true)
	@OneToMany(mappedBy = "targetWarehouse", fetch = FetchType.LAZY)
	protected List<Outbound> outboundEntitiesOfTargetWarehouse;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "采购订单明细", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<PurchaseOrderItem> purchaseOrderItemEntities;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "移库计划", hidden = true)
	@OneToMany(mappedBy = "targetWarehouse", fetch = FetchType.LAZY)
	protected List<MovePlan> movePlanEntitiesOfTargetWarehouse;

	@Accessors(chain = true)
	@ToString.Exclude
	@JsonIgnore
	@ApiModelProperty(value = "退货单明细", hidden = true)
	@OneToMany(mappedBy = "warehouse", fetch = FetchType.LAZY)
	protected List<ReturnOrderItem> returnOrderItemEntities;

	/**
	 * Never persisted; the getter below builds the value, so the field's stored content is not
	 * what JSON or callers receive.
	 */
	@Accessors(chain = true)
	@Transient
	@JsonProperty(index = 36, value = "displayName")
	@ApiModelProperty(value = "代码-名称")
	protected String displayName;

	/**
	 * Presets each non-nullable column (factory_id, code, name, is_storage, is_package,
	 * is_disabled, is_deleted) so a freshly built entity can be inserted without null-constraint
	 * failures; factoryId 0 usually has no matching factory, so factory reads as null.
	 */
	public Warehouse() {
		this.factoryId = 0L;
		this.code = "";
		this.name = "";
		this.isStorage = false;
		this.isPackage = false;
		this.isDisabled = false;
		this.isDeleted = false;
	}

	/**
	 * Creates an instance with all fields left null, e.g. for query-by-example.
	 */
	public Warehouse(boolean example) {
	}

	/**
	 * Replaces the Lombok getter and always concatenates the current code and name, e.g. code
	 * "A01" and name "Main" give "A01 - Main"; the constructor defaults give " - ", and null parts
	 * print as "null". Jackson serializes displayName through this getter.
	 */
	public String getDisplayName() {
		return this.code + " - " + this.name;
	}

}
