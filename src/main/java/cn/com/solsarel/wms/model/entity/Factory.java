/*
 * Maps the factory master data table as a JPA entity, with Lombok generating getters, chainable
 * setters that return this, equals, hashCode and toString. Hibernate adds the is_deleted = 0
 * clause to loads of this entity, so soft-deleted rows stay hidden from entity queries. The
 * one-to-many lists hold child entities that each keep a factory reference; they load lazily and
 * are left out of JSON and toString. Jackson names and Swagger descriptions shape the API form of
 * the entity. The nested Fields constants give the Java property names for building queries.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.Where;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 工厂
 */
@Data
@Accessors(chain = true)
@Entity
@Table(name = "mdm_factory")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue(value = "1")
@ApiModel(value = "工厂")
@ToString
@EqualsAndHashCode(callSuper = true)
public class Factory extends EntityBase {

	/**
	 * code and name are non-null columns. The no-arg constructor seeds both with empty strings, so
	 * a new instance can be flushed before they are set, and getDisplayName joins them.
	 */
	@JsonProperty(value = "code",index = 2)
	@ApiModelProperty(value = "代码")
	@Column(name = "code", nullable = false)
	protected String code;

	@JsonProperty(value = "name",index = 3)
	@ApiModelProperty(value = "名称")
	@Column(name = "name", nullable = false)
	protected String name;

	@JsonProperty(value = "simple",index = 4)
	@ApiModelProperty(value = "简称")
	@Column(name = "simple")
	protected String simple;

	@JsonProperty(value = "address",index = 5)
	@ApiModelProperty(value = "地址")
	@Column(name = "address")
	protected String address;

	@JsonProperty(value = "erpCode",index = 6)
	@ApiModelProperty(value = "ERP仓库代码")
	@Column(name = "erp_code")
	protected String erpCode;

	@JsonProperty(value = "orderNo",index = 7)
	@ApiModelProperty(value = "顺序号")
	@Column(name = "order_no")
	protected Integer orderNo;

	@JsonProperty(value = "isDisabled",index = 8)
	@ApiModelProperty(value = "是否禁用")
	@Column(name = "is_disabled", nullable = false)
	protected Boolean isDisabled;

	/**
	 * Soft-delete flag. Rows where it is true are filtered out by the class-level where clause, so
	 * marking a factory deleted hides it from later loads but leaves the row in place.
	 */
	@JsonProperty(value = "isDeleted",index = 9)
	@ApiModelProperty(value = "是否删除")
	@Column(name = "is_deleted", nullable = false)
	protected Boolean isDeleted;

	/**
	 * Serialized as createUserID with a capital ID, while the Fields constant keeps the Java name
	 * createUserId. The auditing annotation lets Spring Data fill it when auditing is enabled for
	 * this entity.
	 */
	@JsonProperty(value = "createUserID",index = 10)
	@ApiModelProperty(value = "创建人")
	@CreatedBy
	@Column(name = "create_user_id")
	protected Long createUserId;

	@JsonProperty(value = "createTime",index = 11)
	@ApiModelProperty(value = "创建时间")
	@CreatedDate
	@Column(name = "create_time")
	protected Date createTime;

	@JsonProperty(value = "updateUserID",index = 12)
	@ApiModelProperty(value = "修改人")
	@LastModifiedBy
	@Column(name = "update_user_id")
	protected Long updateUserId;

	/**
	 * The same column is both the audit modification time and the optimistic-lock version. An
	 * update whose loaded updateTime no longer matches the stored row fails with an optimistic
	 * locking exception instead of overwriting a concurrent change.
	 */
	@JsonProperty(value = "updateTime",index = 13)
	@ApiModelProperty(value = "修改时间")
	@LastModifiedDate
  	@Version
	@Column(name = "update_time")
	protected Date updateTime;

