/*
 * JPA entity for rows of mdm_company_material, each linking one company to one material by id. It
 * uses single-table inheritance: rows of this class carry 1 in the integer "ext" discriminator
 * column, whose database default is 0. The companyId and materialId columns are the writable keys.
 * The company and material associations are read-only views over those same columns. Audit fields
 * are meant to be filled by Spring Data auditing, and updateTime also acts as the optimistic-lock
 * version.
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
import lombok.ToString;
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
 * 供应商物料关系<br>
 * 物料与指定供应商的关联关系
 * <p>
 * 表名：<b>mdm_company_material</b>
 */
@ApiModel(value = "供应商物料关系")
@Entity
@Table(name = "mdm_company_material")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition="int default 0")
@DiscriminatorValue("1")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class CompanyMaterial extends EntityBase {

    /* 字段名  */
    public static final class Fields {

        /**  供应商编号 */
        public static final String companyId = "companyId";

        /**  物料编号 */
        public static final String materialId = "materialId";

        /**  创建人 */
        public static final String createUserId = "createUserId";

        /**  创建时间 */
        public static final String createTime = "createTime";

        /**  修改人 */
        public static final String updateUserId = "updateUserId";

        /**  修改时间 */
        public static final String updateTime = "updateTime";

        /**  供应商 */
        public static final String company = "company";

        /**  物料 */
        public static final String material = "material";

        /**
         * The private constructor keeps the class a holder of property-name constants only.
         */
        private Fields() {
        }
    }

    /**
     * Both ids start at 0 rather than null, so the two non-nullable columns still get a value if
     * the caller never sets them.
     */
    public CompanyMaterial() {
        companyId = 0L;
        materialId = 0L;
    }
    
    /** Leaves all fields unset, e.g. for use as a query example. */
    public CompanyMaterial(boolean example){
    	
    }

    /**
     * Serialized as "companyID", not the Java property name. This field is the only way to change
     * the stored company link, because the company association shares the column but is read-only.
     */
    @JsonProperty(index = 2, value = "companyID")
    @ApiModelProperty(value = "供应商编号")
    @Column(name = "company_id", nullable = false)
    protected Long companyId;

    /**
     * Serialized as "materialID". As with companyId, this field, not the material association,
     * decides what is written to material_id.
     */
    @JsonProperty(index = 3, value = "materialID")
    @ApiModelProperty(value = "物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    /**
     * Set from the auditor when the entity is first saved with auditing active.
     */
    @JsonProperty(index = 4, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    @JsonProperty(index = 5, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    @JsonProperty(index = 6, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * The version mark makes an update carrying a stale updateTime fail instead of overwriting
     * newer data.
     */
    @JsonProperty(index = 7, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * Loaded eagerly by its own select on each fetch. It is left null when no company row matches
     * company_id. Assigning it does not change the stored key.
     */
    @JsonProperty(index = 8)
    @ApiModelProperty(value = "供应商")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "company_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Company company;

    /**
     * Same mapping as company, over material_id: null when the material row is missing, and never
     * written.
     */
    @JsonProperty(index = 9)
    @ApiModelProperty(value = "物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Material material;

}
