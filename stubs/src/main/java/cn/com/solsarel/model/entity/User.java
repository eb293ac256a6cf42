/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.model.entity;

import cn.com.solsarel.common.base.EntityBase;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 用户. Rows whose ext is 1 load as the wms User_WMS.
 */
@Entity
@Table(name = "sys_user")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("0")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class User extends EntityBase {
    @JsonProperty(index = 2, value = "account")
    @Column(name = "account", nullable = false)
    protected String account;

    /**
     * MD5 hex digest; never sent to the client.
     */
    @JsonIgnore
    @Column(name = "password", nullable = false)
    protected String password;

    @JsonProperty(index = 3, value = "name")
    @Column(name = "name")
    protected String name;

    /**
     * JSON text: {"factoryID": "*"} or {"factoryID": [id, ...]}.
     */
    @JsonProperty(index = 4, value = "dataPermission")
    @Column(name = "data_permission")
    protected String dataPermission;

    @JsonProperty(index = 5, value = "isDisabled")
    @Column(name = "is_disabled", nullable = false)
    protected Boolean isDisabled;

    public User() {
        this.account = "";
        this.password = "";
        this.isDisabled = false;
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public User(boolean example) {
    }
}
