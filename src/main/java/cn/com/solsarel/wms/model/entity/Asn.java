/*
 * Maps an advance shipping notice to the wm_asn table as a JPA entity that also serves as its JSON
 * and API model. The table uses single-table inheritance with an integer discriminator column,
 * ext, which defaults to 0; rows of this class carry 1. The id columns factory_id, supplier_id and
 * warehouse_id are written through the Long fields, while the Factory, Company and Warehouse
 * objects joined on those same columns are read-only. updateTime serves as both the audit
 * modification time and the optimistic-lock version. Fluent setters that return this take the
 * place of the setters Lombok would generate.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.AsnStatus;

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

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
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
 * 预先发运单
 */
@ApiModel("预先发运单")
@Entity
@Table(name="wm_asn")
@Inheritance(
        strategy = InheritanceType.SINGLE_TABLE
)
@DiscriminatorColumn(
        name = "ext",
        discriminatorType = DiscriminatorType.INTEGER,
        columnDefinition = "int default 0"
)
@DiscriminatorValue("1")
@Data
@EqualsAndHashCode(callSuper = true)
@FieldNameConstants
public class Asn extends EntityBase
{
    /** 工厂编号. */
    @JsonProperty(index = 2,value = "factoryID")
    @ApiModelProperty("工厂编号")
    @Column(name ="factory_id",
            nullable = false)
    protected Long factoryId;

    /** 单号. */
    @JsonProperty(index = 3,value = "no")
    @ApiModelProperty("单号")
    @Column(name ="no",
            nullable = false)
    protected String no;

    /** 供应商编号. */
    @JsonProperty(index = 4,value = "supplierID")
    @ApiModelProperty("供应商编号")
    @Column(name ="supplier_id",
            nullable = false)
    protected Long supplierId;

    /** 仓库编号. */
    @JsonProperty(index = 5,value = "warehouseID")
    @ApiModelProperty("仓库编号")
    @Column(name ="warehouse_id")
    protected Long warehouseId;

    /** 预计到货时间. */
    @JsonProperty(index = 6,value = "estArrivalTime")
    @ApiModelProperty("预计到货时间")
    @Column(name ="est_arrival_time")
    protected Date estArrivalTime;

    /** 提前发运单状态  Normal.正常 Finished.完成 Closed.关闭. */
    @JsonProperty(index = 7,value = "status")
    @ApiModelProperty("提前发运单状态  Normal.正常 Finished.完成 Closed.关闭")
    @Column(name ="status",
            nullable = false)
    @Enumerated(EnumType.STRING)
    protected AsnStatus status;

    /** 创建人. */
    @JsonProperty(index = 8,value = "createUserID")
    @ApiModelProperty("创建人")
    @CreatedBy
    @Column(name ="create_user_id")
    protected Long createUserId;

    /** 创建时间. */
    @JsonProperty(index = 9,value = "createTime")
    @ApiModelProperty("创建时间")
    @CreatedDate
    @Column(name ="create_time")
    protected Date createTime;

    /** 修改人. */
    @JsonProperty(index = 10,value = "updateUserID")
    @ApiModelProperty("修改人")
    @LastModifiedBy
    @Column(name ="update_user_id")
    protected Long updateUserId;

    /** 修改时间. */
    @JsonProperty(index = 11,value = "updateTime")
    @ApiModelProperty("修改时间")
    @LastModifiedDate
    @Version
    @Column(name ="update_time")
    protected Date updateTime;

