/*
 * Maps a storage location to mdm_store_location under a factory, a warehouse and optionally a
 * storage area, as store_area_id is the only id column allowed to be null. Hibernate reads only
 * rows with is_deleted = 0, so isDeleted acts as a soft delete. Each id field owns its column,
 * while the Factory, Warehouse and StoreArea references reuse it read-only, load eagerly by
 * separate selects, and are null when no row matches. updateTime is both audit stamp and @Version.
 * The inverse lists, lazy and hidden from JSON and toString, hold the barcodes, inventory items,
 * tasks, location changes and storage that point here.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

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
import javax.persistence.OneToMany;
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
 * 库位
 */
@ApiModel(value = "库位")
@Entity
@Table(name = "mdm_store_location")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class StoreLocation extends EntityBase {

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
     * 库区编号
     */
    @JsonProperty(index = 4, value = "storeAreaID")
    @ApiModelProperty(value = "库区编号")
    @Column(name = "store_area_id")
    protected Long storeAreaId;

    /**
     * 代码
     */
    @JsonProperty(index = 5, value = "code")
    @ApiModelProperty(value = "代码")
    @Column(name = "code", nullable = false)
    protected String code;

    /**
     * 名称
     */
    @JsonProperty(index = 6, value = "name")
    @ApiModelProperty(value = "名称")
    @Column(name = "name", nullable = false)
    protected String name;

    /**
     * 序列号
     */
    @JsonProperty(index = 7, value = "sn")
    @ApiModelProperty(value = "序列号")
    @Column(name = "sn")
    protected String sn;

    /**
     * 托盘数上限
     */
    @JsonProperty(index = 8, value = "palletLimit")
    @ApiModelProperty(value = "托盘数上限")
    @Column(name = "pallet_limit")
    protected Integer palletLimit;

    /**
     * 顺序号
     */
    @JsonProperty(index = 9, value = "orderNo")
    @ApiModelProperty(value = "顺序号")
    @Column(name = "order_no")
    protected Integer orderNo;

    /**
     * 是否禁用
     */
    @JsonProperty(index = 10, value = "isDisabled")
    @ApiModelProperty(value = "是否禁用")
    @Column(name = "is_disabled", nullable = false)
    protected Boolean isDisabled;

    /**
     * 是否删除
     */
    @JsonProperty(index = 11, value = "isDeleted")
    @ApiModelProperty(value = "是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;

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
     * 库区
     */
    @JsonProperty(index = 18)
    @ApiModelProperty(value = "库区")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "store_area_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected StoreArea storeArea;

    /**
     * 条码
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "条码", hidden = true)
    @OneToMany(mappedBy = "storeLocation", fetch = FetchType.LAZY)
    protected List<Barcode> barcodeEntities;

    /**
     * 盘点明细
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "盘点明细", hidden = true)
    @OneToMany(mappedBy = "storeLocation", fetch = FetchType.LAZY)
    protected List<InventoryItem> inventoryItemEntities;

    /**
     * 库位变更
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "库位变更", hidden = true)
    @OneToMany(mappedBy = "oldLocation", fetch = FetchType.LAZY)
    protected List<LocationChange> locationChangeEntitiesOfOldLocation;

    /**
     * 库位变更
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "库位变更", hidden = true)
    @OneToMany(mappedBy = "newLocation", fetch = FetchType.LAZY)
    protected List<LocationChange> locationChangeEntitiesOfNewLocation;

    /**
     * 下架任务
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "下架任务", hidden = true)
    @OneToMany(mappedBy = "suggestStoreLocation", fetch = FetchType.LAZY)
    protected List<OffTask> offTaskEntitiesOfSuggestStoreLocation;

    /**
     * 下架任务
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "下架任务", hidden = true)
    @OneToMany(mappedBy = "offStoreLocation", fetch = FetchType.LAZY)
    protected List<OffTask> offTaskEntitiesOfOffStoreLocation;

    /**
     * 下架任务明细
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "下架任务明细", hidden = true)
    @OneToMany(mappedBy = "offStoreLocation", fetch = FetchType.LAZY)
    protected List<OffTaskItem> offTaskItemEntitiesOfOffStoreLocation;

    /**
     * 上架任务
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "上架任务", hidden = true)
    @OneToMany(mappedBy = "onStoreLocation", fetch = FetchType.LAZY)
    protected List<OnTask> onTaskEntitiesOfOnStoreLocation;

    /**
     * 上架任务
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "上架任务", hidden = true)
    @OneToMany(mappedBy = "suggestStoreLocation", fetch = FetchType.LAZY)
    protected List<OnTask> onTaskEntitiesOfSuggestStoreLocation;

    /**
     * 库存
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "库存", hidden = true)
    @OneToMany(mappedBy = "storeLocation", fetch = FetchType.LAZY)
    protected List<Storage> storageEntities;

    /**
     * Sets only the not-null columns, so a location can be inserted as built; storeAreaId, sn,
     * palletLimit, orderNo and every inverse list stay null. LocationChange, OffTask and OnTask
     * each refer to a location through two fields, such as oldLocation and newLocation, so each
     * has two lists here. None of these lists may be iterated on a fresh instance before Hibernate
     * has loaded it.
     */
    public StoreLocation() {
        // 0 placeholders for the required factory and warehouse ids. With @NotFound IGNORE, the
        // matching references read as null when no row has id 0, instead of raising an error.
        this.factoryId = 0L;
        this.warehouseId = 0L;
        // Empty, not null, because code and name are not-null columns; sn is nullable and is left
        // unset.
        this.code = "";
        this.name = "";
        // Starts enabled. isDisabled is not in the @Where clause, so disabled locations are still
        // loaded.
        this.isDisabled = false;
        // Must start false; otherwise is_deleted = 0 would exclude the saved row from every later
        // read, including the storeLocationEntities list of its area.
        this.isDeleted = false;
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public StoreLocation(boolean example) {
    }
}
