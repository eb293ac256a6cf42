/*
 * Maps one row of mdm_package_type_material, which ties a package type to a material with an
 * optional storage capacity, as a JPA entity. The package type and material ids are the writable
 * columns. The packageType and material associations read those same columns back as loaded
 * objects. Rows share the table through single-table inheritance on the integer ext column, with
 * this class as value 1, and the update time doubles as the optimistic-lock version.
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
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 包装类型物料关系
 */
@ApiModel(value = "包装类型物料关系")
@Entity
@Table(name = "mdm_package_type_material")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue(value = "1")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class PackageTypeMaterial extends EntityBase {

    /**
     * This id is the writable mapping of package_type_id; the packageType association on the same
     * column cannot insert or update it.
     */
    @JsonProperty(value = "packageTypeID", index = 2)
    @ApiModelProperty(value = "包装类型编号")
    @Column(name = "package_type_id", nullable = false)
    protected Long packageTypeId;

    @JsonProperty(value = "materialID", index = 3)
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    /**
     * The only nullable business column here, and neither constructor sets it, so a new instance
     * has a null capacity rather than zero.
     */
    @JsonProperty(value = "storeCapacity", index = 4)
    @ApiModelProperty(value = "容量")
    @Column(name = "store_capacity")
    protected BigDecimal storeCapacity;

    /**
     * Filled only where Spring Data auditing handles this entity, as are the other three audit
     * fields.
     */
    @JsonProperty(value = "createUserID", index = 5)
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    @JsonProperty(value = "createTime", index = 6)
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    @JsonProperty(value = "updateUserID", index = 7)
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * Hibernate checks this value on update and replaces it, so a stale copy fails to save with an
     * optimistic-lock exception.
     */
    @JsonProperty(value = "updateTime", index = 8)
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * Fetched eagerly by its own select; a dangling package_type_id gives null, not an error, e.g.
     * the default id 0 when no package type has id 0.
     */
    @JsonProperty(index = 9)
    @ApiModelProperty(value = "包装类型")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "package_type_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected PackageType packageType;

    @JsonProperty(index = 10)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

    /**
     * Only the two not-null ids get defaults of 0; storeCapacity and the audit fields stay null.
     */
    public PackageTypeMaterial() {
        packageTypeId = 0L;
        materialId = 0L;
    }

    // Creates an instance without the default field values.
    public PackageTypeMaterial(boolean example) {
    }

    /**
     * Constants mirror the property names for name-based queries and must be kept equal to them
     * when fields are renamed.
     */
    public static final class Fields {

        public static final String packageTypeId = "packageTypeId";

        public static final String materialId = "materialId";

        public static final String storeCapacity = "storeCapacity";

        public static final String createUserId = "createUserId";

        public static final String createTime = "createTime";

        public static final String updateUserId = "updateUserId";

        public static final String updateTime = "updateTime";

        public static final String packageType = "packageType";

        public static final String material = "material";

        private Fields() {
        }
    }
}
