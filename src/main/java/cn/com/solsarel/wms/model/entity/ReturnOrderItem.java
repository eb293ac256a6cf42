/*
 * Maps one line of a return order in mm_return_order_item. It holds a material, a quantity and a
 * planned quantity as BigDecimal, and an optional warehouse. returnOrderId, materialId and
 * warehouseId are the written columns. The returnOrder, material and warehouse objects are eager,
 * read-only views of them that load as null when the id matches no row. @Where adds is_deleted = 0
 * whenever Hibernate loads this entity, so a line with isDeleted true is kept in the table but
 * skipped. updateTime is both the @LastModifiedDate field and the @Version used to detect
 * concurrent updates.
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
 * 退货单明细
 */
@ApiModel(value = "退货单明细")
@Entity
@Table(name = "mm_return_order_item")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class ReturnOrderItem extends EntityBase {

    /**
     * 退货单编号
     */
    @JsonProperty(index = 2, value = "returnOrderID")
    @ApiModelProperty(value = "退货单编号")
    @Column(name = "return_order_id", nullable = false)
    protected Long returnOrderId;

    /**
     * 行号
     */
    @JsonProperty(index = 3, value = "itemNo")
    @ApiModelProperty(value = "行号")
    @Column(name = "item_no", nullable = false)
    protected Integer itemNo;

    /**
     * 物料编号
     */
    @JsonProperty(index = 4, value = "materialID")
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    /**
     * 数量
     */
    @JsonProperty(index = 5, value = "quantity")
    @ApiModelProperty(value = "数量")
    @Column(name = "quantity", nullable = false)
    protected BigDecimal quantity;

    /**
     * 计划数量
     */
    @JsonProperty(index = 6, value = "planQuantity")
    @ApiModelProperty(value = "计划数量")
    @Column(name = "plan_quantity", nullable = false)
    protected BigDecimal planQuantity;

    /**
     * 仓库编号
     */
    @JsonProperty(index = 7, value = "warehouseID")
    @ApiModelProperty(value = "仓库编号")
    @Column(name = "warehouse_id")
    protected Long warehouseId;

    /**
     * 是否删除
     */
    @JsonProperty(index = 8, value = "isDeleted")
    @ApiModelProperty(value = "是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;

    /**
     * 创建人
     */
    @JsonProperty(index = 9, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 10, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 11, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 12, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 退货单
     */
    @JsonProperty(index = 13)
    @ApiModelProperty(value = "退货单")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "return_order_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected ReturnOrder returnOrder;

    /**
     * 物料
     */
    @JsonProperty(index = 14)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    /**
     * 仓库
     */
    @JsonProperty(index = 15)
    @ApiModelProperty(value = "仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse warehouse;

    /**
     * Sets each NOT NULL column so a bare new line inserts without error. Saved without setters,
     * it writes return_order_id 0, item_no 0, material_id 0, quantity 0, plan_quantity 0 and
     * is_deleted false. warehouse_id is nullable and stays null. These non-null defaults would act
     * as filters in a query-by-example probe, which the boolean constructor avoids.
     */
    public ReturnOrderItem() {
        // With returnOrderId 0 the line belongs to no order unless a ReturnOrder with id 0 exists.
        // Set it to the header's id so the order's returnOrderItemEntities list picks the line up.
        this.returnOrderId = 0L;
        // Nothing here numbers lines, so several lines created this way all carry item_no 0 until
        // each is set.
        this.itemNo = 0;
        this.materialId = 0L;
        // BigDecimal is immutable, so both quantity fields holding the one ZERO instance cannot
        // affect each other. add or subtract returns a new value, which must then be set.
        this.quantity = BigDecimal.ZERO;
        this.planQuantity = BigDecimal.ZERO;
        // Starts false. A line saved or updated with true is no longer returned by entity loads
        // because of @Where, while its row stays in the table.
        this.isDeleted = false;
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public ReturnOrderItem(boolean example) {
    }
}
