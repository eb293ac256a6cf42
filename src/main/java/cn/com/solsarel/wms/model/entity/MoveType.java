/*
 * Maps a move type in mdm_move_type. It holds a code and name, the document type, the source and
 * target party types, an optional stock status, ERP codes, order number, disabled and deleted
 * flags, and audit columns. It also holds 26 optional Boolean switches covering fixed supplier and
 * batches, planning, auto inbound, barcode and shelf task generation, audit, inspection, FIFO
 * checks and forbidden operations. The four print template ids are plain numbers with no mapped
 * association. Inbound, MovePlan, Outbound and WarehouseMoveType each point here through a
 * moveType field; the four lists are their lazy inverse sides, hidden from JSON and toString. The
 * Where clause hides rows whose is_deleted is not 0.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.EntityBase;
import cn.com.solsarel.wms.model.enums.OppositeType;
import cn.com.solsarel.wms.model.enums.PreType;
import cn.com.solsarel.wms.model.enums.StorageStatus;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldNameConstants;

import org.hibernate.annotations.Where;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 移库类型
 */
@ApiModel(value = "移库类型")
@Entity
@Table(name = "mdm_move_type")
@Where(clause = "is_deleted = 0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "ext", discriminatorType = DiscriminatorType.INTEGER, columnDefinition = "int default 0")
@DiscriminatorValue("1")
@FieldNameConstants
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
public class MoveType extends EntityBase {

    /**
     * 代码
     */
    @JsonProperty(index = 2, value = "code")
    @ApiModelProperty(value = "代码")
    @Column(name = "code", nullable = false)
    protected String code;

    /**
     * 名称
     */
    @JsonProperty(index = 3, value = "name")
    @ApiModelProperty(value = "名称")
    @Column(name = "name", nullable = false)
    protected String name;

    /**
     * 单据类型
     */
    @JsonProperty(index = 4, value = "preType")
    @ApiModelProperty(value = "单据类型")
    @Column(name = "pre_type", nullable = false)
    @Enumerated(EnumType.STRING)
    protected PreType preType;

    /**
     * 来源对端类型
     */
    @JsonProperty(index = 5, value = "sourceType")
    @ApiModelProperty(value = "来源对端类型")
    @Column(name = "source_type", nullable = false)
    @Enumerated(EnumType.STRING)
    protected OppositeType sourceType;

    /**
     * 目标对端类型
     */
    @JsonProperty(index = 6, value = "targetType")
    @ApiModelProperty(value = "目标对端类型")
    @Column(name = "target_type", nullable = false)
    @Enumerated(EnumType.STRING)
    protected OppositeType targetType;

    /**
     * 库存状态
     */
    @JsonProperty(index = 7, value = "storageStatus")
    @ApiModelProperty(value = "库存状态")
    @Column(name = "storage_status")
    @Enumerated(EnumType.STRING)
    protected StorageStatus storageStatus;

    /**
     * 固定供应商
     */
    @JsonProperty(index = 8, value = "fixedSupplier")
    @ApiModelProperty(value = "固定供应商")
    @Column(name = "fixed_supplier")
    protected Boolean fixedSupplier;

    /**
     * 固定批次号
     */
    @JsonProperty(index = 9, value = "fixedBatchNumber")
    @ApiModelProperty(value = "固定批次号")
    @Column(name = "fixed_batch_number")
    protected Boolean fixedBatchNumber;

    /**
     * 固定出库批次号
     */
    @JsonProperty(index = 10, value = "fixedOutBatchNumber")
    @ApiModelProperty(value = "固定出库批次号")
    @Column(name = "fixed_out_batch_number")
    protected Boolean fixedOutBatchNumber;

    /**
     * 允许超计划
     */
    @JsonProperty(index = 11, value = "isAllowOverPlan")
    @ApiModelProperty(value = "允许超计划")
    @Column(name = "is_allow_over_plan")
    protected Boolean isAllowOverPlan;

    /**
     * 允许无计划
     */
    @JsonProperty(index = 12, value = "isAllowNoPlan")
    @ApiModelProperty(value = "允许无计划")
    @Column(name = "is_allow_no_plan")
    protected Boolean isAllowNoPlan;

    /**
     * 允许整包
     */
    @JsonProperty(index = 13, value = "isAllowFullPackage")
    @ApiModelProperty(value = "允许整包")
    @Column(name = "is_allow_full_package")
    protected Boolean isAllowFullPackage;

    /**
     * 自动入库
     */
    @JsonProperty(index = 14, value = "isAutoIn")
    @ApiModelProperty(value = "自动入库")
    @Column(name = "is_auto_in")
    protected Boolean isAutoIn;

    /**
     * 生成条码
     */
    @JsonProperty(index = 15, value = "isGenerateBarcode")
    @ApiModelProperty(value = "生成条码")
    @Column(name = "is_generate_barcode")
    protected Boolean isGenerateBarcode;

    /**
     * 生成上架任务
     */
    @JsonProperty(index = 16, value = "isGenerateOnTask")
    @ApiModelProperty(value = "生成上架任务")
    @Column(name = "is_generate_on_task")
    protected Boolean isGenerateOnTask;

    /**
     * 生成下架任务
     */
    @JsonProperty(index = 17, value = "isGenerateOffTask")
    @ApiModelProperty(value = "生成下架任务")
    @Column(name = "is_generate_off_task")
    protected Boolean isGenerateOffTask;

    /**
     * 需要审核
     */
    @JsonProperty(index = 18, value = "isNeedAudit")
    @ApiModelProperty(value = "需要审核")
    @Column(name = "is_need_audit")
    protected Boolean isNeedAudit;

    /**
     * 需要检验
     */
    @JsonProperty(index = 19, value = "isNeedInspection")
    @ApiModelProperty(value = "需要检验")
    @Column(name = "is_need_inspection")
    protected Boolean isNeedInspection;

    /**
     * 严格验证先进先出
     */
    @JsonProperty(index = 20, value = "isCheckFifo")
    @ApiModelProperty(value = "严格验证先进先出")
    @Column(name = "is_check_fifo")
    protected Boolean isCheckFifo;

    /**
     * 严格验证上架任务
     */
    @JsonProperty(index = 21, value = "isCheckOnShelf")
    @ApiModelProperty(value = "严格验证上架任务")
    @Column(name = "is_check_on_shelf")
    protected Boolean isCheckOnShelf;

    /**
     * 严格验证下架任务
     */
    @JsonProperty(index = 22, value = "isCheckOffShelf")
    @ApiModelProperty(value = "严格验证下架任务")
    @Column(name = "is_check_off_shelf")
    protected Boolean isCheckOffShelf;

    /**
     * 无库存计划
     */
    @JsonProperty(index = 23, value = "isNoStoragePlan")
    @ApiModelProperty(value = "无库存计划")
    @Column(name = "is_no_storage_plan")
    protected Boolean isNoStoragePlan;

    /**
     * 出库推荐先进先出
     */
    @JsonProperty(index = 24, value = "outSuggestFifo")
    @ApiModelProperty(value = "出库推荐先进先出")
    @Column(name = "out_suggest_fifo")
    protected Boolean outSuggestFifo;

    /**
     * 禁止新建
     */
    @JsonProperty(index = 25, value = "isForbiddenCreate")
    @ApiModelProperty(value = "禁止新建")
    @Column(name = "is_forbidden_create")
    protected Boolean isForbiddenCreate;

    /**
     * 禁止修改
     */
    @JsonProperty(index = 26, value = "isForbiddenEdit")
    @ApiModelProperty(value = "禁止修改")
    @Column(name = "is_forbidden_edit")
    protected Boolean isForbiddenEdit;

    /**
     * 禁止修改明细
     */
    @JsonProperty(index = 27, value = "isForbiddenEditItem")
    @ApiModelProperty(value = "禁止修改明细")
    @Column(name = "is_forbidden_edit_item")
    protected Boolean isForbiddenEditItem;

    /**
     * 禁止取消
     */
    @JsonProperty(index = 28, value = "isForbiddenCancel")
    @ApiModelProperty(value = "禁止取消")
    @Column(name = "is_forbidden_cancel")
    protected Boolean isForbiddenCancel;

    /**
     * 禁止关闭
     */
    @JsonProperty(index = 29, value = "isForbiddenClose")
    @ApiModelProperty(value = "禁止关闭")
    @Column(name = "is_forbidden_close")
    protected Boolean isForbiddenClose;

    /**
     * 禁止执行
     */
    @JsonProperty(index = 30, value = "isForbiddenExecute")
    @ApiModelProperty(value = "禁止执行")
    @Column(name = "is_forbidden_execute")
    protected Boolean isForbiddenExecute;

    /**
     * 禁止执行打印
     */
    @JsonProperty(index = 31, value = "isForbiddenExecutePrint")
    @ApiModelProperty(value = "禁止执行打印")
    @Column(name = "is_forbidden_execute_print")
    protected Boolean isForbiddenExecutePrint;

    /**
     * 禁止打印
     */
    @JsonProperty(index = 32, value = "isForbiddenPrint")
    @ApiModelProperty(value = "禁止打印")
    @Column(name = "is_forbidden_print")
    protected Boolean isForbiddenPrint;

    /**
     * 禁止冲销
     */
    @JsonProperty(index = 33, value = "isForbiddenWriteOff")
    @ApiModelProperty(value = "禁止冲销")
    @Column(name = "is_forbidden_write_off")
    protected Boolean isForbiddenWriteOff;

    /**
     * 入库ERP代码
     */
    @JsonProperty(index = 34, value = "inboundErpCode")
    @ApiModelProperty(value = "入库ERP代码")
    @Column(name = "inbound_erp_code")
    protected String inboundErpCode;

    /**
     * 出库ERP代码
     */
    @JsonProperty(index = 35, value = "outboundErpCode")
    @ApiModelProperty(value = "出库ERP代码")
    @Column(name = "outbound_erp_code")
    protected String outboundErpCode;

    /**
     * 条码打印模板编号
     */
    @JsonProperty(index = 36, value = "barcodePrintTemplateID")
    @ApiModelProperty(value = "条码打印模板编号")
    @Column(name = "barcode_print_template_id")
    protected Long barcodePrintTemplateId;

    /**
     * 入库单打印模板编号
     */
    @JsonProperty(index = 37, value = "inboundPrintTemplateID")
    @ApiModelProperty(value = "入库单打印模板编号")
    @Column(name = "inbound_print_template_id")
    protected Long inboundPrintTemplateId;

    /**
     * 出库单打印模板编号
     */
    @JsonProperty(index = 38, value = "outboundPrintTemplateID")
    @ApiModelProperty(value = "出库单打印模板编号")
    @Column(name = "outbound_print_template_id")
    protected Long outboundPrintTemplateId;

    /**
     * 移库计划打印模板编号
     */
    @JsonProperty(index = 39, value = "movePlanPrintTemplateID")
    @ApiModelProperty(value = "移库计划打印模板编号")
    @Column(name = "move_plan_print_template_id")
    protected Long movePlanPrintTemplateId;

    /**
     * 顺序号
     */
    @JsonProperty(index = 40, value = "orderNo")
    @ApiModelProperty(value = "顺序号")
    @Column(name = "order_no")
    protected Integer orderNo;

    /**
     * 是否禁用
     */
    @JsonProperty(index = 41, value = "isDisabled")
    @ApiModelProperty(value = "是否禁用")
    @Column(name = "is_disabled", nullable = false)
    protected Boolean isDisabled;

    /**
     * 是否删除
     */
    @JsonProperty(index = 42, value = "isDeleted")
    @ApiModelProperty(value = "是否删除")
    @Column(name = "is_deleted", nullable = false)
    protected Boolean isDeleted;

    /**
     * 创建人
     */
    @JsonProperty(index = 43, value = "createUserID")
    @ApiModelProperty(value = "创建人")
    @CreatedBy
    @Column(name = "create_user_id")
    protected Long createUserId;

    /**
     * 创建时间
     */
    @JsonProperty(index = 44, value = "createTime")
    @ApiModelProperty(value = "创建时间")
    @CreatedDate
    @Column(name = "create_time")
    protected Date createTime;

    /**
     * 修改人
     */
    @JsonProperty(index = 45, value = "updateUserID")
    @ApiModelProperty(value = "修改人")
    @LastModifiedBy
    @Column(name = "update_user_id")
    protected Long updateUserId;

    /**
     * 修改时间
     */
    @JsonProperty(index = 46, value = "updateTime")
    @ApiModelProperty(value = "修改时间")
    @LastModifiedDate
    @Version
    @Column(name = "update_time")
    protected Date updateTime;

    /**
     * 入库单
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "入库单", hidden = true)
    @OneToMany(mappedBy = "moveType", fetch = FetchType.LAZY)
    protected List<Inbound> inboundEntities;

    /**
     * 移库计划
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "移库计划", hidden = true)
    @OneToMany(mappedBy = "moveType", fetch = FetchType.LAZY)
    protected List<MovePlan> movePlanEntities;

    /**
     * 出库单
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "出库单", hidden = true)
    @OneToMany(mappedBy = "moveType", fetch = FetchType.LAZY)
    protected List<Outbound> outboundEntities;

    /**
     * 仓库移库类型
     */
    @JsonIgnore
    @ToString.Exclude
    @ApiModelProperty(value = "仓库移库类型", hidden = true)
    @OneToMany(mappedBy = "moveType", fetch = FetchType.LAZY)
    protected List<WarehouseMoveType> warehouseMoveTypeEntities;

    /**
     * Fills exactly the not-null columns outside auditing: code, name, the three enum columns and
     * the two flags, so a new move type inserts without constraint errors. storageStatus, all 26
     * optional switches, the ERP codes, the template ids and orderNo stay null. A null switch
     * means unset, and unboxing one straight into a boolean throws NullPointerException, so
     * readers need a null check or a default.
     */
    public MoveType() {
        // Because every not-null field is set, a query-by-example probe made with this constructor
        // would match only enabled, undeleted rows with None types and an empty code and name. The
        // boolean constructor leaves these fields null, so only the fields a caller sets take part
        // in the filter.
        this.code = "";
        this.name = "";
        // preType is saved by enum constant name through EnumType.STRING, so a new row gets the
        // text None in pre_type. Renaming a PreType constant would leave existing rows holding a
        // name that no longer maps.
        this.preType = PreType.None;
        // sourceType and targetType also start at OppositeType.None and are saved by name in
        // source_type and target_type. Both columns are not null, so None is what lets a bare
        // instance pass the constraint.
        this.sourceType = OppositeType.None;
        this.targetType = OppositeType.None;
        // isDisabled starts false, so a new move type is enabled. The column is not null, so the
        // field cannot be left unset.
        this.isDisabled = false;
        // isDeleted starts false rather than null because the column is not null, and the Where
        // clause loads only rows with is_deleted = 0. The saved row must meet that condition to
        // show up in any later load of MoveType.
        this.isDeleted = false;
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public MoveType(boolean example) {
    }
}
