/*
 * Extends the User entity with the ID of the factory a user last logged in to, stored in
 * last_factory_id. The discriminator value 1 marks these rows within User's mapping. The setter
 * returns this for chaining.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.model.entity.User;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldNameConstants;

@ApiModel(value = "\u7528\u6237")
@Entity
@DiscriminatorValue("1")
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@FieldNameConstants
public class User_WMS extends User {

    /**
     * Delegates to the Lombok no-arg constructor. The boolean is never read.
     */
    public User_WMS(boolean example) {
        this();
    }

    /**
     * 最后登录工厂ID
     */
    @JsonProperty(index = 51, value = "lastFactoryID")
    @ApiModelProperty(value = "\u6700\u540e\u767b\u5f55\u5de5\u5382\u7f16\u53f7")
    @Column(name = "last_factory_id")
    protected Long lastFactoryId;


    /**
     * Returns this so calls can be chained. When deserializing, it reads the JSON name
     * lastFactoryID.
     */
    @JsonProperty(index = 51, value = "lastFactoryID")
    public User_WMS setLastFactoryId(Long lastFactoryId) {
        this.lastFactoryId = lastFactoryId;
        return this;
    }
}
