/*
 * Maps an interface function row in sys_interface_function: a code and name owned by an interface
 * server through interfaceServerId. The scalar id is what gets written. interfaceServer maps the
 * same column read-only, loads eagerly in a separate select, and is null when no InterfaceServer
 * has that id. interfaceQueueEntities is the lazy inverse side of InterfaceQueue.interfaceFunction
 * and is excluded from JSON and toString. There is no deleted flag or Where clause, so every row
 * loads. Rows carry ext = 1, and updateTime acts as the optimistic-lock version.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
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
 * 接口方法
 */
@ApiModel(value = "接口方法")
@Entity
@Table(name = "sys_interface_function")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class InterfaceFunction extends EntityBase {

    /**
     * 接口服务器编号
     */
    @JsonProperty(index = 2, value = "interfaceServerID")
    @ApiModelProperty(value = "接口服务器编号")
    @Column(name = "interface_server_id", nullable = false)
    protected Long interfaceServerId;

    /**
     * 代码
     */
    @JsonProperty(index = 3, value = "code")
    @ApiModelProperty(value = "代码")
    @Column(name = "code", nullable = false)
    protected String code;

    /**
     * 名称
     */
    @JsonProperty(index = 4, value = "name")
    @ApiModelProperty(value = "名称")
    @Column(name = "name", nullable = false)
    protected String name;

    /**
     * 创建人
     */
    @JsonProperty(index = 5, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 6, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 7, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 8, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 接口服务器
     */
    @JsonProperty(index = 9)
    @ApiModelProperty(value = "接口服务器")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "interface_server_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected InterfaceServer interfaceServer;

    /**
     * 接口队列
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "接口队列", hidden = true)
    @OneToMany(mappedBy = "interfaceFunction", fetch = FetchType.LAZY)
    protected List<InterfaceQueue> interfaceQueueEntities;

    /**
     * Gives the three not-null business columns values so an insert passes. interfaceServerId 0
     * satisfies the constraint, but unless a server row has id 0, interfaceServer loads as null
     * until the real server id is stored. As a query-by-example probe this instance would filter
     * on server 0 and on the empty code and name; the boolean constructor leaves them null
     * instead.
     */
    public InterfaceFunction() {
        this.interfaceServerId = 0L;
        this.code = "";
        this.name = "";
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public InterfaceFunction(boolean example) {
    }
}
