/*
 * Maps one inbound item line's link to a storage record, holding material, barcode levels, batch,
 * quantity, supplier and status, onto the wm_inbound_storage table. Single-table inheritance puts
 * any subclasses in the same table, told apart by the integer ext column, where rows of this class
 * carry 1. The inboundItem, material and supplier associations share their join columns with the
 * plain ID fields but are neither inserted nor updated through, so only the ID fields write those
 * columns and the objects are read-only views loaded eagerly by separate selects. updateTime is
 * both the last-modified audit stamp and the @Version field, so stale concurrent updates fail on
 * the timestamp. Lombok builds chained setters that return this, and the Fields class names the
 * properties for queries built by name.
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

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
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
* 入库单关联库存
*/
@ApiModel(value = "入库单关联库存")
@Entity
@Table(name = "wm_inbound_storage")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@Setter(AccessLevel.NONE)
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class InboundStorage extends EntityBase {
	// Constructors

	/** default constructor */
	public InboundStorage() {
		// The default constructor fills every non-nullable column (inbound_item_id, material_id,
		// quantity, storage_status) so a new instance can be saved without a not-null violation;
		// the one-argument constructor skips this so unset fields stay null and are ignored when
		// the object is used as a query example.
		inboundItemId = 0L;
		// A zero ID only satisfies the not-null rule; if no material row has id 0, the eager
		// material association loads as null instead of throwing, because of
		// NotFoundAction.IGNORE.
		materialId = 0L;
		// BigDecimal.ZERO rather than null keeps arithmetic on quantity from failing on a new,
		// unfilled record.
		quantity = BigDecimal.ZERO;
		// The status is stored by enum constant name (EnumType.STRING), so a new record is written
		// as the text Normal, and renaming a constant would leave existing rows unreadable.
		storageStatus = StorageStatus.Normal;
	}

	/** constructor leaving every field unset, e.g. for query by example */
	public InboundStorage(boolean example) {
	}

	/**
	 * 入库单明细ID
	 */
	@JsonProperty(index = 2, value = "inboundItemID")
	@ApiModelProperty(value = "入库单明细编号")
	@Column(name = "inbound_item_id", nullable = false)
	@Getter
	@Setter
	protected Long inboundItemId;

	/**
	 * 库存ID
	 */
	@JsonProperty(index = 3, value = "storageID")
	@ApiModelProperty(value = "库存编号")
	@Column(name = "storage_id")
	@Getter
	@Setter
	protected Long storageId;

	/**
	 * 物料ID
	 */
	@JsonProperty(index = 4, value = "materialID")
	@ApiModelProperty(value = "物料编号")
	@Column(name = "material_id", nullable = false)
	@Getter
	@Setter
	protected Long materialId;

	/**
	 * 托盘条码ID
	 */
	@JsonProperty(index = 5, value = "palletBarcodeID")
	@ApiModelProperty(value = "托盘条码编号")
	@Column(name = "pallet_barcode_id")
	@Getter
	@Setter
	protected Long palletBarcodeId;

	/**
	 * 箱条码ID
	 */
	@JsonProperty(index = 6, value = "cartonBarcodeID")
	@ApiModelProperty(value = "箱条码编号")
	@Column(name = "carton_barcode_id")
	@Getter
	@Setter
	protected Long cartonBarcodeId;

	/**
	 * 内箱条码ID
	 */
	@JsonProperty(index = 7, value = "caseBarcodeID")
	@ApiModelProperty(value = "内箱条码编号")
	@Column(name = "case_barcode_id")
	@Getter
	@Setter
	protected Long caseBarcodeId;

	/**
	 * 单件条码ID
	 */
	@JsonProperty(index = 8, value = "singleBarcodeID")
	@ApiModelProperty(value = "单件条码编号")
	@Column(name = "single_barcode_id")
	@Getter
	@Setter
	protected Long singleBarcodeId;

	/**
	 * 批次号
	 */
	@JsonProperty(index = 9, value = "batchNumber")
	@ApiModelProperty(value = "批次号")
	@Column(name = "batch_number")
	@Getter
	@Setter
	protected String batchNumber;

	/**
	 * 数量
	 */
	@JsonProperty(index = 10, value = "quantity")
	@ApiModelProperty(value = "数量")
	@Column(name = "quantity", nullable = false)
	@Getter
	@Setter
	protected BigDecimal quantity;

	/**
	 * 供应商编号
	 */
	@JsonProperty(index = 11, value = "supplierID")
	@ApiModelProperty(value = "供应商编号")
	@Column(name = "supplier_id")
	@Getter
	@Setter
	protected Long supplierId;

	/**
	 * 库存状态 Normal.正常 Inspection.质检 Frozen.冻结
	 */
	@JsonProperty(index = 12, value = "storageStatus")
	@ApiModelProperty(value = "库存状态 Normal.正常 Inspection.质检 Frozen.冻结")
	@Column(name = "storage_status", nullable = false)
	@Enumerated(EnumType.STRING)
	@Getter
	@Setter
	protected StorageStatus storageStatus;

	/**
	 * 扩展数据1
	 */
	@JsonProperty(index = 13, value = "extendData1")
	@ApiModelProperty(value = "扩展数据1")
	@Column(name = "extend_data1")
	@Getter
	@Setter
	protected String extendData1;

	/**
	 * 扩展数据2
	 */
	@JsonProperty(index = 14, value = "extendData2")
	@ApiModelProperty(value = "扩展数据2")
	@Column(name = "extend_data2")
	@Getter
	@Setter
	protected String extendData2;

	/**
	 * 扩展数据3
	 */
	@JsonProperty(index = 15, value = "extendData3")
	@ApiModelProperty(value = "扩展数据3")
	@Column(name = "extend_data3")
	@Getter
	@Setter
	protected String extendData3;

	/**
	 * 扩展数据4
	 */
	@JsonProperty(index = 16, value = "extendData4")
	@ApiModelProperty(value = "扩展数据4")
	@Column(name = "extend_data4")
	@Getter
	@Setter
	protected String extendData4;

	/**
	 * 扩展数据5
	 */
	@JsonProperty(index = 17, value = "extendData5")
	@ApiModelProperty(value = "扩展数据5")
	@Column(name = "extend_data5")
	@Getter
	@Setter
	protected String extendData5;

	/**
	 * 创建人
	 */
	@JsonProperty(index = 18, value = "createUserID")
	@ApiModelProperty(value = "创建人")
	@CreatedBy
	@Column(name = "create_user_id")
	@Getter
	@Setter
	protected Long createUserId;

	/**
	 * 创建时间
	 */
	@JsonProperty(index = 19, value = "createTime")
	@ApiModelProperty(value = "创建时间")
	@CreatedDate
	@Column(name = "create_time")
	@Getter
	@Setter
	protected Date createTime;

	/**
	 * 修改人
	 */
	@JsonProperty(index = 20, value = "updateUserID")
	@ApiModelProperty(value = "修改人")
	@LastModifiedBy
	@Column(name = "update_user_id")
	@Getter
	@Setter
	protected Long updateUserId;

	/**
	 * 修改时间
	 */
	@JsonProperty(index = 21, value = "updateTime")
	@ApiModelProperty(value = "修改时间")
	@LastModifiedDate
	@Version
	@Column(name = "update_time")
	@Getter
	@Setter
	protected Date updateTime;

	/**
	 * 入库单明细
	 */
	@JsonProperty(index = 22)
	@ApiModelProperty(value = "入库单明细")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "inbound_item_id", referencedColumnName = "id", insertable = false, updatable = false)
	@Getter
	@Setter
	protected InboundItem inboundItem;

	/**
	 * 物料
	 */
	@JsonProperty(index = 23)
	@ApiModelProperty(value = "物料")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
	@Getter
	@Setter
	protected Material material;

	/**
	 * 供应商
	 */
	@JsonProperty(index = 24)
	@ApiModelProperty(value = "供应商")
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.SELECT)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
	@Getter
	@Setter
	protected Company supplier;

	/**
	 * properties constants
	 */
	public static final class Fields {
		/**
		 * These constants hold Java property names, not column names: inboundItemId here refers to
		 * the property mapped to the inbound_item_id column, so they suit criteria, sorting or
		 * example matching by property and must be renamed together with the fields.
		 */
		public static final String inboundItemId = "inboundItemId";
		public static final String storageId = "storageId";
		public static final String materialId = "materialId";
		public static final String palletBarcodeId = "palletBarcodeId";
		public static final String cartonBarcodeId = "cartonBarcodeId";
		public static final String caseBarcodeId = "caseBarcodeId";
		public static final String singleBarcodeId = "singleBarcodeId";
		public static final String batchNumber = "batchNumber";
		public static final String quantity = "quantity";
		public static final String supplierId = "supplierId";
		/**
		 * storageStatus is compared as an enum property, so a query built with this name needs a
		 * StorageStatus value, not the stored string.
		 */
		public static final String storageStatus = "storageStatus";
		public static final String extendData1 = "extendData1";
		public static final String extendData2 = "extendData2";
		public static final String extendData3 = "extendData3";
		public static final String extendData4 = "extendData4";
		public static final String extendData5 = "extendData5";
		public static final String createUserId = "createUserId";
		public static final String createTime = "createTime";
		public static final String updateUserId = "updateUserId";
		/**
		 * updateTime is also the optimistic-lock version, so filtering or sorting on it sees the
		 * value the persistence layer bumps on each successful update.
		 */
		public static final String updateTime = "updateTime";
		/**
		 * The last three names point to association properties rather than scalar columns, so a
		 * query can navigate through them, for example into the material's own properties, which
		 * joins the related table.
		 */
		public static final String inboundItem = "inboundItem";
		public static final String material = "material";
		public static final String supplier = "supplier";

		/**
		 * The private constructor keeps this class a holder of constants that is never
		 * instantiated.
		 */
		private Fields() {
		}
	}

}