	/**
	 * Inverse side of the relation: the child's factory field owns the foreign key, so adding to
	 * or removing from this list alone writes nothing. Like every list below, it loads lazily. The
	 * JSON and toString exclusions keep serialization from touching an uninitialised collection or
	 * looping back through the child's factory reference.
	 */
	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "成本中心")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<CostCenter> costCenterEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "来料包装条码")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<IncommingBarcode> incommingBarcodeEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "物料")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<Material> materialEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "包装类型")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<PackageType> packageTypeEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "项目")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<Project> projectEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "库区")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<StoreArea> storeAreaEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "库位")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<StoreLocation> storeLocationEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "仓库")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<Warehouse> warehouseEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "仓库可用移库类型")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<WarehouseMoveType> warehouseMoveTypeEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "销售订单")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<SalesOrder> salesOrderEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "预先发运单")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<Asn> asnEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "条码")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<Barcode> barcodeEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "入库时间")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<EnterTime> enterTimeEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "入库单")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<Inbound> inboundEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "盘点单")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<Inventory> inventoryEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "移库计划")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<MovePlan> movePlanEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "下架任务")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<OffTask> offTaskEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "上架任务")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<OnTask> onTaskEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "出库单")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<Outbound> outboundEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "采购订单")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<PurchaseOrder> purchaseOrderEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "退货单")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<ReturnOrder> returnOrderEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "库存")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<Storage> storageEntities;

	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(hidden = true, value = "库存锁定")
	@OneToMany(mappedBy = "factory", fetch = FetchType.LAZY)
	protected List<StorageLock> storageLockEntities;

	/**
	 * Not a column. The getter below never reads this field, so setting it has no effect on what
	 * getDisplayName returns or on what is serialized.
	 */
	@Transient
	@JsonProperty(value = "displayName", index = 36)
	@ApiModelProperty(value = "代码-名称")
	protected String displayName;

	/**
	 * Defaults the four non-null columns so a freshly built factory satisfies their not-null
	 * constraints. All other fields start null.
	 */
	public Factory() {
		this.code = "";
		this.name = "";
		this.isDisabled = false;
		this.isDeleted = false;
	}

	/**
	 * The flag is ignored and no defaults are set, so every field stays null, including isDisabled
	 * and isDeleted. If an instance serves as a query-by-example probe, only properties set
	 * afterwards would then constrain the match.
	 */
	public Factory(boolean example) {
	}

	/**
	 * Replaces the Lombok getter and always derives the value from code and name. For example,
	 * code F01 and name Main give "F01 - Main". A null code or name becomes the text null through
	 * string concatenation.
	 */
	public String getDisplayName() {
		return code + " - " + name;
	}

	/**
	 * Field name constants.
	 */
	public static final class Fields {

		/**
		 * Each constant equals the Java property name, which is what criteria paths and sort
		 * expressions resolve against. JSON names can differ, as with createUserID.
		 */
		public static final String code = "code";
		public static final String name = "name";
		public static final String simple = "simple";
		public static final String address = "address";
		public static final String erpCode = "erpCode";
		public static final String orderNo = "orderNo";
		public static final String isDisabled = "isDisabled";
		public static final String isDeleted = "isDeleted";
		public static final String createUserId = "createUserId";
		public static final String createTime = "createTime";
		public static final String updateUserId = "updateUserId";
		public static final String updateTime = "updateTime";

		/**
		 * Relation names usable for joins or fetch paths. None of these collections appear in JSON
		 * output.
		 */
		public static final String costCenterEntities = "costCenterEntities";
		public static final String incommingBarcodeEntities = "incommingBarcodeEntities";
		public static final String materialEntities = "materialEntities";
		public static final String packageTypeEntities = "packageTypeEntities";
		public static final String projectEntities = "projectEntities";
		public static final String storeAreaEntities = "storeAreaEntities";
		public static final String storeLocationEntities = "storeLocationEntities";
		public static final String warehouseEntities = "warehouseEntities";
		public static final String warehouseMoveTypeEntities = "warehouseMoveTypeEntities";
		public static final String salesOrderEntities = "salesOrderEntities";
		public static final String asnEntities = "asnEntities";
		public static final String barcodeEntities = "barcodeEntities";
		public static final String enterTimeEntities = "enterTimeEntities";
		public static final String inboundEntities = "inboundEntities";
		public static final String inventoryEntities = "inventoryEntities";
		public static final String movePlanEntities = "movePlanEntities";
		public static final String offTaskEntities = "offTaskEntities";
		public static final String onTaskEntities = "onTaskEntities";
		public static final String outboundEntities = "outboundEntities";
		public static final String purchaseOrderEntities = "purchaseOrderEntities";
		public static final String returnOrderEntities = "returnOrderEntities";
		public static final String storageEntities = "storageEntities";
		public static final String storageLockEntities = "storageLockEntities";

		/**
		 * displayName is transient, so it has no column and cannot serve as a persistent query
		 * path.
		 */
		public static final String displayName = "displayName";

		/**
		 * Private so the constant holder is never instantiated.
		 */
		private Fields() {
		}
	}

}
