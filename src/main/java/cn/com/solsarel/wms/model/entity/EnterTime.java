/*
 * Maps wm_enter_time as a JPA entity under single-table inheritance: rows of this class carry 1 in
 * the integer discriminator column ext, which defaults to 0 in the schema. Each row holds a date
 * for a factory and material, with an optional supplier, batch number and inbound item id, plus
 * audit user and time fields. The factory, material and supplier relations reuse the id columns as
 * read-only joins, so only the id fields are written; setting a relation object alone changes
 * nothing stored. With NotFound IGNORE, an id with no matching row loads as a null relation.
 * updateTime is both the last-modified audit date and the optimistic-lock version, so a stale copy
 * fails on update.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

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
 * 入库时间
 */
@ApiModel(value = "入库时间")
@Entity
@Table(name = "wm_enter_time")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue(value = "1")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@FieldNameConstants(asEnum = false, innerTypeName = "Fields")
public class EnterTime extends EntityBase {
    /**
     * 工厂编号
     */
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty(value = "工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;
    /**
     * 物料编号
     */
    @JsonProperty(index = 3, value = "materialID")
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;
    /**
     * 供应商编号
     */
    @JsonProperty(index = 4, value = "supplierID")
    @ApiModelProperty(value = "供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;
    /**
     * 批次号
     */
    @JsonProperty(index = 5, value = "batchNumber")
    @ApiModelProperty(value = "批次号")
    @Column(name = "batch_number")
    protected String batchNumber;
    /**
     * 首次入库时间
     */
    @JsonProperty(index = 6, value = "firstTime")
    @ApiModelProperty(value = "首次入库时间")
    @Column(name = "first_time", nullable = false)
    protected Date firstTime;
    /**
     * 入库明细编号
     */
    @JsonProperty(index = 7, value = "inboundItemID")
    @ApiModelProperty(value = "入库明细编号")
    @Column(name = "inbound_item_id")
    protected Long inboundItemId;
    /**
     * 创建人
     */
    @JsonProperty(index = 8, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;
    /**
     * 创建时间
     */
    @JsonProperty(index = 9, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;
    /**
     * 修改人
     */
    @JsonProperty(index = 10, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;
    /**
     * 修改时间
     */
    @JsonProperty(index = 11, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;
    /**
     * 工厂
     */
    @JsonProperty(index = 12)
    @ApiModelProperty(value = "工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;
    /**
     * 物料
     */
    @JsonProperty(index = 13)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;
    /**
     * 供应商
     */
    @JsonProperty(index = 14)
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier;

    /**
     * Seeds the three columns declared nullable=false so that a fresh instance can be persisted
     * before the caller fills them; the boolean constructor skips this and leaves them null.
     */
    public EnterTime() {
        // Zero stands in for an unset id. Unless a factory row has id 0, the eager factory join
        // then loads as null instead of failing, because of NotFound IGNORE.
        this.factoryId = 0L;
        // Same placeholder as factoryId. The material relation stays null after loading until this
        // is set to a real material id and the entity is reloaded.
        this.materialId = 0L;
        // The time is captured when the object is constructed, not when it is saved. An instance
        // built at 10:00 and persisted at 10:05 keeps 10:00 here, while createTime is filled at
        // save time by auditing.
        this.firstTime = new Date();
    }

    /**
     * Creates an instance with no default field values.
     */
    public EnterTime(boolean example) {
    }
}
