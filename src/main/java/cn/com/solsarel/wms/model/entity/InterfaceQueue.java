/*
 * Maps one row of the sys_interface_queue table to a JPA entity that records a queued interface
 * request, its request and response bodies, a status, how many times it was sent and audit users
 * and times. The table uses single-table inheritance, so subclasses share it and the integer ext
 * column tells them apart: rows of this class carry 1, and the column definition gives 0 to rows
 * inserted without a value. The function is stored twice: interfaceFunctionId is the column
 * actually written, and interfaceFunction is a read-only view of the same column. Logs point back
 * at the queue entry from their side, so the queue never writes them. Getters and chaining setters
 * expose the fields, and equals and hashCode compare every field after the base class check.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.InterfaceQueueStatus;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 接口队列
 */
@ApiModel("接口队列")
@Entity
@Table(name = "sys_interface_queue")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext",                                                              //字段用来区分一个类的子类
        discriminatorType = DiscriminatorType.INTEGER,                                          //指定子类型
        columnDefinition = "int default 0")                                                     //指定默认值
@DiscriminatorValue("1")
public class InterfaceQueue extends EntityBase {
    /**
     * Declared non-nullable, so a value must be present on insert; the no-argument constructor
     * gives it a non-null default for that reason.
     */
    @JsonProperty(index = 2, value = "serialNo")
    @ApiModelProperty("序列号")
    @Column(name = "serial_no", nullable = false)
    protected String serialNo;

    /**
     * Serialized as interfaceFunctionID, which differs from the Java name. This field, not
     * interfaceFunction, is what an insert or update writes to interface_function_id.
     */
    @JsonProperty(index = 3, value = "interfaceFunctionID")
    @ApiModelProperty("接口方法编号")
    @Column(name = "interface_function_id", nullable = false)
    protected Long interfaceFunctionId;

    @JsonProperty(index = 4, value = "requestBody")
    @ApiModelProperty("请求主体 -n")
    @Column(name = "request_body")
    protected String requestBody;

