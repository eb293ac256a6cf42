/*
 * JPA entity for one barcode history row in table wm_barcode_history, carrying the barcode id,
 * history type, a comment and audit columns, with the Barcode itself loaded read-only through the
 * same column. Lombok generates chained setters that return this, and equality includes the
 * EntityBase state. Writes set barcodeId, and reads of barcode follow it.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.BarcodeHistoryType;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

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
 * All subclasses share this one table, told apart by the integer ext column. Rows of this class
 * store 1, while the column default of 0 applies to rows inserted without a value.
 */
@ApiModel("条码历史")
@Entity
@Table(name = "wm_barcode_history")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class BarcodeHistory extends EntityBase {

    /**
     * An empty record defaults to barcode 0 and type Create, so the two non-null columns are
     * filled before saving.
     */
    public BarcodeHistory() {
        this.barcodeId = 0L;
        this.barcodeHistoryType = BarcodeHistoryType.Create;
    }

    // Leaves all fields unset, e.g. for use as a query example
    public BarcodeHistory(boolean example) {
    }

    /**
     * JSON names, such as barcodeID, differ from the field names, and index fixes their order in
     * output.
     */
    @JsonProperty(index = 2, value = "barcodeID")
    @ApiModelProperty("条码编号")
    @Column(name = "barcode_id", nullable = false)
    protected Long barcodeId;

    /**
     * Stored as the enum constant's name, so renaming a constant leaves existing rows unreadable.
     */
    @JsonProperty(index = 3, value = "barcodeHistoryType")
    @ApiModelProperty("条码历史类别")
    @Column(name = "barcode_history_type", nullable = false)
    @Enumerated(EnumType.STRING)
    protected BarcodeHistoryType barcodeHistoryType;

    @JsonProperty(index = 4, value = "comment")
    @ApiModelProperty("备注")
    @Column(name = "comment")
    protected String comment;

    @JsonProperty(index = 5, value = "createUserID")
    @ApiModelProperty("创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    @JsonProperty(index = 6, value = "createTime")
    @ApiModelProperty("创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    @JsonProperty(index = 7, value = "updateUserID")
    @ApiModelProperty("修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * Also serves as the optimistic-lock version, so a stale updateTime on save makes the update
     * fail instead of overwriting.
     */
    @JsonProperty(index = 8, value = "updateTime")
    @ApiModelProperty("修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * Shares barcode_id with barcodeId but is never written. If no Barcode row matches, for
     * example with barcodeId 0, it loads as null instead of failing. It is fetched eagerly by a
     * separate select.
     */
    @JsonProperty(index = 9)
    @ApiModelProperty("条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode barcode;

    /**
     * Property-name constants for building queries by name. Each must match its field exactly.
     */
    public static final class Fields {
        public static final String barcodeId = "barcodeId";
        public static final String barcodeHistoryType = "barcodeHistoryType";
        public static final String comment = "comment";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        public static final String barcode = "barcode";

        private Fields() {
        }
    }

}
