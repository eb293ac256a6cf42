/*
 * Maps one off-shelf task to a row of wm_off_task through JPA, and the same object serves as the
 * JSON and Swagger model of the API. Each reference is held twice. A Long id field is the writable
 * copy of the column. A read-only @ManyToOne object is joined on that same column and loaded
 * eagerly by a separate select. Executed lines live in OffTaskItem rows that point back through
 * their offTask field, and are reached lazily through offTaskItemEntities. The Spring Data
 * auditing annotations mark the create and update user and time fields to be filled on save when
 * auditing is enabled.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.OffTaskStatus;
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
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

@ApiModel(value = "下架任务")
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "wm_off_task")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER,columnDefinition = "int default 0")
@DiscriminatorValue(value = "1")
@ToString
@EqualsAndHashCode(callSuper = true)
@FieldNameConstants
public class OffTask extends EntityBase {

    /**
     * 工厂编号
     */
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty(value = "工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId ;

    /**
     * 仓库编号
     */
    @JsonProperty(index = 3, value = "warehouseID")
    @ApiModelProperty(value = "仓库编号")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId ;

    /**
     * 移库计划明细编号
     */
    @JsonProperty(index = 4, value = "movePlanItemID")
    @ApiModelProperty(value = "移库计划明细编号")
    @Column(name = "move_plan_item_id")
    protected Long movePlanItemId ;

    /**
     * 推荐下架库位编号
     */
    @JsonProperty(index = 5, value = "suggestStoreLocationID")
    @ApiModelProperty(value = "推荐下架库位编号")
    @Column(name = "suggest_store_location_id", nullable = false)
    protected Long suggestStoreLocationId ;

    /**
     * 实际下架库位编号
     */
    @JsonProperty(index = 6, value = "offStoreLocationID")
    @ApiModelProperty(value = "实际下架库位编号")
    @Column(name = "off_store_location_id")
    protected Long offStoreLocationId ;

    /**
     * 下架人编号
     */
    @JsonProperty(index = 7, value = "offUserID")
    @ApiModelProperty(value = "下架人编号")
    @Column(name = "off_user_id")
    protected Long offUserId ;

    /**
     * 下架时间
     */
    @JsonProperty(index = 8, value = "offTime")
    @ApiModelProperty(value = "下架时间")
    @Column(name = "off_time")
    protected Date offTime ;

    /**
     * 条码编号
     */
    @JsonProperty(index = 9, value = "barcodeID")
    @ApiModelProperty(value = "条码编号")
    @Column(name = "barcode_id")
    protected Long barcodeId ;

    /**
     * 物料编号
     */
    @JsonProperty(index = 10, value = "materialID")
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id")
    protected Long materialId ;

    /**
     * 批次号
     */
    @JsonProperty(index = 11, value = "batchNumber")
    @ApiModelProperty(value = "批次号")
    @Column(name = "batch_number")
    protected String batchNumber ;

    /**
     * 供应商编号
     */
    @JsonProperty(index = 12, value = "supplierID")
    @ApiModelProperty(value = "供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId ;

    /**
     * 数量
     */
    @JsonProperty(index = 13, value = "quantity")
    @ApiModelProperty(value = "数量")
    @Column(name = "quantity")
    protected BigDecimal quantity ;

    /**
     * 已下架数量
     */
    @JsonProperty(index = 14, value = "offQuantity")
    @ApiModelProperty(value = "已下架数量")
    @Column(name = "off_quantity")
    protected BigDecimal offQuantity ;

    /**
     * 库存状态 Normal.正常 Inspection.质检 Frozen.冻结
     */
    @JsonProperty(index = 15, value = "storageStatus")
    @ApiModelProperty(value = "库存状态 Normal.正常 Inspection.质检 Frozen.冻结")
    @Column(name = "storage_status")
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus ;

    /**
     * 需要分拣
     */
    @JsonProperty(index = 16, value = "needPick")
    @ApiModelProperty(value = "需要分拣")
    @Column(name = "need_pick")
    protected Boolean needPick ;

    /**
     * 状态 Pending.待处理 Finished.已完成 Closed.关闭
     */
    @JsonProperty(index = 17, value = "status")
    @ApiModelProperty(value = "状态 Pending.待处理 Finished.已完成 Closed.关闭")
    @Column(name = "status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected OffTaskStatus status ;

    /**
     * 创建人
     */
    @JsonProperty(index = 18, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId ;

    /**
     * 创建时间
     */
    @JsonProperty(index = 19, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column( name = "create_time")
    protected Date createTime ;

    /**
     * 修改人
     */
    @JsonProperty(index = 20, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId ;

    /**
     * 修改时间
     */
    @JsonProperty(index = 21, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime ;

    /**
     * 下架任务执行明细
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "下架任务执行明细", hidden = true)
    @OneToMany(mappedBy = "offTask", fetch = FetchType.LAZY)
    protected List<OffTaskItem> offTaskItemEntities;

    /**
     * 工厂
     */
    @JsonProperty(index = 23)
    @ApiModelProperty(value = "工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory ;

    /**
     * 仓库
     */
    @JsonProperty(index = 24)
    @ApiModelProperty(value = "仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse warehouse ;

    /**
     * 移库计划明细
     */
    @JsonProperty(index = 25)
    @ApiModelProperty(value = "移库计划明细")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_plan_item_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected MovePlanItem movePlanItem ;

    /**
     * 推荐下架库位
     */
    @JsonProperty(index = 26)
    @ApiModelProperty(value = "推荐下架库位")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "suggest_store_location_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected StoreLocation suggestStoreLocation ;

    /**
     * 实际下架库位
     */
    @JsonProperty(index = 27)
    @ApiModelProperty(value = "实际下架库位")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "off_store_location_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected StoreLocation offStoreLocation ;

    /**
     * 条码
     */
    @JsonProperty(index = 28)
    @ApiModelProperty(value = "条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode barcode ;

    /**
     * 物料
     */
    @JsonProperty(index = 29)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material ;

    /**
     * 供应商
     */
    @JsonProperty(index = 30)
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier ;

    /**
     * 默认构造函数
     */
    public OffTask() {
        // Only factory_id, warehouse_id, suggest_store_location_id and status are mapped nullable
        // = false, and this constructor fills exactly those four, so a new task can be saved
        // without a constraint error. The optional ids, quantities and times stay null.
        // OffTask(boolean) skips all four, leaving an object with every field null.
        this.factoryId = 0L ;
        // warehouseId is the writable copy of warehouse_id. The warehouse association on the same
        // column is insertable and updatable false, so an insert stores this value and not the
        // Warehouse object. Assigning a different Warehouse object saves nothing. After changing
        // this id, the warehouse field keeps its old value until the entity is reloaded.
        this.warehouseId = 0L ;
        // Because suggestStoreLocation is marked @NotFound IGNORE, an id that matches no location
        // row when the task is read back loads that association as null rather than raising an
        // error. Callers reading the object should check it before use.
        this.suggestStoreLocationId = 0L ;
        // Pending is the first state listed for status, ahead of Finished and Closed. status is
        // stored by enum name through EnumType.STRING, so renaming an OffTaskStatus constant stops
        // existing rows holding the old name from loading.
        this.status = OffTaskStatus.Pending ;
    }

    /**
     * 不设置默认值的构造函数
     */
    public OffTask(boolean example) {
    }
}
