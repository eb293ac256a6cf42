/*
 * JPA entity for table sys_interface_log, where each row records one call made for an interface
 * queue: the request body and time, the response code, message, body and time, and a success flag.
 * Single-table inheritance with the integer discriminator column ext puts rows of this class under
 * value 1, and any subclass rows in the same table. The interfaceQueue association reuses the
 * interface_queue_id column read-only, so only the scalar interfaceQueueId is written. Lombok
 * generates chainable setters and an equals/hashCode that includes the superclass fields.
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

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
* @Description: 接口日志-
*/
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "接口队列日志")
@Entity
@Table(name = "sys_interface_log")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext",discriminatorType = DiscriminatorType.INTEGER,columnDefinition = "int default 0")
@DiscriminatorValue("1")
public class InterfaceLog  extends EntityBase {

  /**
  * @Description: 接口队列编号
  */
  @JsonProperty(index = 2,value = "interfaceQueueID")
  @ApiModelProperty(value = "接口队列编号")
  @Column(name = "interface_queue_id",nullable = false)
  protected Long interfaceQueueId;

  /**
  * @Description: 请求主体
  */
  @JsonProperty(index = 3,value = "requestBody")
  @ApiModelProperty("请求主体 -n")
  @Column(name = "request_body")
  protected String requestBody;

  /**
  * @Description: 请求时间
  */
  @JsonProperty(index = 4,value = "requestTime")
  @ApiModelProperty(value = "请求时间")
  @Column(name = "request_time",nullable = false)
  protected Date requestTime;

  /**
  * @Description: 返回代码
  */
  @JsonProperty(index = 5,value = "responseCode")
  @ApiModelProperty(value = "返回代码")
  @Column(name = "response_code")
  protected String responseCode;

  /**
  * @Description: 返回信息
  */
  @JsonProperty(index = 6,value = "responseMessage")
  @ApiModelProperty(value = "返回信息")
  @Column(name = "response_message")
  protected String responseMessage;

  /**
  * @Description: 返回数据包
  */
  @JsonProperty(index = 7,value = "responseBody")
  @ApiModelProperty(value = "返回数据包 -n")
  @Column(name = "response_body")
  protected String responseBody;

  /**
  * @Description: 返回时间
  */
  @JsonProperty(index = 8,value = "responseTime")
  @ApiModelProperty(value = "返回时间")
  @Column(name = "response_time",nullable = false)
  protected Date responseTime;

  /**
  * @Description: 是否成功
  */
  @JsonProperty(index = 9,value = "isSuccess")
  @ApiModelProperty(value = "是否成功")
  @Column(name = "is_success",nullable = false)
  protected Boolean isSuccess;

  /**
  * @Description: 接口队列
  */
  @JsonProperty(index = 10)
  @ApiModelProperty(value = "接口队列")
  @ManyToOne(fetch = FetchType.EAGER)
  @Fetch(value = FetchMode.SELECT)
  @NotFound(action = NotFoundAction.IGNORE)// 找不到的忽略外键
  @JoinColumn(name = "interface_queue_id",referencedColumnName = "id",insertable = false,updatable = false)
  protected InterfaceQueue interfaceQueue;

  /**
   * Sets no field, so every value stays null, including the four columns declared non-nullable;
   * they must be filled before the entity is saved.
   */
  public InterfaceLog(boolean example) {

  }

  /**
   * Fills every non-nullable column with a default so a new log can be saved before any response
   * arrives; JPA also relies on this no-arg constructor when loading, then overwrites these
   * values.
   */
  public InterfaceLog(){
    // Zero is a placeholder queue id; because of @NotFound(IGNORE), a 0 with no matching queue row
    // loads interfaceQueue as null instead of throwing.
    this.interfaceQueueId=0l;
    this.requestTime = new Date();
    // Starts equal to requestTime (both set at construction) until the caller records the real
    // response time.
    this.responseTime = new Date();
    this.isSuccess = false;
  }

  /**
   * Constants hold Java property names, not column names, for referring to properties by name in
   * queries or criteria; they must be renamed together with the fields.
   */
  public static final class Fields {


    public static final String interfaceQueueId = "interfaceQueueId";

    public static final String requestBody = "requestBody";

    public static final String requestTime = "requestTime";

    public static final String responseCode = "responseCode";

    public static final String responseMessage = "responseMessage";

    public static final String responseBody = "responseBody";

    public static final String responseTime = "responseTime";

    public static final String isSuccess = "isSuccess";

    /**
     * Names the association object, whereas interfaceQueueId names the scalar; both map to the
     * same interface_queue_id column.
     */
    public static final String interfaceQueue = "interfaceQueue";


    /**
     * Private, so the holder is never instantiated.
     */
    private Fields() {

    }
  }

}
