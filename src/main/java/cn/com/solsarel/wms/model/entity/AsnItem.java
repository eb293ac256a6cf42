/*
 * JPA entity for one line of an advance shipping notice, stored in table wm_asn_item under
 * single-table inheritance, where this class writes 1 into the integer column "ext" (default 0)
 * and subtypes can use other values. Scalar columns hold the notice and material ids, batch,
 * quantities and pack capacities, plus audit fields. The Asn and Material references are loaded
 * from the id columns but never write them. Lombok generates the getters, and the hand-written
 * setters return this so calls can be chained.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;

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
import lombok.ToString;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 预先发运单明细.
 *
 */
@ApiModel("预先发运单明细")
@Entity
@Table(name = "wm_asn_item")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Getter
@ToString(exclude = "asnStorageEntities")
@EqualsAndHashCode(callSuper = true)
public class AsnItem extends EntityBase {

    /**
     * 提前发运单编号
     */
    @ApiModelProperty("提前发运单编号")
    @JsonProperty(index = 2, value = "asnID")
    @Column(name = "asn_id", nullable = false)
    protected Long asnId;
    /**
     * 行序号
     */
    @ApiModelProperty("行序号")
    @JsonProperty(index = 3, value = "itemNo")
    @Column(name = "item_no", nullable = false)
    protected Integer itemNo;
    /**
     * 物料编号
     */
    @ApiModelProperty("物料编号")
    @JsonProperty(index = 4, value = "materialID")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;
    /**
     * 批次号
     */
    @ApiModelProperty("批次号")
    @JsonProperty(index = 5, value = "batchNumber")
    @Column(name = "batch_number")
    protected String batchNumber;
    /**
     * 数量
     */
    @ApiModelProperty("数量")
    @JsonProperty(index = 6, value = "quantity")
    @Column(name = "quantity")
    protected BigDecimal quantity;
    /**
     * 已生成计划数量
     */
    @ApiModelProperty("已生成计划数量")
    @JsonProperty(index = 7, value = "planQuantity")
    @Column(name = "plan_quantity")
    protected BigDecimal planQuantity;
    /**
     * 完成入库数量
     */
    @ApiModelProperty("完成入库数量")
    @JsonProperty(index = 8, value = "finishedQuantity")
    @Column(name = "finished_quantity")
    protected BigDecimal finishedQuantity;
    /**
     * 托盘容量
     */
    @ApiModelProperty("托盘容量")
    @JsonProperty(index = 9, value = "palletCapacity")
    @Column(name = "pallet_capacity")
    protected BigDecimal palletCapacity;
    /**
     * 箱容量
     */
    @ApiModelProperty("箱容量")
    @JsonProperty(index = 10, value = "cartonCapacity")
    @Column(name = "carton_capacity")
    protected BigDecimal cartonCapacity;
    /**
     * 内箱容量
     */
    @ApiModelProperty("内箱容量")
    @JsonProperty(index = 11, value = "caseCapacity")
    @Column(name = "case_capacity")
    protected BigDecimal caseCapacity;
    /**
     * 备注
     */
    @ApiModelProperty("备注")
    @JsonProperty(index = 12, value = "comment")
    @Column(name = "comment")
    protected String comment;
    /**
     * 创建人
     */
    @ApiModelProperty("创建人")
    @JsonProperty(index = 13, value = "createUserID")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;
    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    @JsonProperty(index = 14, value = "createTime")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @ApiModelProperty("修改人")
    @JsonProperty(index = 15, value = "updateUserID")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;
    /**
     * 修改时间
     */
    @ApiModelProperty("修改时间")
    @JsonProperty(index = 16, value = "updateTime")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 提前发运单
     */
    @ApiModelProperty("提前发运单")
    @JsonProperty(index = 17)
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "asn_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Asn asn;
    /**
     * 预先发运单库存
     */
    @JsonIgnore
    @ApiModelProperty(value = "预先发运单库存", hidden = true)
    @OneToMany(mappedBy = "asnItem", fetch = FetchType.LAZY)
    protected List<AsnStorage> asnStorageEntities;
    /**
     * 物料
     */
    @ApiModelProperty("物料")
    @JsonProperty(index = 19)
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;


    /**
     * Starts asnId, itemNo and materialId at zero because their columns are nullable = false. A
     * row saved from a fresh instance then passes the NOT NULL checks even if the caller never
     * sets them. Every other field, including quantity, stays null.
     */
    public AsnItem() {
        this.asnId = 0L;
        this.itemNo = 0;
        this.materialId = 0L;
    }

