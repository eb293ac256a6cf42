/*
 * Maps one line of an outbound document to the wm_outbound_item table through JPA, and exposes it
 * as ordered JSON and in Swagger model docs. The scalar id fields outboundId, materialId and
 * supplierId are the writable columns. The outbound, material and supplier associations reuse
 * those same columns read-only, so a link is saved by setting the id, not the object. Single-table
 * inheritance on the integer ext column lets subclasses share this table, with rows of this class
 * tagged 1. The Fields class offers the Java property names as constants for code that refers to
 * properties by name.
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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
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
 * 出库单明细(OutboundItem)实体类
 *
 */
@ApiModel(value = "出库单明细")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper=true)
@Entity
@Table(name = "wm_outbound_item")
@Inheritance(strategy= InheritanceType.SINGLE_TABLE )
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
public class OutboundItem extends EntityBase {
		
	/**
	 * Fills every column marked nullable=false with a starting value so that a freshly built item
	 * can be inserted without a constraint error; the boolean constructor instead leaves every
	 * field null.
	 */
	public OutboundItem(){
		// Both ids start at 0 and must be set to real row ids before saving; if no row has id 0,
		// the NotFound IGNORE mapping loads the association as null instead of failing.
		outboundId = 0L;
		itemNo = 0;
		materialId = 0L;
		// Only quantity gets a zero here; balanceQuantity stays null because its column allows
		// nulls.
		quantity = BigDecimal.ZERO;
		// Stored by enum constant name (EnumType.STRING), so renaming a StorageStatus constant
		// would leave existing rows that no longer map to any value.
		storageStatus =  StorageStatus.Normal;
	}

	/**
	 * 不初始化默认值的构造
	 */
	public OutboundItem(boolean example){
	}

