/*
 * Describes the WarehouseMoveType entity to Querydsl, a link row that pairs a warehouse with a
 * move type and a factory and adds a MoveDirect enum value. Scalar columns are typed paths, and
 * the three to-one associations are nested query objects. The full constructor creates those
 * nested objects only when the PathInits it is given enables them, and it passes reduced inits
 * down to the nested QWarehouse.
 */
package cn.com.solsarel.wms.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QWarehouseMoveType is a Querydsl query type for WarehouseMoveType
 */
public class QWarehouseMoveType extends EntityPathBase<WarehouseMoveType> {

    /**
     * Serialized-form version of this path class; instances serialized earlier stay readable only
     * while it is unchanged.
     */
    private static final long serialVersionUID = 854225347L;

    /**
     * Root instances enable to-one properties two levels deep, so moveType.warehouse.factory
     * exists from the static instance.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QWarehouseMoveType warehouseMoveType = new QWarehouseMoveType("warehouseMoveType");

    /**
     * Base-entity paths are attached to this path, so id resolves under this entity's alias.
     */
    public final cn.com.solsarel.common.base.QEntityBase _super = new cn.com.solsarel.common.base.QEntityBase(this);

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final BooleanPath isDeleted = createBoolean("isDeleted");

    /**
     * Enum path, so filters compare against MoveDirect constants, such as moveDirect.eq(...),
     * instead of raw column values.
     */
    public final EnumPath<cn.com.solsarel.wms.model.enums.MoveDirect> moveDirect = createEnum("moveDirect", cn.com.solsarel.wms.model.enums.MoveDirect.class);

    /**
     * Null when "moveType" is not enabled by the inits, for example on a nested path that is too
     * deep; moveTypeId filters without the join.
     */
    public final QMoveType moveType;

    public final NumberPath<Long> moveTypeId = createNumber("moveTypeId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QWarehouseMoveType(String variable) {
        this(WarehouseMoveType.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QWarehouseMoveType(Path<? extends WarehouseMoveType> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QWarehouseMoveType(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QWarehouseMoveType(PathMetadata metadata, PathInits inits) {
        this(WarehouseMoveType.class, metadata, inits);
    }

    /**
     * Each to-one path is created only if enabled: factory and moveType get just their property
     * path, while warehouse gets inits.get("warehouse").
     */
    public QWarehouseMoveType(Class<? extends WarehouseMoveType> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.moveType = inits.isInitialized("moveType") ? new QMoveType(forProperty("moveType")) : null;
        // Example: from the static root with DIRECT2, the nested QWarehouse receives one-level
        // inits, so its factory and warehouseCategory exist, but warehouseCategory's own to-one
        // paths stay null.
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
