/*
 * Maps a put-away task row of wm_on_task to an entity that links to a factory, a warehouse, a
 * barcode, an inbound item and two store locations. Each link is held twice: a Long id that
 * Hibernate writes, and a related object on the same column with insertable and updatable set to
 * false, so only the id fields change the row. Those objects load eagerly through separate
 * selects. @NotFound IGNORE turns an id with no matching row into null rather than an error.
 * updateTime is the @Version field, so an update whose loaded timestamp no longer matches the row
 * fails as an optimistic lock conflict.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.OnTaskStatus;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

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

import lombok.Data;
import lombok.EqualsAndHashCode;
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

/**
 * 上架任务
 */
@ApiModel(value = "上架任务")
@Entity
@Table(name = "wm_on_task")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class OnTask extends EntityBase {

    /**
     * 工厂编号
     */
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty(value = "工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    /**
     * 仓库编号
     */
    @JsonProperty(index = 3, value = "warehouseID")
    @ApiModelProperty(value = "仓库编号")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId;

    /**
     * 条码编号
     */
    @JsonProperty(index = 4, value = "barcodeID")
    @ApiModelProperty(value = "条码编号")
    @Column(name = "barcode_id", nullable = false)
    protected Long barcodeId;

    /**
     * 入库单明细编号
     */
    @JsonProperty(index = 5, value = "inboundItemID")
    @ApiModelProperty(value = "入库单明细编号")
    @Column(name = "inbound_item_id")
    protected Long inboundItemId;

    /**
     * 物料代码
     */
    @JsonProperty(index = 6, value = "materialCode")
    @ApiModelProperty(value = "物料代码")
    @Column(name = "material_code")
    protected String materialCode;

    /**
     * 推荐上架库位编号
     */
    @JsonProperty(index = 7, value = "suggestStoreLocationID")
    @ApiModelProperty(value = "推荐上架库位编号")
    @Column(name = "suggest_store_location_id")
    protected Long suggestStoreLocationId;

    /**
     * 实际上架库位编号
     */
    @JsonProperty(index = 8, value = "onStoreLocationID")
    @ApiModelProperty(value = "实际上架库位编号")
    @Column(name = "on_store_location_id")
    protected Long onStoreLocationId;

    /**
     * 上架人编号
     */
    @JsonProperty(index = 9, value = "onUserID")
    @ApiModelProperty(value = "上架人编号")
    @Column(name = "on_user_id")
    protected Long onUserId;

    /**
     * 上架时间
     */
    @JsonProperty(index = 10, value = "onTime")
    @ApiModelProperty(value = "上架时间")
    @Column(name = "on_time")
    protected Date onTime;

    /**
     * 状态
     */
    @JsonProperty(index = 11, value = "status")
    @ApiModelProperty(value = "状态")
    @Column(name = "status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected OnTaskStatus status;

    /**
     * 创建人
     */
    @JsonProperty(index = 12, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 13, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 14, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 15, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 工厂
     */
    @JsonProperty(index = 16)
    @ApiModelProperty(value = "工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;

    /**
     * 仓库
     */
    @JsonProperty(index = 17)
    @ApiModelProperty(value = "仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse warehouse;

    /**
     * 条码
     */
    @JsonProperty(index = 18)
    @ApiModelProperty(value = "条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode barcode;

    /**
     * 入库单明细
     */
    @JsonProperty(index = 19)
    @ApiModelProperty(value = "入库单明细")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "inbound_item_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected InboundItem inboundItem;

    /**
     * 推荐上架库位
     */
    @JsonProperty(index = 20)
    @ApiModelProperty(value = "推荐上架库位")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "suggest_store_location_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected StoreLocation suggestStoreLocation;

    /**
     * 实际上架库位
     */
    @JsonProperty(index = 21)
    @ApiModelProperty(value = "实际上架库位")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "on_store_location_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected StoreLocation onStoreLocation;

    /**
     * Builds a task ready for saving. The three id columns declared nullable=false get 0 and
     * status gets Pending, so an insert made without further setters still passes the NOT NULL
     * constraints. inboundItemId, materialCode, the location ids and the user and time fields stay
     * null, which their columns allow. Because these defaults are non-null, an instance made here
     * and used as a query-by-example probe would filter on factoryId 0, warehouseId 0, barcodeId 0
     * and status Pending. Probes therefore go through the boolean constructor instead.
     */
    public OnTask() {
        // 0 rather than null keeps the NOT NULL column satisfied. If a task is saved with 0 and no
        // factory row has id 0, the eager factory relation reads back as null under @NotFound
        // IGNORE instead of throwing.
        this.factoryId = 0L;
        // The same rule holds for warehouse_id. The warehouse object cannot write this column, so
        // setting only the warehouse object and leaving this field at 0 still stores 0.
        this.warehouseId = 0L;
        // barcode_id works the same way. The barcode object never writes the column, so this id
        // must be set for the saved task to point at a barcode.
        this.barcodeId = 0L;
        // New tasks start Pending. With EnumType.STRING the column stores the constant's name, so
        // renaming an OnTaskStatus constant leaves rows already saved under the old name
        // unreadable as that status.
        this.status = OnTaskStatus.Pending;
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public OnTask(boolean example) {
    }
}