    /**
     * Persisted as the enum constant's name, so renaming a constant in InterfaceQueueStatus leaves
     * existing rows holding a name that no longer maps. The API description lists Pending,
     * Success, Sending, Failure and Cancel.
     */
    @JsonProperty(index = 5, value = "status")
    @ApiModelProperty("接口请求状态 Pending.未发送 Success.成功 Sending.执行中 Failure.失败 Cancel.取消")
    @Column(name = "status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected InterfaceQueueStatus status;

    /**
     * Non-nullable count of send attempts; new instances start at 0 through the no-argument
     * constructor.
     */
    @JsonProperty(index = 6, value = "sentCount")
    @ApiModelProperty("请求次数")
    @Column(name = "sent_count", nullable = false)
    protected Integer sentCount;

    @JsonProperty(index = 7, value = "responseCode")
    @ApiModelProperty("返回代码")
    @Column(name = "response_code")
    protected String responseCode;

    @JsonProperty(index = 8, value = "responseMessage")
    @ApiModelProperty("返回信息")
    @Column(name = "response_message")
    protected String responseMessage;

    @JsonProperty(index = 9, value = "responseBody")
    @ApiModelProperty("返回数据包 -n")
    @Column(name = "response_body")
    protected String responseBody;

    /**
     * Marked for Spring Data auditing, which sets it on first save when an auditor is available;
     * the JSON name is createUserID.
     */
    @JsonProperty(index = 10, value = "createUserID")
    @ApiModelProperty("创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * Marked as the creation timestamp for Spring Data auditing.
     */
    @JsonProperty(index = 11, value = "createTime")
    @ApiModelProperty("创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    @JsonProperty(index = 12, value = "updateUserID")
    @ApiModelProperty("修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * Carries both the last-modified audit mark and the JPA version mark. On update JPA checks the
     * stored time against this value, so saving an instance holding a stale updateTime ends in an
     * optimistic locking failure rather than overwriting newer data.
     */
    @JsonProperty(index = 13, value = "updateTime")
    @ApiModelProperty("修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * Inverse side of the relation, owned by the interfaceQueue field of InterfaceLog, so adding
     * to this list saves nothing by itself. It is loaded only when first accessed and is left out
     * of JSON.
     */
    @JsonIgnore
    @ApiModelProperty(value = "接口队列日志", hidden = true)
    @OneToMany(mappedBy = "interfaceQueue", fetch = FetchType.LAZY)
    protected List<InterfaceLog> interfaceLogEntities;

    /**
     * Loaded together with the queue entry through its own SELECT. NotFound IGNORE turns a missing
     * InterfaceFunction row, for example an interfaceFunctionId of 0, into a null reference
     * instead of an error. Because insertable and updatable are false, changes here are never
     * written.
     */
    @JsonProperty(index = 15)
    @ApiModelProperty("接口方法")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "interface_function_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected InterfaceFunction interfaceFunction;

    /**
     * Gives every non-nullable column a value before the first save: serialNo empty, function id
     * 0, status Pending and sentCount 0.
     */
    public InterfaceQueue() {
        //初始化列
        serialNo = "";
        interfaceFunctionId = 0L;
        status = InterfaceQueueStatus.Pending;
        sentCount = 0;
    }

    /**
     * Leaves every field declared here null, unlike the no-argument constructor; the flag itself
     * is never read.
     */
    public InterfaceQueue(boolean example) {
    }

    /**
     * Holds the Java property names, for code that names properties as strings. These match the
     * field names, not the JSON names, so interfaceFunctionId here is not the interfaceFunctionID
     * used in JSON.
     */
    public static final class Fields {
        public static final String serialNo = "serialNo";
        public static final String interfaceFunctionId = "interfaceFunctionId";
        public static final String requestBody = "requestBody";
        public static final String status = "status";
        public static final String sentCount = "sentCount";
        public static final String responseCode = "responseCode";
        public static final String responseMessage = "responseMessage";
        public static final String responseBody = "responseBody";

        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        public static final String interfaceLogEntities = "interfaceLogEntities";
        public static final String interfaceFunction = "interfaceFunction";
        private Fields() {
        }
    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public Long getInterfaceFunctionId() {
        return this.interfaceFunctionId;
    }

    public String getRequestBody() {
        return this.requestBody;
    }

    public InterfaceQueueStatus getStatus() {
        return this.status;
    }

    public Integer getSentCount() {
        return this.sentCount;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public String getResponseBody() {
        return this.responseBody;
    }

    public Long getCreateUserId() {
        return this.createUserId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Long getUpdateUserId() {
        return this.updateUserId;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Returns the lazily loaded list; touching its contents outside an open persistence session
     * can fail to load.
     */
    public List<InterfaceLog> getInterfaceLogEntities() {
        return this.interfaceLogEntities;
    }

    public InterfaceFunction getInterfaceFunction() {
        return this.interfaceFunction;
    }

    /**
     * Every setter returns this, so calls can be chained, and repeats the field's JSON name so
     * deserialization reads the same keys that serialization writes.
     */
    @JsonProperty(index = 2, value = "serialNo")
    public InterfaceQueue setSerialNo(String serialNo) {
        this.serialNo = serialNo;
        return this;
    }

    /**
     * This is the way to change the stored function; the interfaceFunction reference keeps its old
     * object until the entity is loaded again.
     */
    @JsonProperty(index = 3, value = "interfaceFunctionID")
    public InterfaceQueue setInterfaceFunctionId(Long interfaceFunctionId) {
        this.interfaceFunctionId = interfaceFunctionId;
        return this;
    }

    @JsonProperty(index = 4, value = "requestBody")
    public InterfaceQueue setRequestBody(String requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @JsonProperty(index = 5, value = "status")
    public InterfaceQueue setStatus(InterfaceQueueStatus status) {
        this.status = status;
        return this;
    }

    @JsonProperty(index = 6, value = "sentCount")
    public InterfaceQueue setSentCount(Integer sentCount) {
        this.sentCount = sentCount;
        return this;
    }

    @JsonProperty(index = 7, value = "responseCode")
    public InterfaceQueue setResponseCode(String responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    @JsonProperty(index = 8, value = "responseMessage")
    public InterfaceQueue setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
        return this;
    }

    @JsonProperty(index = 9, value = "responseBody")
    public InterfaceQueue setResponseBody(String responseBody) {
        this.responseBody = responseBody;
        return this;
    }

    @JsonProperty(index = 10, value = "createUserID")
    public InterfaceQueue setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    @JsonProperty(index = 11, value = "createTime")
    public InterfaceQueue setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    @JsonProperty(index = 12, value = "updateUserID")
    public InterfaceQueue setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
        return this;
    }

    @JsonProperty(index = 13, value = "updateTime")
    public InterfaceQueue setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Ignored for JSON like its field, so incoming JSON cannot fill the log list.
     */
    @JsonIgnore
    public InterfaceQueue setInterfaceLogEntities(List<InterfaceLog> interfaceLogEntities) {
        this.interfaceLogEntities = interfaceLogEntities;
        return this;
    }

    /**
     * Changes only the in-memory reference. The join column is neither insertable nor updatable,
     * so interface_function_id still follows interfaceFunctionId on save.
     */
    @JsonProperty(index = 15)
    public InterfaceQueue setInterfaceFunction(InterfaceFunction interfaceFunction) {
        this.interfaceFunction = interfaceFunction;
        return this;
    }

    /**
     * Prints every field except the log list, so calling it never reads the lazy collection; the
     * function is printed through its own toString.
     */
    public String toString() {
        return "InterfaceQueue(serialNo=" + this.getSerialNo() + ", interfaceFunctionId=" + this.getInterfaceFunctionId() + ", requestBody=" + this.getRequestBody() + ", status=" + this.getStatus() + ", sentCount=" + this.getSentCount() + ", responseCode=" + this.getResponseCode() + ", responseMessage=" + this.getResponseMessage() + ", responseBody=" + this.getResponseBody() + ", createUserId=" + this.getCreateUserId() + ", createTime=" + this.getCreateTime() + ", updateUserId=" + this.getUpdateUserId() + ", updateTime=" + this.getUpdateTime() + ", interfaceFunction=" + this.getInterfaceFunction() + ")";
    }

    /**
     * Compares field by field after an identity check, a type check, the canEqual check and the
     * base class check, treating two nulls as equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InterfaceQueue)) return false;
        final InterfaceQueue other = (InterfaceQueue) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain InterfaceQueue, so
        // that a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this)) return false;
        // Applies EntityBase's own equality first; if that fails, no field of this class is
        // compared.
        if (!super.equals(o)) return false;
        final Object this$interfaceFunctionId = this.getInterfaceFunctionId();
        final Object other$interfaceFunctionId = other.getInterfaceFunctionId();
        if (this$interfaceFunctionId == null ? other$interfaceFunctionId != null : !this$interfaceFunctionId.equals(other$interfaceFunctionId))
            return false;
        final Object this$sentCount = this.getSentCount();
        final Object other$sentCount = other.getSentCount();
        if (this$sentCount == null ? other$sentCount != null : !this$sentCount.equals(other$sentCount)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$updateUserId = this.getUpdateUserId();
        final Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
            return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$requestBody = this.getRequestBody();
        final Object other$requestBody = other.getRequestBody();
        if (this$requestBody == null ? other$requestBody != null : !this$requestBody.equals(other$requestBody))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$responseCode = this.getResponseCode();
        final Object other$responseCode = other.getResponseCode();
        if (this$responseCode == null ? other$responseCode != null : !this$responseCode.equals(other$responseCode))
            return false;
        final Object this$responseMessage = this.getResponseMessage();
        final Object other$responseMessage = other.getResponseMessage();
        if (this$responseMessage == null ? other$responseMessage != null : !this$responseMessage.equals(other$responseMessage))
            return false;
        final Object this$responseBody = this.getResponseBody();
        final Object other$responseBody = other.getResponseBody();
        if (this$responseBody == null ? other$responseBody != null : !this$responseBody.equals(other$responseBody))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        // Unlike toString, this compares the lazy log lists too, so equality needs the contents of
        // both collections.
        final Object this$interfaceLogEntities = this.getInterfaceLogEntities();
        final Object other$interfaceLogEntities = other.getInterfaceLogEntities();
        if (this$interfaceLogEntities == null ? other$interfaceLogEntities != null : !this$interfaceLogEntities.equals(other$interfaceLogEntities))
            return false;
        final Object this$interfaceFunction = this.getInterfaceFunction();
        final Object other$interfaceFunction = other.getInterfaceFunction();
        if (this$interfaceFunction == null ? other$interfaceFunction != null : !this$interfaceFunction.equals(other$interfaceFunction))
            return false;
        return true;
    }

    /**
     * Called on the other object by equals; a subclass overrides it to return true only for its
     * own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InterfaceQueue;
    }

    /**
     * Combines the base class hash with every field compared in equals, in the same order, so
     * equal objects hash alike. Because it reads mutable fields, including updateTime and the log
     * list, the value changes when any of them change, so an instance in a hash-based set or map
     * should not be modified while it is there.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $interfaceFunctionId = this.getInterfaceFunctionId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. Starting from a
        // base hash h, a null function id gives h*59+43, and a sentCount of 0, whose Integer hash
        // is 0, then gives (h*59+43)*59.
        result = result * PRIME + ($interfaceFunctionId == null ? 43 : $interfaceFunctionId.hashCode());
        final Object $sentCount = this.getSentCount();
        result = result * PRIME + ($sentCount == null ? 43 : $sentCount.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $updateUserId = this.getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $requestBody = this.getRequestBody();
        result = result * PRIME + ($requestBody == null ? 43 : $requestBody.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $responseCode = this.getResponseCode();
        result = result * PRIME + ($responseCode == null ? 43 : $responseCode.hashCode());
        final Object $responseMessage = this.getResponseMessage();
        result = result * PRIME + ($responseMessage == null ? 43 : $responseMessage.hashCode());
        final Object $responseBody = this.getResponseBody();
        result = result * PRIME + ($responseBody == null ? 43 : $responseBody.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $interfaceLogEntities = this.getInterfaceLogEntities();
        result = result * PRIME + ($interfaceLogEntities == null ? 43 : $interfaceLogEntities.hashCode());
        final Object $interfaceFunction = this.getInterfaceFunction();
        result = result * PRIME + ($interfaceFunction == null ? 43 : $interfaceFunction.hashCode());
        // Arithmetic may overflow and wrap around, which is allowed for a hash code.
        return result;
    }
}