	/**
     * 出库单编号
     */
	@JsonProperty(index = 2,value = "outboundID")
	@ApiModelProperty(value = "出库单编号")
	@Column(name = "outbound_id",nullable = false)
    protected Long  outboundId;
    /**
     * 行序号
     */
	@JsonProperty(index = 3,value = "itemNo")
	@ApiModelProperty(value = "行序号")
	@Column(name = "item_no",nullable = false)
    protected Integer  itemNo;
    /**
     * 物料编号
     */
	@JsonProperty(index = 4,value = "materialID")
	@ApiModelProperty(value = "物料编号")
	@Column(name = "material_id",nullable = false)
    protected Long  materialId;
    /**
     * 批次号
     */
	@JsonProperty(index = 5,value = "batchNumber")
	@ApiModelProperty(value = "批次号")
	@Column(name = "batch_number")
    protected String  batchNumber;
    /**
     * 数量
     */
	@JsonProperty(index = 6,value = "quantity")
	@ApiModelProperty(value = "数量")
	@Column(name = "quantity",nullable = false)
    protected BigDecimal  quantity;
    /**
     * 结余数量
     */
	@JsonProperty(index = 7,value = "balanceQuantity")
	@ApiModelProperty(value = "结余数量")
	@Column(name = "balance_quantity")
    protected BigDecimal  balanceQuantity;
    /**
     * 库存状态 Normal.正常 Inspection.质检 Frozen.冻结 
     */
	@JsonProperty(index = 8,value = "storageStatus")
	@ApiModelProperty(value = "库存状态 Normal.正常 Inspection.质检 Frozen.冻结")
	@Column(name = "storage_status",nullable = false)
	@Enumerated(EnumType.STRING)
    protected StorageStatus  storageStatus;
    /**
     * 供应商编号
     */
	@JsonProperty(index = 9,value = "supplierID")
	@ApiModelProperty(value = "供应商编号")
	@Column(name = "supplier_id")
    protected Long  supplierId;
    /**
     * 扩展数据1
     */
	@JsonProperty(index = 10,value = "extendData1")
	@ApiModelProperty(value = "扩展数据1")
	@Column(name = "extend_data1")
    protected String  extendData1;
    /**
     * 扩展数据2
     */
	@JsonProperty(index = 11,value = "extendData2")
	@ApiModelProperty(value = "扩展数据2")
	@Column(name = "extend_data2")
    protected String  extendData2;
    /**
     * 扩展数据3
     */
	@JsonProperty(index = 12,value = "extendData3")
	@ApiModelProperty(value = "扩展数据3")
	@Column(name = "extend_data3")
    protected String  extendData3;
    /**
     * 扩展数据4
     */
	@JsonProperty(index = 13,value = "extendData4")
	@ApiModelProperty(value = "扩展数据4")
	@Column(name = "extend_data4")
    protected String  extendData4;
    /**
     * 扩展数据5
     */
	@JsonProperty(index = 14,value = "extendData5")
	@ApiModelProperty(value = "扩展数据5")
	@Column(name = "extend_data5")
    protected String  extendData5;
    /**
     * 备注
     */
	@JsonProperty(index = 15,value = "comment")
	@ApiModelProperty(value = "备注")
	@Column(name = "comment")
    protected String  comment;
    /**
     * 前置单据对象
     */
	@JsonProperty(index = 16,value = "preModel")
	@ApiModelProperty(value = "前置单据对象")
	@Column(name = "pre_model")
    protected String  preModel;
    /**
     * 前置单据编号
     */
	@JsonProperty(index = 17,value = "preID")
	@ApiModelProperty(value = "前置单据编号")
	@Column(name = "pre_id")
    protected Long  preId;
    /**
     * 前置单据号
     */
	@JsonProperty(index = 18,value = "preNo")
	@ApiModelProperty(value = "前置单据号")
	@Column(name = "pre_no")
    protected String  preNo;
    /**
     * ERP行项目号
     */
	@JsonProperty(index = 19,value = "erpItemNo")
	@ApiModelProperty(value = "ERP行项目号")
	@Column(name = "erp_item_no")
    protected String  erpItemNo;
    /**
     * 移库计划明细编号
     */
	@JsonProperty(index = 20,value = "movePlanItemID")
	@ApiModelProperty(value = "移库计划明细编号")
	@Column(name = "move_plan_item_id")
    protected Long  movePlanItemId;
    /**
     * 创建人
     */
	@JsonProperty(index = 21,value = "createUserID")
	@ApiModelProperty(value = "创建人")
	@CreatedBy
	@Column(name = "create_user_id")
    protected Long  createUserId;
    /**
     * 创建时间
     */
	@JsonProperty(index = 22,value = "createTime")
	@ApiModelProperty(value = "创建时间")
	@CreatedDate
	@Column(name = "create_time")
    protected Date  createTime;
    /**
     * 修改人
     */
	@JsonProperty(index = 23,value = "updateUserID")
	@ApiModelProperty(value = "修改人")
	@LastModifiedBy
	@Column(name = "update_user_id")
    protected Long  updateUserId;
    /**
     * 修改时间
     */
	@JsonProperty(index = 24,value = "updateTime")
	@ApiModelProperty(value = "修改时间")
	@LastModifiedDate
	@Version
	@Column(name = "update_time")
    protected Date  updateTime;
	/**
	 * Barcodes pointing back to this item through their outboundItem property, loaded only on
	 * access. JSON and toString skip this field, so neither can trigger a lazy load outside an
	 * open session or follow the back-reference into a loop.
	 */
	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(value = "出库单关联条码",hidden = true)
	@OneToMany(mappedBy = "outboundItem", fetch = FetchType.LAZY)
	protected List<OutboundBarcode> outboundBarcodeEntities;
	/**
	 * Read-only view of the outbound_id column: insertable and updatable are false, so assigning a
	 * different Outbound here changes nothing in the database until outboundId is set. EAGER with
	 * FetchMode.SELECT loads it through its own select for each loaded item rather than a join,
	 * and a missing parent yields null instead of an exception.
	 */
	@JsonProperty(index = 26)
	@ApiModelProperty(value = "出库单")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action= NotFoundAction.IGNORE)
	@JoinColumn(name = "outbound_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected Outbound outbound;
	/**
	 * Storage records linked to this item through their outboundItem property; hidden from JSON
	 * and toString for the same lazy-loading and back-reference reasons as the barcode list.
	 */
	@JsonIgnore
	@ToString.Exclude
	@ApiModelProperty(value = "出库单关联库存",hidden = true)
	@OneToMany(mappedBy = "outboundItem", fetch = FetchType.LAZY)
	protected List<OutboundStorage> outboundStorageEntities;
	/**
	 * Read-only association over material_id, fetched by a separate select when the item loads;
	 * change materialId to repoint it, since writes through this field are not persisted.
	 */
	@JsonProperty(index = 28)
	@ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action= NotFoundAction.IGNORE)
	@JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected Material material;
	/**
	 * Read-only association over the nullable supplier_id column, so it is null both when no
	 * supplier is set and when the id matches no row.
	 */
	@JsonProperty(index = 29)
	@ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action= NotFoundAction.IGNORE)
	@JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
	protected Company supplier;

    /**
     * 字段名称类
     */
    public final static class Fields {
		/**
		 * Each constant equals the Java property name, which is neither the column name nor always
		 * the JSON name; for example, outboundId maps to column outbound_id and JSON key
		 * outboundID.
		 */
		public static final String outboundId = "outboundId";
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
		/**
		 * Names of the audit properties, whose values are meant to come from Spring Data auditing
		 * annotations rather than from callers.
		 */
		public static final String createUserId = "createUserId";
		public static final String createTime = "createTime";
		public static final String updateUserId = "updateUserId";
		public static final String updateTime = "updateTime";
		/**
		 * The last five constants name association properties rather than columns, so they only
		 * make sense where a property path that can follow relationships is accepted.
		 */
		public static final String outboundBarcodeEntities = "outboundBarcodeEntities";
		public static final String outbound = "outbound";
		public static final String outboundStorageEntities = "outboundStorageEntities";
		public static final String material = "material";
		public static final String supplier = "supplier";

		/**
		 * Private so the holder is used only for its constants and never instantiated.
		 */
		private Fields() {
		}
    }
}
