/*
 * Maps a storage area inside a warehouse to mdm_store_area. Hibernate adds is_deleted = 0 to what
 * it reads for this entity, so setting isDeleted to true hides the row instead of deleting it.
 * factoryId and warehouseId own the factory_id and warehouse_id columns. The Factory and Warehouse
 * references share those columns read-only, load eagerly in separate selects, and come back null
 * when no row matches. updateTime doubles as audit stamp and optimistic-lock @Version. The
 * inventory and location lists are inverse sides keyed by the storeArea field of those entities,
 * such as StoreLocation.storeArea over store_area_id; they load lazily and are left out of JSON
 * and toString.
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
 * 库区
 */
@ApiModel(value = "库区")
@Entity
@Table(name = "mdm_store_area")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class StoreArea extends EntityBase {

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
     * 代码
     */
    @JsonProperty(index = 4, value = "code")
    @ApiModelProperty(value = "代码")
    @Column(name = "code", nullable = false)
    protected String code;

    /**
     * 名称
     */
    @JsonProperty(index = 5, value = "name")
    @ApiModelProperty(value = "名称")
    @Column(name = "name", nullable = false)
    protected String name;

    /**
     * 生成上架任务
     */
    @JsonProperty(index = 6, value = "isGenerateOnTask")
    @ApiModelProperty(value = "生成上架任务")
    @Column(name = "is_generate_on_task")
    protected Boolean isGenerateOnTask;

    /**
     * 生成下架任务
     */
    @JsonProperty(index = 7, value = "isGenerateOffTask")
    @ApiModelProperty(value = "生成下架任务")
    @Column(name = "is_generate_off_task")
    protected Boolean isGenerateOffTask;

    /**
     * 顺序号
     */
    @JsonProperty(index = 8, value = "orderNo")
    @ApiModelProperty(value = "顺序号")
    @Column(name = "order_no")
    protected Integer orderNo;

    /**
     * 是否禁用
     */
    @JsonProperty(index = 9, value = "isDisabled")
    @ApiModelProperty(value = "是否禁用")
    @Column(name = "is_disabled", nullable = false)
    protected Boolean isDisabled;

    /**
     * 是否删除
     */
    @JsonProperty(index = 10, value = "isDeleted")
    @ApiModelProperty(value = "是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;

    /**
     * 创建人
     */
    @JsonProperty(index = 11, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 12, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 13, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 14, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 工厂
     */
    @JsonProperty(index = 15)
    @ApiModelProperty(value = "工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;

    /**
     * 仓库
     */
    @JsonProperty(index = 16)
    @ApiModelProperty(value = "仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse warehouse;

    /**
     * 盘点单
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "盘点单", hidden = true)
    @OneToMany(mappedBy = "storeArea", fetch = FetchType.LAZY)
    protected List<Inventory> inventoryEntities;

    /**
     * 库位
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "库位", hidden = true)
    @OneToMany(mappedBy = "storeArea", fetch = FetchType.LAZY)
    protected List<StoreLocation> storeLocationEntities;

    /**
     * Fills only the not-null columns, so an area can be inserted right after construction.
     * isGenerateOnTask, isGenerateOffTask and orderNo stay null because their columns allow it, so
     * code reading these Boolean and Integer fields must handle null.
     */
    public StoreArea() {
        // 0 placeholders keep the not-null id columns satisfied. For an id with no row, the eager
        // factory and warehouse references resolve to null rather than failing.
        this.factoryId = 0L;
        this.warehouseId = 0L;
        // Empty strings, not null, because code and name are not-null columns.
        this.code = "";
        this.name = "";
        // A new area starts enabled. Unlike isDeleted, the disabled flag is not part of the @Where
        // clause, so disabled areas are still loaded.
        this.isDisabled = false;
        // Must start false; otherwise the row would be written but then filtered out by is_deleted
        // = 0 on every later read.
        this.isDeleted = false;
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public StoreArea(boolean example) {
    }
}
