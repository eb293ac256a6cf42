/*
 * Maps the sys_interface_server table as a JPA entity that Jackson and Swagger also describe.
 * Single-table inheritance lets subclasses share this table; the integer ext column tells them
 * apart, and this class's rows carry 1. Spring Data auditing fills in the creator, creation time,
 * modifier and modification time. The modification time also serves as the JPA version for
 * optimistic locking. The two lazy one-to-many lists are owned by the interfaceServer side of
 * InterfaceFunction and InterfaceUrl, and both are left out of JSON and toString. The setters
 * return this so calls can be chained.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 接口服务器
 */
@ApiModel("接口服务器")
@Entity
@Table(name = "sys_interface_server")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue(value = "1")
@EqualsAndHashCode(callSuper = true)
@ToString(exclude = {"interfaceFunctionEntities", "interfaceUrlEntities"})
public class InterfaceServer extends EntityBase {

    // resendCount starts at 0 because its column is declared not nullable, so an entity persisted
    // without setting it still meets that constraint.
    public InterfaceServer() {
        super();
        this.resendCount = 0;
    }

    /**
     * Creates an instance without default values.
     */
    public InterfaceServer(boolean example) {
    }

    /**
     * 名称
     */
    @JsonProperty(index = 2, value = Fields.name)
    @ApiModelProperty(value = "名称")
    @Getter
    @Setter
    @Column(name = "name")
    protected String name;
    /**
     * 重试次数
     */
    @JsonProperty(index = 3, value = Fields.resendCount)
    @ApiModelProperty(value = "重试次数")
    @Getter
    @Setter
    @Column(name = "resend_count", nullable = false)
    protected Integer resendCount;
    /**
     * 创建人
     */
    @JsonProperty(index = 4, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Getter
    @Setter
    @Column(name = "create_user_id")
    protected Long createUserId;
    /**
     * 创建时间
     */
    @JsonProperty(index = 5, value = Fields.createTime)
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Getter
    @Setter
    @Column(name = "create_time")
    protected Date createTime;
    /**
     * 修改人
     */
    @JsonProperty(index = 6, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Getter
    @Setter
    @Column(name = "update_user_id")
    protected Long updateUserId;
    /**
     * 修改时间
     */
    @JsonProperty(index = 7, value = Fields.updateTime)
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Getter
    @Setter
    @Version
    @Column(name = "update_time")
    protected Date updateTime;
    /**
     * 接口方法
     */
    @Getter
    @ApiModelProperty(value = "接口方法", hidden = true)
    @OneToMany(mappedBy = "interfaceServer", fetch = FetchType.LAZY)
    @JsonIgnore
    protected List<InterfaceFunction> interfaceFunctionEntities;
    /**
     * 接口地址
     */
    @Getter
    @ApiModelProperty(value = "接口地址", hidden = true)
    @OneToMany(mappedBy = "interfaceServer", fetch = FetchType.LAZY)
    @JsonIgnore
    protected List<InterfaceUrl> interfaceUrlEntities;

    /**
     * 字段名
     */
    public static final class Fields {

        /**
         * Private so this holder of Java property-name constants cannot be instantiated;
         * createUserId and updateUserId here differ from their JSON keys createUserID and
         * updateUserID.
         */
        private Fields() {
        }

        /**
         * 名称
         */
        public static final String name = "name";
        /**
         * 重试次数
         */
        public static final String resendCount = "resendCount";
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
         * 接口方法
         */
        public static final String interfaceFunctionEntities = "interfaceFunctionEntities";
        /**
         * 接口地址
         */
        public static final String interfaceUrlEntities = "interfaceUrlEntities";
    }

    // A method with this name exists, so Lombok's @Setter on the field generates nothing and this
    // version, returning this, is the only setter; the annotation repeats the field's JSON name
    // and index so Jackson binds the same key.
    @JsonProperty(index = 2, value = "name")
    public InterfaceServer setName(String name) {
        this.name = name;
        return this;
    }

    // No check is made here: passing null overwrites the constructor's 0 and then conflicts with
    // the not-null column when the entity is written.
    @JsonProperty(index = 3, value = "resendCount")
    public InterfaceServer setResendCount(Integer resendCount) {
        this.resendCount = resendCount;
        return this;
    }

    // The JSON key is createUserID, as on the field, not the Fields.createUserId spelling, so
    // clients send the form with capital ID.
    @JsonProperty(index = 4, value = "createUserID")
    public InterfaceServer setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    @JsonProperty(index = 5, value = "createTime")
    public InterfaceServer setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    @JsonProperty(index = 6, value = "updateUserID")
    public InterfaceServer setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
        return this;
    }

    // updateTime is also the @Version field, so a value set here takes part in the
    // optimistic-locking check, not only in display.
    @JsonProperty(index = 7, value = "updateTime")
    public InterfaceServer setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * 接口方法
     */
    @JsonIgnore
    public InterfaceServer setInterfaceFunctionEntities(List<InterfaceFunction> interfaceFunctionEntities) {
        // Sets only this side: because the relation is mapped by interfaceServer, JPA stores each
        // link from the InterfaceFunction's own reference, not from this list.
        this.interfaceFunctionEntities = interfaceFunctionEntities;
        return this;
    }

    /**
     * 接口地址
     */
    @JsonIgnore
    public InterfaceServer setInterfaceUrlEntities(List<InterfaceUrl> interfaceUrlEntities) {
        // As with the function list, the InterfaceUrl side owns the link; @JsonIgnore keeps
        // Jackson from binding this setter, matching the ignored field.
        this.interfaceUrlEntities = interfaceUrlEntities;
        return this;
    }
}
