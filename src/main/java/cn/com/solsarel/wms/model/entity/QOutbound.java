/*
 * Exposes the Outbound entity as typed Querydsl paths: scalar columns, a list of outbound items,
 * and single references to a factory, move plan, move type, four target kinds and a source
 * warehouse. The constructors funnel into the last one, which builds each reference only when the
 * PathInits in force covers it. The root instance uses DIRECT2, so outbound.movePlan and the
 * references inside it are available without an explicit join. References not covered by the inits
 * stay null.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.OutboundStatus;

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
 * QOutbound is a Querydsl query type for Outbound
 */
public class QOutbound extends EntityPathBase<Outbound> {

    private static final long serialVersionUID = 1107014683L;

    /**
     * Depth for root instances: each reference plus the references of those.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path with alias outbound.
     */
    public static final QOutbound outbound = new QOutbound("outbound");

    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath comment = createString("comment");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath erpNo = createString("erpNo");

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    public final NumberPath<Long> id = _super.id;

    /**
     * Boolean column, so outbound.isPrinted.isFalse() selects rows holding false, and rows where
     * it is null are not matched.
     */
    public final BooleanPath isPrinted = createBoolean("isPrinted");

    public final QMovePlan movePlan;

    public final NumberPath<Long> movePlanId = createNumber("movePlanId", Long.class);

    public final QMoveType moveType;

    public final NumberPath<Long> moveTypeId = createNumber("moveTypeId", Long.class);

    public final StringPath no = createString("no");

    /**
     * Element paths taken from the item list get DIRECT2 inits.
     */
    public final ListPath<OutboundItem, QOutboundItem> outboundItemEntities = createList("outboundItemEntities", OutboundItem.class, QOutboundItem.class, PathInits.DIRECT2);

    /**
     * preId, preModel and preNo are plain columns with no reference path, so they are filtered
     * directly, for example outbound.preNo.eq(no).
     */
    public final NumberPath<Long> preId = createNumber("preId", Long.class);

    public final StringPath preModel = createString("preModel");

    public final StringPath preNo = createString("preNo");

    public final NumberPath<Long> printTemplateId = createNumber("printTemplateId", Long.class);

    public final EnumPath<OutboundStatus> status = createEnum("status", OutboundStatus.class);

    /**
     * targetCode and targetName are string columns on the outbound itself, apart from the four
     * target reference paths, so they can be searched without joining any of them.
     */
    public final StringPath targetCode = createString("targetCode");

    public final QCompany targetCompany;

    public final NumberPath<Long> targetCompanyId = createNumber("targetCompanyId", Long.class);

    public final QCostCenter targetCostCenter;

    public final NumberPath<Long> targetCostCenterId = createNumber("targetCostCenterId", Long.class);

    public final StringPath targetName = createString("targetName");

    public final QProject targetProject;

    public final NumberPath<Long> targetProjectId = createNumber("targetProjectId", Long.class);

    /**
     * targetWarehouse and warehouse share QWarehouse but are distinct properties;
     * outbound.targetWarehouseId.ne(outbound.warehouseId) compares them without a join.
     */
    public final QWarehouse targetWarehouse;

    public final NumberPath<Long> targetWarehouseId = createNumber("targetWarehouseId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QOutbound(String variable) {
        this(Outbound.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOutbound(Path<? extends Outbound> path) {
        // Reuses the given path's type and metadata, and getFor supplies the inits that suit that
        // path's depth.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOutbound(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOutbound(PathMetadata metadata, PathInits inits) {
        this(Outbound.class, metadata, inits);
    }

    /**
     * super must run first so forProperty can attach each child to this path; each reference is
     * then built only when inits includes it.
     */
    public QOutbound(Class<? extends Outbound> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.movePlan = inits.isInitialized("movePlan") ? new QMovePlan(forProperty("movePlan"), inits.get("movePlan")) : null;
        // QMoveType is built without inits because it has no constructor taking them and no single
        // references to initialize.
        this.moveType = inits.isInitialized("moveType") ? new QMoveType(forProperty("moveType")) : null;
        this.targetCompany = inits.isInitialized("targetCompany") ? new QCompany(forProperty("targetCompany")) : null;
        this.targetCostCenter = inits.isInitialized("targetCostCenter") ? new QCostCenter(forProperty("targetCostCenter"), inits.get("targetCostCenter")) : null;
        // Target references get inits.get for their own property, so each carries one level less
        // depth than this outbound path.
        this.targetProject = inits.isInitialized("targetProject") ? new QProject(forProperty("targetProject"), inits.get("targetProject")) : null;
        this.targetWarehouse = inits.isInitialized("targetWarehouse") ? new QWarehouse(forProperty("targetWarehouse"), inits.get("targetWarehouse")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
