/*
 * Maps each row of the vw_storage_change_item view as a read-only Hibernate entity that flattens a
 * stock-change document header and one of its item lines into one object, with the header's
 * number, warehouse, status, print flag and audit columns repeated beside the line's material,
 * batch, quantity and trace fields. The view is read through @Subselect and marked @Immutable, so
 * Hibernate loads rows but does not write changes back. Single-table inheritance keys on the
 * integer ext column, and rows with ext = 1 load as this class. Five many-to-one links reuse the
 * id columns read-only and are fetched by separate selects. The no-argument constructor fills
 * defaults, the boolean one leaves fields unset for example probes, and Fields holds the property
 * names as strings.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.InboundStatus;
import cn.com.solsarel.wms.model.enums.StorageChangeType;
import cn.com.solsarel.wms.model.enums.StorageStatus;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.Subselect;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 库存变化明细
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
// 视图
@Immutable
@ApiModel("库存变化明细")
@Entity
// 映射视图
@Subselect("select * from vw_storage_change_item")
// 单表继承
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
public class StorageChangeItem extends EntityBase {

    // 类别
    @JsonProperty(index = 1, value = "type")
    @ApiModelProperty("变化类别")
    @Column(name = "type", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageChangeType type;

    // 主表-唯一编号
    @JsonProperty(index = 2, value = "headerID")
    @ApiModelProperty("主表-唯一编号编号")
    @Column(name = "header_id", nullable = false)
    protected Long headerId;

    // 工厂
    @JsonProperty(index = 3, value = "factoryID")
    @ApiModelProperty("工厂编号")
    @Column(name = "factory_id", nullable = false)
    protected Long factoryId;

    // 单号
    @JsonProperty(index = 4, value = "no")
    @ApiModelProperty("单号")
    @Column(name = "no", nullable = false)
    protected String no;

    // 移库类型编号
    @JsonProperty(index = 5, value = "moveTypeID")
    @ApiModelProperty("移库类型编号")
    @Column(name = "move_type_id", nullable = false)
    protected Long moveTypeId;

    // 移库计划
    @JsonProperty(index = 6, value = "movePlanID")
    @ApiModelProperty("移库计划编号编号")
    @Column(name = "move_plan_id")
    protected Long movePlanId;


    // 仓库编号
    @JsonProperty(index = 7, value = "warehouseID")
    @ApiModelProperty("仓库编号")
    @Column(name = "warehouse_id", nullable = false)
    protected Long warehouseId;

    // 对端名称
    @JsonProperty(index = 8, value = "oppositeName")
    @ApiModelProperty("对端名称")
    @Column(name = "opposite_name")
    protected String oppositeName;

    // 备注
    @JsonProperty(index = 9, value = "headerComment")
    @ApiModelProperty("主表-备注")
    @Column(name = "header_comment")
    protected String headerComment;

    // 前置单据对象
    @JsonProperty(index = 10, value = "headerPreModel")
    @ApiModelProperty("主表-前置单据对象")
    @Column(name = "header_pre_model")
    protected String headerPreModel;

    // 前置单据编号
    @JsonProperty(index = 11, value = "headerPreID")
    @ApiModelProperty("主表-前置单据编号")
    @Column(name = "header_pre_id")
    protected Long headerPreId;

    // 前置单据号
    @JsonProperty(index = 12, value = "headerPreNo")
    @ApiModelProperty("主表-前置单据号")
    @Column(name = "header_pre_no")
    protected String headerPreNo;

    // erp凭证编号
    @JsonProperty(index = 13, value = "erpNo")
    @ApiModelProperty("ERP凭证编号")
    @Column(name = "erp_no")
    protected String erpNo;

    // 打印模板编号
    @JsonProperty(index = 14, value = "printTemplateID")
    @ApiModelProperty("打印模板编号")
    @Column(name = "print_template_id")
    protected Long printTemplateId;

    // 是否打印
    @JsonProperty(index = 15, value = "isPrinted")
    @ApiModelProperty("已打印")
    @Column(name = "is_printed", nullable = false)
    protected Boolean isPrinted;

    // 状态
    @JsonProperty(index = 16, value = "status")
    @ApiModelProperty("状态")
    @Column(name = "status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected InboundStatus status;


    /**
     * 主表审计字段
     */
    // 创建人
    @JsonProperty(index = 17, value = "headerCreateUserID")
    @ApiModelProperty("主表-创建人编号")
    @Column(name = "header_create_user_id")
    protected Long headerCreateUserId;

    // 创建时间
    @JsonProperty(index = 18, value = "headerCreateTime")
    @ApiModelProperty("主表-创建时间")
    @Column(name = "header_create_time")
    protected Date headerCreateTime;

    // 修改人
    @JsonProperty(index = 19, value = "headerUpdateUserID")
    @ApiModelProperty("主表-最后更新人编号")
    @Column(name = "header_update_user_id")
    protected Long headerUpdateUserId;

    // 修改时间
    @JsonProperty(index = 20, value = "headerUpdateTime")
    @ApiModelProperty("主表-最后更新时间")
    @Column(name = "header_update_time")
    protected Date headerUpdateTime;


    /**
     * 明细字段
     */

    // 行序号
    @JsonProperty(index = 22, value = "itemNo")
    @ApiModelProperty("行序号")
    @Column(name = "item_no", nullable = false)
    protected Integer itemNo;

    // 物料
    @JsonProperty(index = 23, value = "materialID")
    @ApiModelProperty("物料编号")
    @Column(name = "material_id", nullable = false)
    protected Long materialId;

    // 批次号
    @JsonProperty(index = 24, value = "batchNumber")
    @ApiModelProperty("批次号")
    @Column(name = "batch_number")
    protected String batchNumber;

    // 数量
    @JsonProperty(index = 25, value = "quantity")
    @ApiModelProperty("数量")
    @Column(name = "quantity", nullable = false)
    protected BigDecimal quantity;

    // 结余数量
    @JsonProperty(index = 26, value = "balanceQuantity")
    @ApiModelProperty("结余数量")
    @Column(name = "balance_quantity")
    protected Double balanceQuantity;

    // 库存状态
    @JsonProperty(index = 28, value = "storageStatus")
    @ApiModelProperty("库存状态")
    @Column(name = "storage_status", nullable = false)
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    // 供应商
    @JsonProperty(index = 29, value = "supplierID")
    @ApiModelProperty("供应商编号")
    @Column(name = "supplier_id")
    protected Long supplierId;

    // 扩展数据1
    @JsonProperty(index = 30, value = "extendData1")
    @ApiModelProperty("扩展数据1")
    @Column(name = "extend_data1")
    protected String extendData1;

    // 扩展数据2
    @JsonProperty(index = 31, value = "extendData2")
    @ApiModelProperty("扩展数据2")
    @Column(name = "extend_data2")
    protected String extendData2;

    // 扩展数据3
    @JsonProperty(index = 32, value = "extendData3")
    @ApiModelProperty("扩展数据3")
    @Column(name = "extend_data3")
    protected String extendData3;

    // 扩展数据4
    @JsonProperty(index = 33, value = "extendData4")
    @ApiModelProperty("扩展数据4")
    @Column(name = "extend_data4")
    protected String extendData4;

    // 扩展数据5
    @JsonProperty(index = 34, value = "extendData5")
    @ApiModelProperty("扩展数据5")
    @Column(name = "extend_data5")
    protected String extendData5;

    // 备注
    @JsonProperty(index = 35, value = "comment")
    @ApiModelProperty("备注")
    @Column(name = "comment")
    protected String comment;

    /**
     * 前置字段
     */

    // 前置单据对象
    @JsonProperty(index = 36, value = "preModel")
    @ApiModelProperty("前置单据对象")
    @Column(name = "pre_model")
    protected String preModel;

    // 前置单据编号
    @JsonProperty(index = 37, value = "preID")
    @ApiModelProperty("前置单据编号")
    @Column(name = "pre_id")
    protected Long preId;

    // 前置单据号
    @JsonProperty(index = 38, value = "preNo")
    @ApiModelProperty("前置单据号")
    @Column(name = "pre_no")
    protected String preNo;

    // erp行项目号
    @JsonProperty(index = 39, value = "erpItemNo")
    @ApiModelProperty("ERP行项目号")
    @Column(name = "erp_item_no")
    protected String erpItemNo;


    /**
     * 移库计划明细
     */

    // 移库计划明细
    @JsonProperty(index = 40, value = "movePlanItemID")
    @ApiModelProperty("移库计划明细编号")
    @Column(name = "move_plan_item_id")
    protected Long movePlanItemId;


    @JsonProperty(index = 41, value = "createUserID")
    @ApiModelProperty("创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    @JsonProperty(index = 42, value = "createTime")
    @ApiModelProperty("创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    @JsonProperty(index = 43, value = "updateUserID")
    @ApiModelProperty("修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    @JsonProperty(index = 44, value = "updateTime")
    @ApiModelProperty("修改时间")
    @LastModifiedDate
    @Column(name = "update_time")
    @Version
    protected Date updateTime;

    // 工厂
    @JsonProperty(index = 45)
    @ApiModelProperty("工厂")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "factory_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Factory factory;

    // 仓库
    @JsonProperty(index = 46)
    @ApiModelProperty("仓库")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "warehouse_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Warehouse warehouse;

    // 物料
    @JsonProperty(index = 47)
    @ApiModelProperty("物料")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "material_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected Material material;

    // 移库类型
    @JsonProperty(index = 48)
    @ApiModelProperty("移库类型")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_type_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected MoveType moveType;

    // 移库计划
    @JsonProperty(index = 49)
    @ApiModelProperty("移库计划")
    @ManyToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "move_plan_id", referencedColumnName = "id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    protected MovePlan movePlan;

    /**
     * Gives every column declared nullable = false a non-null value, twelve in all, so a freshly
     * built instance never holds null there, while nullable columns such as movePlanId or
     * batchNumber stay null. The ids default to 0L, so the eager factory, warehouse, material and
     * moveType links look up id 0, and with NotFound IGNORE a missing row leaves the association
     * null instead of raising an error. For query by example the boolean constructor is used,
     * because these defaults would become criteria: a probe built here would match only rows with
     * type In, status Finished, storageStatus Normal, isPrinted false, quantity zero and all those
     * ids equal to 0.
     */
    public StorageChangeItem() {
        // type is stored by enum name and is a plain column; it is not the ext discriminator, so
        // subclass selection does not depend on it.
        this.type = StorageChangeType.In;
        this.headerId = 0L;
        this.factoryId = 0L;
        this.no = "";
        this.moveTypeId = 0L;
        this.warehouseId = 0L;
        this.isPrinted = false;
        // status is typed InboundStatus for every row whatever its change type, and is read by
        // constant name, so a view value that matches no InboundStatus name fails when the row is
        // loaded.
        this.status = InboundStatus.Finished;
        this.itemNo = 0;
        this.materialId = 0L;
        // quantity is a BigDecimal starting at zero, whereas balanceQuantity is a Double left
        // null, so arithmetic mixing the two needs an explicit conversion and a null check.
        this.quantity = BigDecimal.ZERO;
        this.storageStatus = StorageStatus.Normal;
    }

    // 查询样例用，不设默认值
    public StorageChangeItem(boolean example) {
    }

    /**
     * Property-name constants for building criteria, sort orders or example matchers without
     * scattering string literals. Each value is the Java field name, not the column or JSON name:
     * headerId here, header_id in the view and headerID in JSON. The list covers each field
     * declared in this class, in declaration order and including the five associations, and has to
     * be edited by hand when a field is added or renamed, since nothing derives it from the
     * fields.
     */
    public static final class Fields {

        /**
         * Names the type property; the ext discriminator column has no property and therefore no
         * constant, so filtering by subclass goes through the entity type rather than through any
         * of these names.
         */
        public static final String type = "type";
        public static final String headerId = "headerId";
        public static final String factoryId = "factoryId";
        public static final String no = "no";
        public static final String moveTypeId = "moveTypeId";
        public static final String movePlanId = "movePlanId";
        public static final String warehouseId = "warehouseId";
        public static final String oppositeName = "oppositeName";
        public static final String headerComment = "headerComment";
        public static final String headerPreModel = "headerPreModel";
        public static final String headerPreId = "headerPreId";
        public static final String headerPreNo = "headerPreNo";
        public static final String erpNo = "erpNo";
        public static final String printTemplateId = "printTemplateId";
        /**
         * The property is called isPrinted because the field is a Boolean wrapper named that way;
         * Lombok then generates getIsPrinted and setIsPrinted, and the JSON name is set explicitly
         * to isPrinted.
         */
        public static final String isPrinted = "isPrinted";
        public static final String status = "status";
        public static final String headerCreateUserId = "headerCreateUserId";
        public static final String headerCreateTime = "headerCreateTime";
        public static final String headerUpdateUserId = "headerUpdateUserId";
        public static final String headerUpdateTime = "headerUpdateTime";
        public static final String itemNo = "itemNo";
        public static final String materialId = "materialId";
        public static final String batchNumber = "batchNumber";
        public static final String quantity = "quantity";
        public static final String balanceQuantity = "balanceQuantity";
        public static final String storageStatus = "storageStatus";
        public static final String supplierId = "supplierId";
        public static final String extendData1 = "extendData1";
        public static final String extendData2 = "extendData2";
        public static final String extendData3 = "extendData3";
        public static final String extendData4 = "extendData4";
        public static final String extendData5 = "extendData5";
        public static final String comment = "comment";
        public static final String preModel = "preModel";
        public static final String preId = "preId";
        public static final String preNo = "preNo";
        public static final String erpItemNo = "erpItemNo";
        public static final String movePlanItemId = "movePlanItemId";
        /**
         * These four item audit names sit below the header audit names such as headerCreateTime;
         * createTime and headerCreateTime are different columns, so picking the wrong constant
         * filters on the other record's timestamp without any error.
         */
        public static final String createUserId = "createUserId";
        public static final String createTime = "createTime";
        public static final String updateUserId = "updateUserId";
        public static final String updateTime = "updateTime";
        /**
         * The last five name association properties rather than columns; a criteria path such as
         * root.get(Fields.material) yields the joined Material, while Fields.materialId filters on
         * the raw id column with no join.
         */
        public static final String factory = "factory";
        public static final String warehouse = "warehouse";
        public static final String material = "material";
        public static final String moveType = "moveType";
        public static final String movePlan = "movePlan";

        /**
         * Private constructor, so Fields only holds constants and is never instantiated.
         */
        private Fields() {
        }
    }
}
