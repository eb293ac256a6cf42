/*
 * JPA entity for one row of wm_inbound_barcode, linking an inbound order item to a barcode with a
 * quantity and a flag for binding an existing package barcode. The scalar columns inboundItemId
 * and barcodeId are the only writable keys. The inboundItem and barcode associations share those
 * same columns read-only and are loaded eagerly by separate selects. A missing referenced row
 * leaves the association null instead of failing. Creator and modifier fields are filled by Spring
 * Data auditing. updateTime is both the last-modified stamp and the optimistic-lock version, so
 * saving a copy whose updateTime is stale makes the update fail.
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
 * Single-table inheritance stores this type and any subclass in one table, telling them apart by
 * the integer ext column, which this class writes as 1. Setting inboundItem or barcode alone
 * changes nothing in the database; set the matching id field, since the associations are not
 * insertable or updatable.
 */
@ApiModel("入库单关联条码")
@Entity
@Table(name = "wm_inbound_barcode")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class InboundBarcode extends EntityBase {
    /**
     * 入库单明细编号
     */
    @JsonProperty(index = 2, value = "inboundItemID")
    @ApiModelProperty("入库单明细编号")
    @Column(name = "inbound_item_id", nullable = false)
    protected Long inboundItemId;
    /**
     * 条码编号
     */
    @JsonProperty(index = 3, value = "barcodeID")
    @ApiModelProperty("条码编号")
    @Column(name = "barcode_id", nullable = false)
    protected Long barcodeId;
    /**
     * 数量
     */
    @JsonProperty(index = 4, value = "quantity")
    @ApiModelProperty("数量")
    @Column(name = "quantity", nullable = false)
    protected BigDecimal quantity;
    /**
     * 绑定现有包装条码
     */
    @JsonProperty(index = 5, value = "isCurrent")
    @ApiModelProperty("绑定现有包装条码")
    @Column(name = "is_current", nullable = false)
    protected Boolean isCurrent;
    /**
     * 创建人
     */
    @JsonProperty(index = 6, value = "createUserID")
    @ApiModelProperty("创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;
    /**
     * 创建时间
     */
    @JsonProperty(index = 7, value = "createTime")
    @ApiModelProperty("创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;
    /**
     * 修改人
     */
    @JsonProperty(index = 8, value = "updateUserID")
    @ApiModelProperty("修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;
    /**
     * 修改时间
     */
    @JsonProperty(index = 9, value = "updateTime")
    @ApiModelProperty("修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;
    /**
     * 入库单明细
     */
    @JsonProperty(index = 10)
    @ApiModelProperty("入库单明细")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "inbound_item_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected InboundItem inboundItem;
    /**
     * 条码
     */
    @JsonProperty(index = 11)
    @ApiModelProperty("条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode barcode;

    /**
     * Gives the four non-null columns starting values so a new row can be inserted without setting
     * each one: ids 0, quantity zero and isCurrent false.
     */
    public InboundBarcode() {
        this.inboundItemId = 0l;
        this.barcodeId = 0l;
        this.quantity = BigDecimal.ZERO;
        this.isCurrent = false;
    }

    /**
     * Creates an instance without any default values set.
     */
    public InboundBarcode(boolean example) {
    }

    /**
     * Constants holding the Java property names, usable where an entity attribute is named by
     * string, such as in a query. They follow the field names, not the JSON names: inboundItemId
     * here, not inboundItemID.
     */
    public static final class Fields {

        public static final String inboundItemId = "inboundItemId";
        public static final String barcodeId = "barcodeId";
        public static final String quantity = "quantity";
        public static final String isCurrent = "isCurrent";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        public static final String inboundItem = "inboundItem";
        public static final String barcode = "barcode";

        /**
         * Private so the holder is never instantiated.
         */
        private Fields() {
        }

    }

}
