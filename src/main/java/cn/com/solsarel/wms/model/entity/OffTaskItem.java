/*
 * Maps one executed off-shelf detail row of the wm_off_task_item table, stored under single-table
 * inheritance where the integer ext column tells subclasses apart and rows of this class carry 1.
 * The plain id columns are the ones written, while each of the four associations reuses one of
 * those columns as a read-only join, loaded eagerly by its own select, and reads as null when no
 * referenced row exists. Creator and modifier fields carry Spring Data auditing annotations, and
 * updateTime doubles as the optimistic-lock version. The no-argument constructor fills required
 * columns, while the boolean one leaves every field null for query examples.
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
import lombok.EqualsAndHashCode;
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
 * 下架任务执行明细
 */
@ApiModel(value = "下架任务执行明细")
@EqualsAndHashCode(callSuper = true)
@Data
@Entity
@Table(name = "wm_off_task_item")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Accessors(chain = true)
public class OffTaskItem extends EntityBase {
    /**
     * 下架任务编号
     */
    @JsonProperty(index = 2, value = "offTaskID")
    @ApiModelProperty(value = "下架任务编号")
    @Column(name = "off_task_id", nullable = false)
    protected Long offTaskId;

    /**
     * 下架库位编号
     */
    @JsonProperty(index = 3, value = "offStoreLocationID")
    @ApiModelProperty(value = "下架库位编号")
    @Column(name = "off_store_location_id", nullable = false)
    protected Long offStoreLocationId;

    /**
     * 源条码编号
     */
    @JsonProperty(index = 4, value = "sourceBarcodeID")
    @ApiModelProperty(value = "源条码编号")
    @Column(name = "source_barcode_id")
    protected Long sourceBarcodeId;

    /**
     * 条码编号
     */
    @JsonProperty(index = 5, value = "barcodeID")
    @ApiModelProperty(value = "条码编号")
    @Column(name = "barcode_id", nullable = false)
    protected Long barcodeId;

    /**
     * 下架数量
     */
    @JsonProperty(index = 6, value = "offQuantity")
    @ApiModelProperty(value = "下架数量")
    @Column(name = "off_quantity", nullable = false)
    protected BigDecimal offQuantity;

    /**
     * 下架时间
     */
    @JsonProperty(index = 7, value = "offTime")
    @ApiModelProperty(value = "下架时间")
    @Column(name = "off_time", nullable = false)
    protected Date offTime;

    /**
     * 创建人编号
     */
    @JsonProperty(index = 8, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 9, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 更新人编号
     */
    @JsonProperty(index = 10, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 更新时间
     */
    @JsonProperty(index = 11, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 下架任务
     */
    @JsonProperty(index = 12)
    @ApiModelProperty(value = "下架任务")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "off_task_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected OffTask offTask;

    /**
     * 下架库位
     */
    @JsonProperty(index = 13)
    @ApiModelProperty(value = "下架库位")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "off_store_location_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected StoreLocation offStoreLocation;

    /**
     * 源条码
     */
    @JsonProperty(index = 14)
    @ApiModelProperty(value = "源条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "source_barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode sourceBarcode;

    /**
     * 条码
     */
    @JsonProperty(index = 15)
    @ApiModelProperty(value = "条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode barcode;

    /**
     * 使用默认值初始化必填字段
     */
    public OffTaskItem() {
        // The not-null id columns start at zero; because the associations cannot be written, the
        // stored link changes only through these ids, e.g. setting offTaskId to 42 links the row
        // to task 42 on save.
        this.offTaskId = 0L;
        this.offStoreLocationId = 0L;
        // sourceBarcodeId is left null here because its column allows null, unlike barcodeId.
        this.barcodeId = 0L;
        // Starting at BigDecimal.ZERO rather than null satisfies the not-null off_quantity column
        // and makes getOffQuantity() on a fresh item return zero.
        this.offQuantity = BigDecimal.ZERO;
        // Defaults to the moment the object is built, not the moment it is saved, so an item
        // created early and saved later records the earlier time unless offTime is set.
        this.offTime = new Date();
    }

    /**
     * 不设置默认值，用于构造查询样例
     */
    public OffTaskItem(boolean example) {
    }

    /**
     * Property-name constants, so code can refer to fields by a checked name instead of a loose
     * string literal.
     */
    public static final class Fields {
        /**
         * The private constructor blocks instantiation, since the class only holds constants.
         */
        private Fields() {
        }

        /**
         * Each value equals the Java field name, not the column or JSON name: offTaskId, not
         * off_task_id or offTaskID; a field renamed without its constant leaves a name that
         * matches no property.
         */
        public static final String offTaskId = "offTaskId";
        public static final String offStoreLocationId = "offStoreLocationId";
        public static final String sourceBarcodeId = "sourceBarcodeId";
        public static final String barcodeId = "barcodeId";
        public static final String offQuantity = "offQuantity";
        public static final String offTime = "offTime";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        /**
         * This names the field that is both the last-modified time and the optimistic-lock
         * version.
         */
        public static final String updateTime = "updateTime";
        /**
         * The last four name association properties, whose values are loaded through the id
         * columns above rather than stored on their own.
         */
        public static final String offTask = "offTask";
        public static final String offStoreLocation = "offStoreLocation";
        public static final String sourceBarcode = "sourceBarcode";
        public static final String barcode = "barcode";
    }
}
