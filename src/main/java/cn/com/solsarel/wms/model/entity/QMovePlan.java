/*
 * Query path model for MovePlan. It exposes the plan's scalar columns, its many-to-one relations
 * to factory, move type and the source and target company, cost center, project and warehouse, and
 * its inbound, outbound and item collections. The three-argument constructor creates the relation
 * paths after the superclass call, gated by PathInits. The other constructors only choose the
 * type, metadata and inits before delegating to it. The static movePlan instance is the default
 * root alias for queries.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;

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

public class QMovePlan extends EntityPathBase<MovePlan> {

    /**
     * Fixes the serialized form's version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 945402821L;

    /**
     * With DIRECT2 at the root, movePlan.sourceWarehouse is initialized and receives one further
     * level of inits, but relation fields below that are null. Dereferencing them throws a
     * NullPointerException, so deeper navigation needs a join with its own alias.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QMovePlan movePlan = new QMovePlan("movePlan");

    /**
     * Declared ahead of id because field initializers run in textual order and id copies
     * _super.id.
     */
    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath comment = createString("comment");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath erpNo = createString("erpNo");

    public final DateTimePath<java.util.Date> estFinishTime = createDateTime("estFinishTime", java.util.Date.class);

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    public final BooleanPath hasInbound = createBoolean("hasInbound");

    public final BooleanPath hasOutbound = createBoolean("hasOutbound");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Element paths for this list, for example from any(), are created with DIRECT2 inits, so each
     * inbound element gets its own two levels of relations regardless of the depth left here.
     */
    public final ListPath<Inbound, QInbound> inboundEntities = this.<Inbound, QInbound>createList("inboundEntities", Inbound.class, QInbound.class, PathInits.DIRECT2);

    public final BooleanPath isBarcode = createBoolean("isBarcode");

    public final BooleanPath isPrinted = createBoolean("isPrinted");

    public final ListPath<MovePlanItem, QMovePlanItem> movePlanItemEntities = this.<MovePlanItem, QMovePlanItem>createList("movePlanItemEntities", MovePlanItem.class, QMovePlanItem.class, PathInits.DIRECT2);

    public final QMoveType moveType;

    public final NumberPath<Long> moveTypeId = createNumber("moveTypeId", Long.class);

    public final StringPath no = createString("no");

    public final ListPath<Outbound, QOutbound> outboundEntities = this.<Outbound, QOutbound>createList("outboundEntities", Outbound.class, QOutbound.class, PathInits.DIRECT2);

    public final NumberPath<Long> preId = createNumber("preId", Long.class);

    public final StringPath preModel = createString("preModel");

    public final StringPath preNo = createString("preNo");

    public final NumberPath<Long> printTemplateId = createNumber("printTemplateId", Long.class);

    public final StringPath sourceCode = createString("sourceCode");

    /**
     * Each source and target relation is paired with a numeric Id path on the same entity;
     * comparing the Id path filters on the key column without navigating the association.
     */
    public final QCompany sourceCompany;

    public final NumberPath<Long> sourceCompanyId = createNumber("sourceCompanyId", Long.class);

    public final QCostCenter sourceCostCenter;

    public final NumberPath<Long> sourceCostCenterId = createNumber("sourceCostCenterId", Long.class);

    public final StringPath sourceName = createString("sourceName");

    public final QProject sourceProject;

    public final NumberPath<Long> sourceProjectId = createNumber("sourceProjectId", Long.class);

    public final QWarehouse sourceWarehouse;

    public final NumberPath<Long> sourceWarehouseId = createNumber("sourceWarehouseId", Long.class);

    public final EnumPath<cn.com.solsarel.wms.model.enums.MovePlanStatus> status = createEnum("status", cn.com.solsarel.wms.model.enums.MovePlanStatus.class);

    public final StringPath targetCode = createString("targetCode");

    public final QCompany targetCompany;

    public final NumberPath<Long> targetCompanyId = createNumber("targetCompanyId", Long.class);

    public final QCostCenter targetCostCenter;

    public final NumberPath<Long> targetCostCenterId = createNumber("targetCostCenterId", Long.class);

    public final StringPath targetName = createString("targetName");

    public final QProject targetProject;

    public final NumberPath<Long> targetProjectId = createNumber("targetProjectId", Long.class);

    public final QWarehouse targetWarehouse;

    public final NumberPath<Long> targetWarehouseId = createNumber("targetWarehouseId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    /**
     * Builds a root path named by the variable and uses the class's DIRECT2 inits.
     */
    public QMovePlan(String variable) {
        this((Class<? extends MovePlan>) MovePlan.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Reuses the given path's type and metadata; PathInits.getFor returns INITS only when that
     * metadata is a root, and a shallower setting for nested metadata.
     */
    public QMovePlan(Path<? extends MovePlan> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QMovePlan(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QMovePlan(PathMetadata metadata, PathInits inits) {
        this((Class<? extends MovePlan>) MovePlan.class, metadata, inits);
    }

    /**
     * This body runs after super and after all field initializers, so the scalar paths above
     * already exist; each relation is created only when inits names it.
     */
    public QMovePlan(Class<? extends MovePlan> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // factory, moveType and both company paths are built without nested inits, while cost
        // center, project and warehouse get inits.get(name) to carry the remaining depth into
        // their own relations.
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.moveType = inits.isInitialized("moveType") ? new QMoveType(forProperty("moveType")) : null;
        this.sourceCompany = inits.isInitialized("sourceCompany") ? new QCompany(forProperty("sourceCompany")) : null;
        this.sourceCostCenter = inits.isInitialized("sourceCostCenter") ? new QCostCenter(forProperty("sourceCostCenter"), inits.get("sourceCostCenter")) : null;
        this.sourceProject = inits.isInitialized("sourceProject") ? new QProject(forProperty("sourceProject"), inits.get("sourceProject")) : null;
        this.sourceWarehouse = inits.isInitialized("sourceWarehouse") ? new QWarehouse(forProperty("sourceWarehouse"), inits.get("sourceWarehouse")) : null;
        this.targetCompany = inits.isInitialized("targetCompany") ? new QCompany(forProperty("targetCompany")) : null;
        this.targetCostCenter = inits.isInitialized("targetCostCenter") ? new QCostCenter(forProperty("targetCostCenter"), inits.get("targetCostCenter")) : null;
        this.targetProject = inits.isInitialized("targetProject") ? new QProject(forProperty("targetProject"), inits.get("targetProject")) : null;
        this.targetWarehouse = inits.isInitialized("targetWarehouse") ? new QWarehouse(forProperty("targetWarehouse"), inits.get("targetWarehouse")) : null;
    }

}
