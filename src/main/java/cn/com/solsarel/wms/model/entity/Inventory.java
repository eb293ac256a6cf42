/*
 * Maps a stock-count order in wm_inventory: factory, order number, warehouse, optional store area,
 * status, start and finish times, and audit columns. Each of the three ids is the writable column
 * and is mirrored by a read-only eager association (factory, warehouse, storeArea). Each
 * association is loaded by its own select and is null when the id matches no row. status is stored
 * as the enum constant name, so renaming an InventoryStatus constant leaves stored rows holding a
 * name that no longer maps. There is no deleted flag or Where clause; rows carry ext = 1, and
 * updateTime doubles as the optimistic-lock version.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.InventoryStatus;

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
 * 盘点单
 */
@ApiModel(value = "盘点单")
@Entity
@Table(name = "wm_inventory")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class Inventory extends EntityBase {

    /**
     * 工厂编号
     */
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty(value = "工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    /**
     * 单号
     */
    @JsonProperty(index = 3, value = "no")
    @ApiModelProperty(value = "单号")
    @Column(name = "no", nullable = false)
    protected String no;

    /**
     * 仓库编号
     */
    @JsonProperty(index = 4, value = "warehouseID")
    @ApiModelProperty(value = "仓库编号")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId;

    /**
     * 库区编号
     */
    @JsonProperty(index = 5, value = "storeAreaID")
    @ApiModelProperty(value = "库区编号")
    @Column(name = "store_area_id")
    protected Long storeAreaId;

    /**
     * 状态
     */
    @JsonProperty(index = 6, value = "status")
    @ApiModelProperty(value = "状态")
    @Column(name = "status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected InventoryStatus status;

    /**
     * 开始时间
     */
    @JsonProperty(index = 7, value = "startTime")
    @ApiModelProperty(value = "开始时间")
    @Column(name = "start_time")
    protected Date startTime;

    /**
     * 完成时间
     */
    @JsonProperty(index = 8, value = "finishTime")
    @ApiModelProperty(value = "完成时间")
    @Column(name = "finish_time")
    protected Date finishTime;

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
     * 工厂
     */
    @JsonProperty(index = 13)
    @ApiModelProperty(value = "工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;

    /**
     * 仓库
     */
    @JsonProperty(index = 14)
    @ApiModelProperty(value = "仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse warehouse;

    /**
     * 库区
     */
    @JsonProperty(index = 15)
    @ApiModelProperty(value = "库区")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "store_area_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected StoreArea storeArea;

    /**
     * Defaults every not-null column outside auditing, so a new order inserts without constraint
     * errors. storeAreaId, startTime and finishTime stay null because their columns allow it. With
     * factoryId and warehouseId at 0, the eager factory and warehouse associations load as null
     * unless rows with id 0 exist.
     */
    public Inventory() {
        this.factoryId = 0L;
        this.no = "";
        this.warehouseId = 0L;
        // A new order starts in the New state and is written to status as the text New. A
        // query-by-example probe from this constructor would match only New orders of factory 0
        // and warehouse 0 with an empty number, which the boolean constructor avoids.
        this.status = InventoryStatus.New;
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public Inventory(boolean example) {
    }
}
