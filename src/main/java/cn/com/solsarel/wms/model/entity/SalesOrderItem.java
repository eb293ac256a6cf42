/*
 * Maps one line of a sales order to the mm_sales_order_item table as a JPA entity. Each row
 * carries the order and material ids, the ordered, planned and finished quantities, a soft-delete
 * flag and audit columns. The salesOrder and material associations are read-only views over those
 * same id columns, so a link is changed by setting the id field, not the object. The no-argument
 * constructor fills the non-nullable columns, while the boolean constructor leaves every field
 * null.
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

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
@ApiModel("销售订单明细")
@Entity
@Table(name = "mm_sales_order_item")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants(innerTypeName = "Fields")
public class SalesOrderItem extends EntityBase {
    /**
     * This field is the writable owner of sales_order_id, because the salesOrder association maps
     * the same column with insert and update turned off.
     */
    @JsonProperty(index = 2, value = "salesOrderID")
    @ApiModelProperty("销售订单编号")
    @Column(name="sales_order_id", nullable = false)
    protected Long salesOrderId;

    @JsonProperty(index = 3, value = "itemNo")
    @ApiModelProperty("行序号")
    @Column(name = "item_no", nullable = false)
    protected Integer itemNo;

    @JsonProperty(index = 4, value = "materialID")
    @ApiModelProperty("物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    @JsonProperty(index = 5, value = "quantity")
    @ApiModelProperty("数量")
    @Column(name = "quantity", nullable = false)
    protected BigDecimal quantity;

    @JsonProperty(index = 6, value = "planQuantity")
    @ApiModelProperty("已生成计划数量")
    @Column(name = "plan_quantity", nullable = false)
    protected BigDecimal planQuantity;

    @JsonProperty(index = 7, value = "finishedQuantity")
    @ApiModelProperty("完成入库数量")
    @Column(name = "finished_quantity", nullable = false)
    protected BigDecimal finishedQuantity;

    @JsonProperty(index = 8, value = "comment")
    @ApiModelProperty("备注")
    @Column(name = "comment")
    protected String comment;

    @JsonProperty(index = 9, value = "erpItemNo")
    @ApiModelProperty("ERP行项目号")
    @Column(name = "erp_item_no")
    protected String erpItemNo;

    @JsonProperty(index = 10, value = "isDeleted")
    @ApiModelProperty("是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;

    /**
     * This field and the three audit fields below are filled by Spring Data auditing only when an
     * auditing entity listener is active for this entity.
     */
    @JsonProperty(index = 11, value = "createUserID")
    @ApiModelProperty("创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    @JsonProperty(index = 12, value = "createTime")
    @ApiModelProperty("创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    @JsonProperty(index = 13, value = "updateUserID")
    @ApiModelProperty("修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    @JsonProperty(index = 14, value = "updateTime")
    @ApiModelProperty("修改时间")
    @LastModifiedDate
    @Column(name = "update_time")
    @Version
    protected Date updateTime;

    /**
     * The order is fetched eagerly by a separate select. NotFound IGNORE yields null when no order
     * row matches, for example when the id is still the default 0.
     */
    @JsonProperty(index = 15)
    @ApiModelProperty("销售订单")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "sales_order_id", referencedColumnName = "id",
            insertable = false, updatable = false)
    protected SalesOrder salesOrder;

    /**
     * This association is loaded the same way as salesOrder and is read-only over material_id, so
     * set materialId to change the material.
     */
    @JsonProperty(index = 16)
    @ApiModelProperty("物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id",
            insertable = false, updatable = false)
    protected Material material;

    /**
     * The defaults satisfy the non-nullable columns. Ids of 0 have no matching row, so both
     * associations resolve to null until real ids are set.
     */
    public SalesOrderItem() {
        this.salesOrderId = 0L;
        this.itemNo = 0;
        this.materialId = 0L;
        this.quantity = BigDecimal.ZERO;
        this.planQuantity = BigDecimal.ZERO;
        this.finishedQuantity = BigDecimal.ZERO;
        this.isDeleted = false;
    }

    // Leaves every field unset, e.g. for building query examples.
    public SalesOrderItem(boolean example) {}
}
