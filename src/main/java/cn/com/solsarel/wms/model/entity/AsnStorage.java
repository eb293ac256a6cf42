/*
 * Maps one row of the wm_asn_storage table as a JPA entity, using single-table inheritance where
 * the integer column ext tells subclasses apart and rows of this class carry 1. The scalar id
 * columns (asnItemId, materialId, the four barcode ids, supplierId) are the values actually
 * written; each matching @ManyToOne association reuses the same column with insertable and
 * updatable set to false, so it is only a read view. These views are loaded eagerly by separate
 * selects and become null when the referenced row is missing. The Spring Data audit annotations
 * mark the create and update fields for auditing, and updateTime also serves as the @Version
 * value, so optimistic locking compares timestamps. Lombok generates chained setters, so setters
 * return this.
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
 *
 * 预先发运单库存
 *
 */
@ApiModel("预先发运单库存")
@Entity
@Table(name = "wm_asn_storage")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Getter
@Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class AsnStorage extends EntityBase {

    // 创建不带默认值的实例（用作查询样例）
    public AsnStorage(boolean example) {
    }

    // 创建实例
    public AsnStorage() {
        // The no-arg constructor fills the three non-null columns (asn_item_id, material_id,
        // quantity) so a fresh entity can be saved without violating nullable = false. The 0L ids
        // are only placeholders and do not point at a real ASN item or material, so the
        // @NotFound(IGNORE) associations stay null until real ids are set. The boolean constructor
        // leaves these fields null instead, because Spring Data query-by-example ignores null
        // properties by default, while 0L would add a filter such as asnItemId = 0.
        this.asnItemId = 0L;
        this.materialId = 0L;
        // BigDecimal.ZERO rather than null keeps arithmetic on quantity free of null checks; for
        // example, adding 5 to a new instance gives 5, not a NullPointerException.
        this.quantity = BigDecimal.ZERO;
    }

    /**
     * 提前发运单明细编号
     */
    @JsonProperty(index = 2, value = "asnItemID")
    @ApiModelProperty("提前发运单明细编号")
    @Column(name = "asn_item_id", nullable = false)
    protected Long asnItemId;

    /**
     * 物料编号
     */
    @JsonProperty(index = 3, value = "materialID")
    @ApiModelProperty("物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    /**
     * 托盘条码编号
     */
    @JsonProperty(index = 4, value = "palletBarcodeID")
    @ApiModelProperty("托盘条码编号")
    @Column(name = "pallet_barcode_id")
    protected Long palletBarcodeId;

    /**
     * 箱条码编号
     */
    @JsonProperty(index = 5, value = "cartonBarcodeID")
    @ApiModelProperty("箱条码编号")
    @Column(name = "carton_barcode_id")
    protected Long cartonBarcodeId;

    /**
     * 内箱条码编号
     */
    @JsonProperty(index = 6, value = "caseBarcodeID")
    @ApiModelProperty("内箱条码编号")
    @Column(name = "case_barcode_id")
    protected Long caseBarcodeId;

    /**
     * 单件条码编号
     */
    @JsonProperty(index = 7, value = "singleBarcodeID")
    @ApiModelProperty("单件条码编号")
    @Column(name = "single_barcode_id")
    protected Long singleBarcodeId;

    /**
     * 批次号
     */
    @JsonProperty(index = 8, value = "batchNumber")
    @ApiModelProperty("批次号")
    @Column(name = "batch_number")
    protected String batchNumber;

    /**
     * 数量
     */
    @JsonProperty(index = 9, value = "quantity")
    @ApiModelProperty("数量")
    @Column(name = "quantity", nullable = false)
    protected BigDecimal quantity;

    /**
     * 供应商编号
     */
    @JsonProperty(index = 10, value = "supplierID")
    @ApiModelProperty("供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    /**
     * 扩展数据1
     */
    @JsonProperty(index = 11, value = "extendData1")
    @ApiModelProperty("扩展数据1")
    @Column(name = "extend_data1")
    protected String extendData1;

    /**
     * 扩展数据2
     */
    @JsonProperty(index = 12, value = "extendData2")
    @ApiModelProperty("扩展数据2")
    @Column(name = "extend_data2")
    protected String extendData2;

    /**
     * 扩展数据3
     */
    @JsonProperty(index = 13, value = "extendData3")
    @ApiModelProperty("扩展数据3")
    @Column(name = "extend_data3")
    protected String extendData3;

    /**
     * 扩展数据4
     */
    @JsonProperty(index = 14, value = "extendData4")
    @ApiModelProperty("扩展数据4")
    @Column(name = "extend_data4")
    protected String extendData4;

    /**
     * 扩展数据5
     */
    @JsonProperty(index = 15, value = "extendData5")
    @ApiModelProperty("扩展数据5")
    @Column(name = "extend_data5")
    protected String extendData5;

    /**
     * 创建人
     */
    @JsonProperty(index = 16, value = "createUserID")
    @ApiModelProperty("创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 17, value = "createTime")
    @ApiModelProperty("创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 18, value = "updateUserID")
    @ApiModelProperty("修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 19, value = "updateTime")
    @ApiModelProperty("修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 提前发运单明细
     */
    @JsonProperty(index = 20)
    @ApiModelProperty("提前发运单明细")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "asn_item_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected AsnItem asnItem;

    /**
     * 物料
     */
    @JsonProperty(index = 21)
    @ApiModelProperty("物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    /**
     * 托盘条码
     */
    @JsonProperty(index = 22)
    @ApiModelProperty("托盘条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "pallet_barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode palletBarcode;

    /**
     * 箱条码
     */
    @JsonProperty(index = 23)
    @ApiModelProperty("箱条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "carton_barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode cartonBarcode;

    /**
     * 内箱条码
     */
    @JsonProperty(index = 24)
    @ApiModelProperty("内箱条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "case_barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode caseBarcode;

    /**
     * 单件条码
     */
    @JsonProperty(index = 25)
    @ApiModelProperty("单件条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "single_barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode singleBarcode;

    /**
     * 供应商
     */
    @JsonProperty(index = 26)
    @ApiModelProperty("供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier;

    /**
     * 字段名常量
     */
    public static final class Fields {
        /**
         * The private constructor stops instances from being created, so the class only holds
         * constants.
         */
        private Fields() {
        }

        /**
         * Each constant equals the Java property name, not the database column or the JSON name:
         * for example, asnItemId is "asnItemId", while the column is asn_item_id and the JSON key
         * is "asnItemID". Pass these constants wherever a JPA property path is expected, such as
         * criteria, sorting or example matchers. Renaming a field without updating its constant
         * breaks those lookups only at runtime.
         */
        public static final String asnItemId = "asnItemId";
        public static final String materialId = "materialId";
        public static final String palletBarcodeId = "palletBarcodeId";
        public static final String cartonBarcodeId = "cartonBarcodeId";
        public static final String caseBarcodeId = "caseBarcodeId";
        public static final String singleBarcodeId = "singleBarcodeId";
        public static final String batchNumber = "batchNumber";
        public static final String quantity = "quantity";
        /**
         * supplierId and supplier name two properties on the same supplier_id column; filter on
         * supplierId for the raw value, or go through supplier to reach the company's own
         * properties.
         */
        public static final String supplierId = "supplierId";
        public static final String extendData1 = "extendData1";
        public static final String extendData2 = "extendData2";
        public static final String extendData3 = "extendData3";
        public static final String extendData4 = "extendData4";
        public static final String extendData5 = "extendData5";
        /**
         * The audit property names can be used for sorting or filtering, but their values come
         * from the auditing annotations rather than from callers.
         */
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        /**
         * updateTime is also the version attribute, so code that sets it by this name on a managed
         * entity interferes with the optimistic-lock check done at flush.
         */
        public static final String updateTime = "updateTime";
        /**
         * From here on, the constants name association properties rather than columns. In a join
         * path they lead into the related entity, for example asnItem followed by one of AsnItem's
         * own properties.
         */
        public static final String asnItem = "asnItem";
        public static final String material = "material";
        /**
         * The four barcode associations all point at Barcode but through different columns, so
         * pick the one that matches the packaging level: pallet, carton, case or single.
         */
        public static final String palletBarcode = "palletBarcode";
        public static final String cartonBarcode = "cartonBarcode";
        public static final String caseBarcode = "caseBarcode";
        public static final String singleBarcode = "singleBarcode";
        public static final String supplier = "supplier";
    }
}
