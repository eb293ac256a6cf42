/*
 * Maps one incoming-package barcode row of table mdm_incomming_barcode to a JPA entity. Subclasses
 * would share the same table under single-table inheritance. The plain id fields are the writable
 * foreign-key columns. The factory, material and supplier fields are read-only associations over
 * those same columns, loaded eagerly by separate selects. Rows whose is_deleted is not 0 are
 * filtered out of entity queries by the @Where clause.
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
 * Rows are told apart by the integer ext column: this exact class reads and writes 1, while the
 * column's database default is 0, so a row inserted without ext is not loaded as this class.
 */
@ApiModel("来料包装条码")
@Entity
@Table(name = "mdm_incomming_barcode")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class IncommingBarcode extends EntityBase {

    /**
     * These defaults fill the nullable=false columns so a new instance can be saved without
     * setting them; with factoryId and materialId left at 0, the matching associations load as
     * null rather than failing, because of NotFoundAction.IGNORE.
     */
    public IncommingBarcode() {
        this.factoryId = 0L;
        this.materialId = 0L;
        this.packageLevel = "";
        this.isDisabled = false;
        this.isDeleted = false;
    }

    /**
     * Leaves all fields unset, without the defaults of the no-argument constructor.
     */
    public IncommingBarcode(boolean example) {
    }

    /**
     * The JSON names end in "ID" and differ from the Java field names, and the index values fix
     * the property order in serialized output.
     */
    @JsonProperty(index = 2, value = "factoryID")
    @ApiModelProperty("工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    @JsonProperty(index = 3, value = "materialID")
    @ApiModelProperty("物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    @JsonProperty(index = 4, value = "supplierID")
    @ApiModelProperty("供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    /**
     * The allowed levels appear only in the API description; nothing in this class checks the
     * value, and the empty-string default still satisfies the not-null column.
     */
    @JsonProperty(index = 5, value = "packageLevel")
    @ApiModelProperty("包装级别 Pallet.托盘 Carton.箱 Case.内箱  Bag.袋 Single.单件")
    @Column(name = "package_level", nullable = false)
    protected String packageLevel;

    /**
     * Nullable, unlike the id and flag columns.
     */
    @JsonProperty(index = 6, value = "capacity")
    @ApiModelProperty("容量")
    @Column(name = "capacity")
    protected BigDecimal capacity;

    @JsonProperty(index = 7, value = "isDisabled")
    @ApiModelProperty("是否禁用")
    @Column(name = "is_disabled", nullable = false)
    protected Boolean isDisabled;

    @JsonProperty(index = 8, value = "isDeleted")
    @ApiModelProperty("是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;

    /**
     * Filled in by Spring Data auditing when auditing is active for this entity; otherwise it
     * stays as set by the caller.
     */
    @JsonProperty(index = 9, value = "createUserID")
    @ApiModelProperty("创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    @JsonProperty(index = 10, value = "createTime")
    @ApiModelProperty("创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    @JsonProperty(index = 11, value = "updateUserID")
    @ApiModelProperty("修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * Doubles as the optimistic-lock version: an update whose loaded timestamp no longer matches
     * the stored one is rejected, so a stale copy cannot overwrite a newer change.
     */
    @JsonProperty(index = 12, value = "updateTime")
    @ApiModelProperty("修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * Shares factory_id with factoryId but is neither inserted nor updated, so changing the
     * factory means setting factoryId; each loaded barcode triggers its own select for this
     * association.
     */
    @JsonProperty(index = 13)
    @ApiModelProperty("工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Factory factory;

    /**
     * Read-only like factory; change materialId to relink, and a missing material loads as null.
     */
    @JsonProperty(index = 14)
    @ApiModelProperty("物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    /**
     * Read-only over supplier_id; since supplierId may be null, this association may be null too.
     */
    @JsonProperty(index = 15)
    @ApiModelProperty("供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "supplier_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company supplier;

    /**
     * Holds one string constant per persistent field, each equal to the Java property name, so
     * renaming a field requires renaming its constant here.
     */
    public static final class Fields {
        private Fields() {
        }

        public static final String factoryId = "factoryId";
        public static final String materialId = "materialId";
        public static final String supplierId = "supplierId";
        public static final String packageLevel = "packageLevel";
        public static final String capacity = "capacity";
        public static final String isDisabled = "isDisabled";
        public static final String isDeleted = "isDeleted";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        public static final String factory = "factory";
        public static final String material = "material";
        public static final String supplier = "supplier";
    }
}
