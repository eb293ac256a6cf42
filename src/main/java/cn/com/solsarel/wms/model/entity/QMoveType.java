/*
 * Exposes the MoveType entity's properties as typed Querydsl paths, so queries can filter, sort
 * and join on them with compile-time checks instead of property-name strings. A shared static root
 * instance serves most queries, and each field is created once at construction from its property
 * name and then reused. QMoveType holds no single-entity reference fields, unlike the task and
 * document query types beside it. Its constructors therefore pass no PathInits, and every field
 * exists as soon as the object is built.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.OppositeType;
import cn.com.solsarel.wms.model.enums.PreType;
import cn.com.solsarel.wms.model.enums.StorageStatus;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QMoveType is a Querydsl query type for MoveType
 */
public class QMoveType extends EntityPathBase<MoveType> {

    /**
     * Querydsl path types are Serializable, so a fixed serial version lets a serialized path be
     * read back as long as the field set is unchanged.
     */
    private static final long serialVersionUID = 945534934L;

    /**
     * Shared root path whose variable name becomes the alias in the rendered query. A query that
     * needs MoveType twice, for example to compare two move types, must build a second instance
     * with another variable name, because two uses of this one object denote the same row.
     */
    public static final QMoveType moveType = new QMoveType("moveType");

    /**
     * Path view of the inherited QEntityBase properties, built on this same path so inherited
     * columns resolve against this alias.
     */
    public final QEntityBase _super = new QEntityBase(this);

    public final NumberPath<Long> barcodePrintTemplateId = createNumber("barcodePrintTemplateId", Long.class);

    public final StringPath code = createString("code");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final BooleanPath fixedBatchNumber = createBoolean("fixedBatchNumber");

    public final BooleanPath fixedOutBatchNumber = createBoolean("fixedOutBatchNumber");

    public final BooleanPath fixedSupplier = createBoolean("fixedSupplier");

    /**
     * Reuses the inherited id path instead of creating a new one, so moveType.id and
     * moveType._super.id are the same object and render the same column.
     */
    public final NumberPath<Long> id = _super.id;

    /**
     * Collection path; element paths created from it, for example through any(), are handed
     * DIRECT2 inits, so their own references are built two levels deep.
     */
    public final ListPath<Inbound, QInbound> inboundEntities = createList("inboundEntities", Inbound.class, QInbound.class, PathInits.DIRECT2);

    public final StringPath inboundErpCode = createString("inboundErpCode");

    public final NumberPath<Long> inboundPrintTemplateId = createNumber("inboundPrintTemplateId", Long.class);

    public final BooleanPath isAllowFullPackage = createBoolean("isAllowFullPackage");

    public final BooleanPath isAllowNoPlan = createBoolean("isAllowNoPlan");

    public final BooleanPath isAllowOverPlan = createBoolean("isAllowOverPlan");

    /**
     * Flags are BooleanPath values, so conditions read moveType.isAutoIn.isTrue() and chain with
     * and(); in SQL a null column matches neither isTrue() nor isFalse().
     */
    public final BooleanPath isAutoIn = createBoolean("isAutoIn");

    public final BooleanPath isCheckFifo = createBoolean("isCheckFifo");

    public final BooleanPath isCheckOffShelf = createBoolean("isCheckOffShelf");

    public final BooleanPath isCheckOnShelf = createBoolean("isCheckOnShelf");

    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    public final BooleanPath isForbiddenCancel = createBoolean("isForbiddenCancel");

    public final BooleanPath isForbiddenClose = createBoolean("isForbiddenClose");

    public final BooleanPath isForbiddenCreate = createBoolean("isForbiddenCreate");

    public final BooleanPath isForbiddenEdit = createBoolean("isForbiddenEdit");

    public final BooleanPath isForbiddenEditItem = createBoolean("isForbiddenEditItem");

    public final BooleanPath isForbiddenExecute = createBoolean("isForbiddenExecute");

    public final BooleanPath isForbiddenExecutePrint = createBoolean("isForbiddenExecutePrint");

    public final BooleanPath isForbiddenPrint = createBoolean("isForbiddenPrint");

    public final BooleanPath isForbiddenWriteOff = createBoolean("isForbiddenWriteOff");

    public final BooleanPath isGenerateBarcode = createBoolean("isGenerateBarcode");

    public final BooleanPath isGenerateOffTask = createBoolean("isGenerateOffTask");

    public final BooleanPath isGenerateOnTask = createBoolean("isGenerateOnTask");

    public final BooleanPath isNeedAudit = createBoolean("isNeedAudit");

    public final BooleanPath isNeedInspection = createBoolean("isNeedInspection");

    public final BooleanPath isNoStoragePlan = createBoolean("isNoStoragePlan");

    public final ListPath<MovePlan, QMovePlan> movePlanEntities = createList("movePlanEntities", MovePlan.class, QMovePlan.class, PathInits.DIRECT2);

    public final NumberPath<Long> movePlanPrintTemplateId = createNumber("movePlanPrintTemplateId", Long.class);

    public final StringPath name = createString("name");

    /**
     * Integer path, so orderBy(moveType.orderNo.asc()) sorts numerically rather than as text.
     */
    public final NumberPath<Integer> orderNo = createNumber("orderNo", Integer.class);

    public final ListPath<Outbound, QOutbound> outboundEntities = createList("outboundEntities", Outbound.class, QOutbound.class, PathInits.DIRECT2);

    public final StringPath outboundErpCode = createString("outboundErpCode");

    public final NumberPath<Long> outboundPrintTemplateId = createNumber("outboundPrintTemplateId", Long.class);

    public final BooleanPath outSuggestFifo = createBoolean("outSuggestFifo");

    public final EnumPath<PreType> preType = createEnum("preType", PreType.class);

    /**
     * sourceType and targetType share the OppositeType enum but are separate properties, so a
     * condition on one never touches the other's column.
     */
    public final EnumPath<OppositeType> sourceType = createEnum("sourceType", OppositeType.class);

    public final EnumPath<StorageStatus> storageStatus = createEnum("storageStatus", StorageStatus.class);

    public final EnumPath<OppositeType> targetType = createEnum("targetType", OppositeType.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final ListPath<WarehouseMoveType, QWarehouseMoveType> warehouseMoveTypeEntities = createList("warehouseMoveTypeEntities", WarehouseMoveType.class, QWarehouseMoveType.class, PathInits.DIRECT2);

    /**
     * Builds a root path with the given alias; the static instance and any extra alias needed for
     * a self-join come from here.
     */
    public QMoveType(String variable) {
        super(MoveType.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from an existing path, so the new object points at the same alias or
     * property; path.getType() keeps a subtype if one was passed.
     */
    public QMoveType(Path<? extends MoveType> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Wraps metadata made elsewhere, such as the forProperty call in QOutbound, which makes this
     * object a nested path under that parent rather than a root.
     */
    public QMoveType(PathMetadata metadata) {
        super(MoveType.class, metadata);
    }

}
