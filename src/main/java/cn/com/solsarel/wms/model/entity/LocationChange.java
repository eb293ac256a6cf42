/*
 * JPA entity recording one barcode's move from an old storage location to a new one, stored in
 * wm_location_change with single-table inheritance keyed by the integer column ext, where this
 * class writes 1. The raw id columns are the writable side, while the three associations map the
 * same columns read-only and load them eagerly with separate selects. Creator, modifier and
 * timestamps carry Spring Data auditing annotations, and updateTime also serves as the
 * optimistic-lock version, so each update checks the stored time.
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
 * 库位变动记录
 */
@ApiModel(value = "库位变动记录")
@Entity
@Table(name = "wm_location_change")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext",  discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class LocationChange extends EntityBase {
    /**
     * 条码编号
     */
    @JsonProperty(index = 2, value = "barcodeID")
    @ApiModelProperty(value = "条码编号")
    @Column(name = "barcode_id", nullable = false)
    protected Long barcodeId;
    /**
     * 原库位编号
     */
    @JsonProperty(index = 3, value = "oldLocationID")
    @ApiModelProperty(value = "原库位编号")
    @Column(name = "old_location_id")
    protected Long oldLocationId;
    /**
     * 新库位编号
     */
    @JsonProperty(index = 4, value = "newLocationID")
    @ApiModelProperty(value = "新库位编号")
    @Column(name = "new_location_id")
    protected Long newLocationId;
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
     * Shares barcode_id with barcodeId but is neither inserted nor updated, so assigning only
     * barcode leaves the column unchanged; set barcodeId to move the link. With NotFound IGNORE,
     * an id matching no row loads as null rather than failing.
     */
    @JsonProperty(index = 9)
    @ApiModelProperty(value = "条码")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "barcode_id", referencedColumnName = "id", insertable = false, updatable = false)
    protected Barcode barcode;
    /**
     * Read-only view of old_location_id, which is nullable, so a null id or one matching no
     * location both give null here.
     */
    @JsonProperty(index = 10)
    @ApiModelProperty(value = "原库位")
    @ManyToOne(fetch= FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action=NotFoundAction.IGNORE)
    @JoinColumn(name="old_location_id", referencedColumnName="id", insertable = false, updatable = false)
    protected StoreLocation oldLocation;
    /**
     * Read-only view of new_location_id, with the same null handling as oldLocation; change
     * newLocationId to persist a different target.
     */
    @JsonProperty(index = 11)
    @ApiModelProperty(value = "新库位")
    @ManyToOne(fetch= FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action=NotFoundAction.IGNORE)
    @JoinColumn(name="new_location_id", referencedColumnName="id", insertable = false, updatable = false)
    protected StoreLocation newLocation;

    /**
     * String constants matching each Java property name, which differ from the JSON names such as
     * barcodeID, letting callers name properties without literals; a renamed field needs its
     * constant renamed too.
     */
    public static final class Fields {
        public static final String barcodeId = "barcodeId";
        public static final String oldLocationId = "oldLocationId";
        public static final String newLocationId = "newLocationId";
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        public static final String barcode = "barcode";
        public static final String oldLocation = "oldLocation";
        public static final String newLocation = "newLocation";

        /**
         * Private so the holder of constants is never instantiated.
         */
        private Fields() {}
    }

    /**
     * Puts 0 into the non-null barcode_id until a real id is set, so a record saved without one
     * points at id 0.
     */
    public LocationChange() {
        this.barcodeId = 0L;
    }
    /**
     * Creates an instance without setting default values.
     * @param example
     */
    public LocationChange(boolean example) {
    }
}
