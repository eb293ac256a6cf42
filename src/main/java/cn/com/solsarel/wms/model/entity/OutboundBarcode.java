/*
 * Maps one row of wm_outbound_barcode, which links an outbound item to a barcode with a quantity
 * and a flag for binding an existing package barcode, as a JPA entity. The links are written
 * through the plain id columns, while the two many-to-one associations read the same columns to
 * load the related OutboundItem and Barcode rows. The table uses single-table inheritance keyed by
 * the integer column ext, and this class claims the value 1. The update time also serves as the
 * optimistic-lock version. Lombok generates chained setters, getters, equals, hashCode and
 * toString, and the nested Fields class names each property for name-based queries.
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
 * 出库单关联条码
 *
 */
@ApiModel(value = "出库单关联条码")
@Entity
@Table(name = "wm_outbound_barcode")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class OutboundBarcode extends EntityBase {

    /**
     * This id is the only writable mapping of outbound_item_id, because the outboundItem
     * association on the same column is read-only; to relink a row, set this value, not the
     * association.
     */
    @JsonProperty(value = "outboundItemID", index = 2)
    @ApiModelProperty(value = "出库单明细编号")
    @Column(name = "outbound_item_id", nullable = false)
    protected Long outboundItemId;

    @JsonProperty(value = "barcodeID", index = 3)
    @ApiModelProperty(value = "条码编号")
    @Column(name = "barcode_id", nullable = false)
    protected Long barcodeId;

    /**
     * This column is not null, and the no-arg constructor starts it at BigDecimal.ZERO; the
     * generated equals compares BigDecimal by scale too, so 1.0 and 1.00 make two objects unequal.
     */
    @JsonProperty(value = "quantity", index = 4)
    @ApiModelProperty(value = "数量")
    @Column(name = "quantity", nullable = false)
    protected BigDecimal quantity;

    @JsonProperty(value = "isCurrent", index = 5)
    @ApiModelProperty(value = "绑定现有包装条码")
    @Column(name = "is_current", nullable = false)
    protected Boolean isCurrent;

    /**
     * The four audit fields are Spring Data auditing markers; they are filled only where an
     * auditing listener handles this entity, otherwise they stay null.
     */
    @JsonProperty(value = "createUserID", index = 6)
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    @JsonProperty(value = "createTime", index = 7)
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    @JsonProperty(value = "updateUserID", index = 8)
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    @JsonProperty(value = "updateTime", index = 9)
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * Loaded eagerly by a separate select; with NotFound IGNORE, an id with no matching row yields
     * null instead of an error, e.g. outboundItemId 0 from the no-arg constructor when no item has
     * id 0.
     */
    @JsonProperty(index = 10)
    @ApiModelProperty(value = "出库单明细")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "outbound_item_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected OutboundItem outboundItem;

    /**
     * Like outboundItem, this is read-only over barcode_id, so it reflects barcodeId only after
     * the entity is reloaded.
     */
    @JsonProperty(index = 11)
    @ApiModelProperty(value = "条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode barcode;

    /**
     * Defaults give every not-null column a value before insert: both ids 0, quantity zero,
     * isCurrent false.
     */
    public OutboundBarcode() {
        outboundItemId = 0L;
        barcodeId = 0L;
        quantity = BigDecimal.ZERO;
        isCurrent = false;
    }

    // Creates an instance without the default field values.
    public OutboundBarcode(boolean example) {
    }

    /**
     * Each constant must equal its property name exactly, or lookups by name such as criteria
     * paths fail at run time; the private constructor blocks instances.
     */
    public static final class Fields {

        public static final String outboundItemId = "outboundItemId";

        public static final String barcodeId = "barcodeId";

        public static final String quantity = "quantity";

        public static final String isCurrent = "isCurrent";

        public static final String createUserId = "createUserId";

        public static final String createTime = "createTime";

        public static final String updateUserId = "updateUserId";

        public static final String updateTime = "updateTime";

        public static final String outboundItem = "outboundItem";

        public static final String barcode = "barcode";

        private Fields() {
        }
    }
}
