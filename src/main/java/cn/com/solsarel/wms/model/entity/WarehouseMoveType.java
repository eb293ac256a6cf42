/*
 * A JPA entity that records which move types a warehouse in a factory may use, and in which
 * direction (out or in), mapped to the mdm_warehouse_move_type table. The @Where clause hides
 * soft-deleted rows, so queries through this entity only see rows whose is_deleted is 0.
 * Single-table inheritance keeps subclasses in the same table, told apart by the integer ext
 * column, which is 1 for this class and defaults to 0 at the column level. Each of the three
 * associations reads the same foreign-key column as its id field but is marked neither insertable
 * nor updatable, so links are changed by setting factoryId, warehouseId or moveTypeId. The
 * associations load eagerly, each with its own select, and a key with no matching row yields null
 * instead of an error. updateTime is both the last-modified audit stamp and the @Version field, so
 * optimistic locking compares timestamps.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.MoveDirect;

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
import lombok.experimental.Accessors;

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
 * 仓库可用移库类型
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel("仓库可用移库类型")
@Entity
@Table(name = "mdm_warehouse_move_type")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
public class WarehouseMoveType extends EntityBase{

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
     * 移库类型编号
     */
    @JsonProperty(index = 4, value = "moveTypeID")
    @ApiModelProperty(value = "移库类型编号")
    @Column(name = "move_type_id", nullable = false)
    protected Long moveTypeId;

    /**
     * 出入库类型 Out.出库 In.入库
     */
    @JsonProperty(index = 5, value = "moveDirect")
    @ApiModelProperty(value = "出入库类型 Out.出库 In.入库")
    @Column(name = "move_direct", nullable = false)
    @Enumerated(EnumType.STRING)
    protected MoveDirect moveDirect;

    /**
     * 是否删除
     */
    @JsonProperty(index = 6, value = "isDeleted")
    @ApiModelProperty(value = "是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;

    /**
     * 创建人
     */
    @JsonProperty(index = 7, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 8, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 9, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 10, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 工厂
     */
    @JsonProperty(index = 11)
    @ApiModelProperty(value = "工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;

    /**
     * 仓库
     */
    @JsonProperty(index = 12)
    @ApiModelProperty(value = "仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Warehouse warehouse;

    /**
     * 移库类型
     */
    @JsonProperty(index = 13)
    @ApiModelProperty(value = "移库类型")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_type_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected MoveType moveType;

    /**
     * Gives every non-nullable column a value so that a new instance can be inserted without
     * setting each field first.
     */
    public WarehouseMoveType(){
        // Zero ids fill the non-null key columns; because of NotFound IGNORE, a zero that matches
        // no row loads the related factory, warehouse or move type as null rather than failing.
        this.factoryId = 0L;
        this.warehouseId = 0L;
        this.moveTypeId = 0L;
        // A new mapping defaults to the outbound direction, stored as the enum name "Out" because
        // of EnumType.STRING.
        this.moveDirect = MoveDirect.Out;
        // Starting as not deleted keeps the row visible through the @Where filter; once set to
        // true, the row drops out of every query made through this entity.
        this.isDeleted = false;
    }

    /**
     * Leaves all fields unset, without defaults.
     */
    public WarehouseMoveType(boolean example){

    }

    /**
     * Constants that repeat the entity's property names, so code can name a property by constant
     * instead of a string literal. Each value must match its field name exactly, or property
     * lookups by that name will not find the field.
     */
    public static final class Fields {

        /**
         * 工厂编号
         */
        public static final String factoryId = "factoryId";

        /**
         * 仓库编号
         */
        public static final String warehouseId = "warehouseId";

        /**
         * 移库类型编号
         */
        public static final String moveTypeId = "moveTypeId";

        /**
         * 出入库类型 Out.出库 In.入库
         */
        public static final String moveDirect = "moveDirect";

        /**
         * 是否删除
         */
        public static final String isDeleted = "isDeleted";

        /**
         * 创建人
         */
        public static final String createUserId = "createUserId";

        /**
         * 创建时间
         */
        public static final String createTime = "createTime";

        /**
         * 修改人
         */
        public static final String updateUserId = "updateUserId";

        /**
         * 修改时间
         */
        public static final String updateTime = "updateTime";

        /**
         * 工厂
         */
        public static final String factory = "factory";

        /**
         * 仓库
         */
        public static final String warehouse = "warehouse";

        /**
         * 移库类型
         */
        public static final String moveType = "moveType";

        /**
         * The private constructor keeps this holder of constants from being instantiated.
         */
        private Fields() {
        }
    }
}