    /**
     * The boolean is never read, and unlike the no-arg constructor this one leaves every field
     * null, including asnId, itemNo and materialId. An instance built with only, say, materialId
     * set therefore carries no zeros in its other fields. A query-by-example matcher that skips
     * null properties would constrain only the fields that were set.
     */
    public AsnItem(boolean example){ }

    /**
     * String constants equal to the Java property names, not the JSON names. For example asnId is
     * "asnId" while its JSON key is "asnID". They are meant for code that refers to properties by
     * name, and they must be renamed together with the fields.
     */
    public static final class Fields {
        public static final String asnId = "asnId";
        public static final String itemNo = "itemNo";
        public static final String materialId = "materialId";
        public static final String batchNumber = "batchNumber";
        public static final String quantity = "quantity";
        public static final String planQuantity = "planQuantity";
        public static final String finishedQuantity = "finishedQuantity";
        public static final String palletCapacity = "palletCapacity";
        public static final String cartonCapacity = "cartonCapacity";
        public static final String caseCapacity = "caseCapacity";
        public static final String comment = "comment";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        public static final String asn = "asn";
        public static final String asnStorageEntities = "asnStorageEntities";
        public static final String material = "material";

        /**
         * Private so the holder of constants cannot be instantiated.
         */
        private Fields() { }
    }


    @JsonProperty(index = 2, value = "asnID")
    public AsnItem setAsnId(Long asnId) {
        this.asnId = asnId;
        return this;
    }

    @JsonProperty(index = 3, value = "itemNo")
    public AsnItem setItemNo(Integer itemNo) {
        this.itemNo = itemNo;
        return this;
    }

    /**
     * materialId is the only writer of material_id. Changing it does not refresh the loaded
     * material object until the entity is read again.
     */
    @JsonProperty(index = 4, value = "materialID")
    public AsnItem setMaterialId(Long materialId) {
        this.materialId = materialId;
        return this;
    }

    @JsonProperty(index = 5, value = "batchNumber")
    public AsnItem setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
        return this;
    }

    @JsonProperty(index = 6, value = "quantity")
    public AsnItem setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
        return this;
    }

    @JsonProperty(index = 7, value = "planQuantity")
    public AsnItem setPlanQuantity(BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
        return this;
    }

    @JsonProperty(index = 8, value = "finishedQuantity")
    public AsnItem setFinishedQuantity(BigDecimal finishedQuantity) {
        this.finishedQuantity = finishedQuantity;
        return this;
    }

    @JsonProperty(index = 9, value = "palletCapacity")
    public AsnItem setPalletCapacity(BigDecimal palletCapacity) {
        this.palletCapacity = palletCapacity;
        return this;
    }

    @JsonProperty(index = 10, value = "cartonCapacity")
    public AsnItem setCartonCapacity(BigDecimal cartonCapacity) {
        this.cartonCapacity = cartonCapacity;
        return this;
    }

    @JsonProperty(index = 11, value = "caseCapacity")
    public AsnItem setCaseCapacity(BigDecimal caseCapacity) {
        this.caseCapacity = caseCapacity;
        return this;
    }

    @JsonProperty(index = 12, value = "comment")
    public AsnItem setComment(String comment) {
        this.comment = comment;
        return this;
    }

    @JsonProperty(index = 13, value = "createUserID")
    public AsnItem setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    @JsonProperty(index = 14, value = "createTime")
    public AsnItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    @JsonProperty(index = 15, value = "updateUserID")
    public AsnItem setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
        return this;
    }

    @JsonProperty(index = 16, value = "updateTime")
    public AsnItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * The join column is insertable = false and updatable = false, so assigning an Asn here
     * changes only the in-memory graph, never asn_id; setAsnId must also be called. On load the
     * Asn is fetched eagerly with its own SELECT. With NotFound IGNORE, an asn_id matching no row
     * yields null instead of an exception.
     */
    @JsonProperty(index = 17)
    public AsnItem setAsn(Asn asn) {
        this.asn = asn;
        return this;
    }

    /**
     * The list is the inverse side, mapped by asnItem on AsnStorage, so the storage rows own the
     * link and setting this list persists nothing. It is lazy, left out of JSON (index 18 is
     * therefore absent) and excluded from toString, so printing an entity does not touch the
     * collection.
     */
    @JsonIgnore
    public AsnItem setAsnStorageEntities(List<AsnStorage> asnStorageEntities) {
        this.asnStorageEntities = asnStorageEntities;
        return this;
    }

    /**
     * Like setAsn, this only replaces the loaded object: material_id is written solely through
     * setMaterialId. A dangling material_id loads as null because of NotFound IGNORE.
     */
    @JsonProperty(index = 19)
    public AsnItem setMaterial(Material material) {
        this.material = material;
        return this;
    }
}