    /** 明细. */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "预先发运单明细",hidden = true)
    @OneToMany(mappedBy = "asn",
            fetch = FetchType.LAZY)
    protected List<AsnItem> asnItemEntities;

    /** 工厂. */
    @JsonProperty(index = 13)
    @ApiModelProperty("工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id",
            referencedColumnName = "id",
            insertable = false,
            updatable = false)
    protected Factory factory;

    /** 供应商. */
    @JsonProperty(index = 14)
    @ApiModelProperty("供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id",
            referencedColumnName = "id",
            insertable = false,
            updatable = false)
    protected Company supplier;

    /** 仓库. */
    @JsonProperty(index = 15)
    @ApiModelProperty("仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id",
            referencedColumnName = "id",
            insertable = false,
            updatable = false)
    protected Warehouse warehouse;

    /**
     * Instantiates a new Asn.
     */
    public Asn()
    {
        // JPA and Jackson both build instances through this constructor, so it fills the NOT NULL
        // columns factory_id, no, supplier_id and status; an instance that never sets them still
        // has non-null values, with status starting as Pending. The Asn(boolean) constructor skips
        // all of these and leaves every field null.
        this.factoryId = 0L;
        this.no = "";
        this.supplierId = 0L;
        this.status = AsnStatus.Pending;
    }

    /**
     * Instantiates a new Asn.
     *
     * @param example example
     */
    public Asn(boolean example)
    {

    }

    /**
     * 设置工厂编号
     *
     * @param factoryId the factory id
     * @return asn asn
     */
    @JsonProperty(index = 2,value = "factoryID")
    public Asn setFactoryId(Long factoryId)
    {
        // Only this field writes factory_id, because the factory relation maps the same column
        // with insertable and updatable off; changing it does not touch the factory object already
        // held in memory.
        this.factoryId = factoryId;
        return this;
    }

    /**
     * 设置单号
     *
     * @param no the no
     * @return asn asn
     */
    @JsonProperty(index = 3,value = "no")
    public Asn setNo(String no)
    {
        // This setter accepts null; the NOT NULL rule on the column only takes effect when the
        // entity is persisted.
        this.no = no;
        return this;
    }

    /**
     * 设置供应商编号
     *
     * @param supplierId the supplier id
     * @return asn asn
     */
    @JsonProperty(index = 4,value = "supplierID")
    public Asn setSupplierId(Long supplierId)
    {
        // supplier_id is written only through this field, and the supplier relation that reads the
        // same column is left unchanged here.
        this.supplierId = supplierId;
        return this;
    }

    /**
     * 设置仓库编号
     *
     * @param warehouseId the warehouse id
     * @return asn asn
     */
    @JsonProperty(index = 5,value = "warehouseID")
    public Asn setWarehouseId(Long warehouseId)
    {
        // warehouse_id is nullable, so null is a valid value, and the warehouse relation then
        // loads as null.
        this.warehouseId = warehouseId;
        return this;
    }

    /**
     * 设置预计到货时间
     *
     * @param estArrivalTime the est arrival time
     * @return asn asn
     */
    @JsonProperty(index = 6,value = "estArrivalTime")
    public Asn setEstArrivalTime(Date estArrivalTime)
    {
        this.estArrivalTime = estArrivalTime;
        return this;
    }

    /**
     * 设置提前发运单状态
     *
     * @param status the status
     * @return asn asn
     */
    @JsonProperty(index = 7,value = "status")
    public Asn setStatus(AsnStatus status)
    {
        // The status is stored by constant name because of EnumType.STRING, so renaming an
        // AsnStatus constant would leave existing rows unreadable.
        this.status = status;
        return this;
    }

    /**
     * 设置创建人
     *
     * @param createUserId the create user id
     * @return asn asn
     */
    @JsonProperty(index = 8,value = "createUserID")
    public Asn setCreateUserId(Long createUserId)
    {
        // createUserId and createTime carry the CreatedBy and CreatedDate markers, so when Spring
        // Data auditing is active it fills them on insert, replacing values set through these
        // setters.
        this.createUserId = createUserId;
        return this;
    }

    /**
     * 设置创建时间
     *
     * @param createTime the create time
     * @return asn asn
     */
    @JsonProperty(index = 9,value = "createTime")
    public Asn setCreateTime(Date createTime)
    {
        this.createTime = createTime;
        return this;
    }

    /**
     * 设置修改人
     *
     * @param updateUserId the update user id
     * @return asn asn
     */
    @JsonProperty(index = 10,value = "updateUserID")
    public Asn setUpdateUserId(Long updateUserId)
    {
        // updateUserId is the LastModifiedBy field, which auditing, when active, refreshes on each
        // save.
        this.updateUserId = updateUserId;
        return this;
    }

    /**
     * 设置修改时间
     *
     * @param updateTime the update time
     * @return asn asn
     */
    @JsonProperty(index = 11,value = "updateTime")
    public Asn setUpdateTime(Date updateTime)
    {
        // updateTime is also the Version field, so the value carried here is what the persistence
        // provider compares on update to detect a concurrent change; it normally comes from the
        // loaded row.
        this.updateTime = updateTime;
        return this;
    }

    /**
     * 设置明细
     *
     * @param asnItemEntities asn item entities
     * @return asn asn
     */
    @JsonIgnore
    public Asn setAsnItemEntities(List<AsnItem> asnItemEntities)
    {
        // This list is the inverse side (mappedBy asn), so links are stored through each AsnItem's
        // asn field, and replacing the list alone writes nothing; it is lazy and excluded from
        // JSON and toString so that neither one triggers loading it.
        this.asnItemEntities = asnItemEntities;
        return this;
    }

    /**
     * 设置工厂
     *
     * @param factory the factory
     * @return asn asn
     */
    @JsonProperty(index = 13)
    public Asn setFactory(Factory factory)
    {
        // Setting this object does not change factory_id, since the relation is read-only; it is
        // loaded eagerly by a separate select, and a factory_id with no matching row yields null
        // rather than an error because of NotFoundAction.IGNORE.
        this.factory = factory;
        return this;
    }

    /**
     * 设置供应商
     *
     * @param supplier the supplier
     * @return asn asn
     */
    @JsonProperty(index = 14)
    public Asn setSupplier(Company supplier)
    {
        // Like factory, this only replaces the in-memory supplier; supplier_id keeps whatever
        // supplierId holds.
        this.supplier = supplier;
        return this;
    }

    /**
     * 设置仓库
     *
     * @param warehouse the warehouse
     * @return asn asn
     */
    @JsonProperty(index = 15)
    public Asn setWarehouse(Warehouse warehouse)
    {
        // The mapping matches factory and supplier, so moving the notice to another warehouse
        // takes setWarehouseId, because only warehouseId is written to warehouse_id.
        this.warehouse = warehouse;
        return this;
    }
}
