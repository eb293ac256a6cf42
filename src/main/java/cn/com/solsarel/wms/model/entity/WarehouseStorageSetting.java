/*
 * Persists a stock setting for one material in one warehouse, holding optional lower and upper
 * quantity bounds, in wm_warehouse_storage_setting. The table uses single-table inheritance: the
 * integer ext column tells rows of this class (value 1) from rows of subclasses, and it defaults
 * to 0. The raw ID columns are the writable side of each link, while the Warehouse and Material
 * references read those same columns back when the entity is loaded. Lombok supplies accessors,
 * chained setters that return this, field-name constants, and equality that includes EntityBase
 * state.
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
import lombok.experimental.FieldNameConstants;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

@ApiModel(
   value = "仓库库存设置",
   description = ""
)
@Entity
@Table(
   name = "wm_warehouse_storage_setting"
)
@Inheritance(
   strategy = InheritanceType.SINGLE_TABLE
)
@DiscriminatorColumn(
   name = "ext",
   discriminatorType = DiscriminatorType.INTEGER,
   columnDefinition = "int default 0"
)
@DiscriminatorValue("1")
@FieldNameConstants
@Data
@Accessors(
   chain = true
)
@EqualsAndHashCode(
   callSuper = true
)
public class WarehouseStorageSetting extends EntityBase {
   /**
    * Inserts and updates write the link through this ID. The warehouse reference maps the same
    * column read-only, so changing only that reference does not change the stored link.
    */
   @JsonProperty(
      index = 2,
      value = "warehouseID"
   )
   @ApiModelProperty("仓库编号")
   @Column(
      name = "warehouse_id",
      nullable = false
   )
   protected Long warehouseId;
   @JsonProperty(
      index = 3,
      value = "materialID"
   )
   @ApiModelProperty("物料编号")
   @Column(
      name = "material_id",
      nullable = false
   )
   protected Long materialId;
   /**
    * The column is nullable, so a setting may leave either bound unset.
    */
   @JsonProperty(
      index = 4,
      value = "minQuantity"
   )
   @ApiModelProperty("库存下限")
   @Column(
      name = "min_quantity"
   )
   protected BigDecimal minQuantity;
   @JsonProperty(
      index = 5,
      value = "maxQuantity"
   )
   @ApiModelProperty("库存上限")
   @Column(
      name = "max_quantity"
   )
   protected BigDecimal maxQuantity;
   /**
    * Marked for Spring Data auditing, which means the auditing mechanism, not callers, is expected
    * to fill the creator and creation time.
    */
   @JsonProperty(
      index = 6,
      value = "createUserID"
   )
   @ApiModelProperty("创建人")
   @CreatedBy
   @Column(
      name = "create_user_id"
   )
   protected Long createUserId;
   @JsonProperty(
      index = 7,
      value = "createTime"
   )
   @ApiModelProperty("创建时间")
   @CreatedDate
   @Column(
      name = "create_time"
   )
   protected Date createTime;
   @JsonProperty(
      index = 8,
      value = "updateUserID"
   )
   @ApiModelProperty("修改人")
   @LastModifiedBy
   @Column(
      name = "update_user_id"
   )
   protected Long updateUserId;
   /**
    * Acts as both the last-modified timestamp and the JPA version field, so under optimistic
    * locking an update from a stale copy whose timestamp no longer matches the row fails.
    */
   @JsonProperty(
      index = 9,
      value = "updateTime"
   )
   @ApiModelProperty("修改时间")
   @LastModifiedDate
   @Version
   @Column(
      name = "update_time"
   )
   protected Date updateTime;
   /**
    * Loaded eagerly with a separate SELECT. If no warehouse row has the stored id, the reference
    * is left null instead of raising an error.
    */
   @JsonProperty(
      index = 10
   )
   @ApiModelProperty("仓库")
   @ManyToOne(
      fetch = FetchType.EAGER
   )
   @Fetch(FetchMode.SELECT)
   @NotFound(
      action = NotFoundAction.IGNORE
   )
   @JoinColumn(
      name = "warehouse_id",
      referencedColumnName = "id",
      insertable = false,
      updatable = false
   )
   protected Warehouse warehouse;
   @JsonProperty(
      index = 11
   )
   @ApiModelProperty("物料")
   @ManyToOne(
      fetch = FetchType.EAGER
   )
   @Fetch(FetchMode.SELECT)
   @NotFound(
      action = NotFoundAction.IGNORE
   )
   @JoinColumn(
      name = "material_id",
      referencedColumnName = "id",
      insertable = false,
      updatable = false
   )
   protected Material material;

   /**
    * Starts both IDs at 0, so an entity saved without them still supplies a value to the two
    * non-nullable columns.
    */
   public WarehouseStorageSetting() {
      this.warehouseId = 0L;
      this.materialId = 0L;
   }

   // Leaves every field unset, e.g. for use as a query example
   public WarehouseStorageSetting(boolean example) {
   }
}
