/*
 * Describes Inbound as a Querydsl path tree over its header columns, status, item list and many
 * to-one links. The links point to factory, move plan, move type, target warehouse, and the source
 * company, cost center, project and warehouse. The last constructor builds each link as a nested
 * query type, or leaves it null, according to the init settings. Each link has a matching Id
 * number path that works without it.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.InboundStatus;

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

import java.util.Date;

/**
 * QInbound is a Querydsl query type for Inbound
 */
public class QInbound extends EntityPathBase<Inbound> {

    private static final long serialVersionUID = 35946734L;

    /**
     * Root init depth. Links are built, and so are their own direct links, for example warehouse's
     * associations.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QInbound inbound = new QInbound("inbound");

    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath comment = createString("comment");

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath erpNo = createString("erpNo");

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Element paths for InboundItem get two-level init depth of their own.
     */
    public final ListPath<InboundItem, QInboundItem> inboundItemEntities = this.<InboundItem, QInboundItem>createList("inboundItemEntities", InboundItem.class, QInboundItem.class, PathInits.DIRECT2);

    public final BooleanPath isPrinted = createBoolean("isPrinted");

    public final QMovePlan movePlan;

    public final NumberPath<Long> movePlanId = createNumber("movePlanId", Long.class);

    public final QMoveType moveType;

    public final NumberPath<Long> moveTypeId = createNumber("moveTypeId", Long.class);

    public final StringPath no = createString("no");

    /**
     * preId, preModel and preNo are plain columns, not association paths, so no join can be made
     * through them here.
     */
    public final NumberPath<Long> preId = createNumber("preId", Long.class);

    public final StringPath preModel = createString("preModel");

    public final StringPath preNo = createString("preNo");

    public final NumberPath<Long> printTemplateId = createNumber("printTemplateId", Long.class);

    public final StringPath sourceCode = createString("sourceCode");

    /**
     * Source-side links. Each has a matching Id path for filters that skip the join.
     */
    public final QCompany sourceCompany;

    public final NumberPath<Long> sourceCompanyId = createNumber("sourceCompanyId", Long.class);

    public final QCostCenter sourceCostCenter;

    public final NumberPath<Long> sourceCostCenterId = createNumber("sourceCostCenterId", Long.class);

    public final StringPath sourceName = createString("sourceName");

    public final QProject sourceProject;

    public final NumberPath<Long> sourceProjectId = createNumber("sourceProjectId", Long.class);

    /**
     * sourceWarehouse and warehouse share the QWarehouse type but use different property names.
     * Their metadata therefore differ, and one query can constrain both.
     */
    public final QWarehouse sourceWarehouse;

    public final NumberPath<Long> sourceWarehouseId = createNumber("sourceWarehouseId", Long.class);

    /**
     * status compares against InboundStatus constants, for example through eq or in.
     */
    public final EnumPath<InboundStatus> status = createEnum("status", InboundStatus.class);

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QInbound(String variable) {
        this(Inbound.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QInbound(Path<? extends Inbound> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QInbound(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QInbound(PathMetadata metadata, PathInits inits) {
        this(Inbound.class, metadata, inits);
    }

    public QInbound(Class<? extends Inbound> type, PathMetadata metadata, PathInits inits) {
        // Types with their own to-one links receive inits.get(name), so their depth drops by one.
        // QFactory, QMoveType and QCompany are built from the path alone.
        super(type, metadata, inits);
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.movePlan = inits.isInitialized("movePlan") ? new QMovePlan(forProperty("movePlan"), inits.get("movePlan")) : null;
        this.moveType = inits.isInitialized("moveType") ? new QMoveType(forProperty("moveType")) : null;
        this.sourceCompany = inits.isInitialized("sourceCompany") ? new QCompany(forProperty("sourceCompany")) : null;
        this.sourceCostCenter = inits.isInitialized("sourceCostCenter") ? new QCostCenter(forProperty("sourceCostCenter"), inits.get("sourceCostCenter")) : null;
        this.sourceProject = inits.isInitialized("sourceProject") ? new QProject(forProperty("sourceProject"), inits.get("sourceProject")) : null;
        this.sourceWarehouse = inits.isInitialized("sourceWarehouse") ? new QWarehouse(forProperty("sourceWarehouse"), inits.get("sourceWarehouse")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
