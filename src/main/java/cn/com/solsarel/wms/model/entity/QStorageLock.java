/*
 * Describes the StorageLock entity as typed Querydsl paths, so queries can filter, sort and join
 * on its columns through fields instead of property strings. The scalar columns are String,
 * Number, DateTime and Enum paths created as the fields initialise. The five association paths are
 * set in the last constructor, which every other constructor reaches. Each is null unless the
 * PathInits given to that constructor allow it. The id path is shared with the QEntityBase
 * delegate.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.StorageStatus;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QStorageLock is a Querydsl query type for StorageLock
 */
public class QStorageLock extends EntityPathBase<StorageLock> {

    private static final long serialVersionUID = -2063144645L;

    /**
     * DIRECT2 lets association paths be initialised two levels down, so storageLock.material
     * exists with its own direct associations, while deeper levels stay null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default instance with the variable name storageLock; a query that needs the entity twice, as
     * in a self-join, must build a second instance with another variable name.
     */
    public static final QStorageLock storageLock = new QStorageLock("storageLock");

    /**
     * Delegate for fields declared on the base entity; id below is that delegate's path object,
     * not a new one.
     */
    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath batchNumber = createString("batchNumber");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * BigDecimal keeps comparisons and sums on the locked quantity exact rather than
     * floating-point.
     */
    public final NumberPath<java.math.BigDecimal> lockedQuantity = createNumber("lockedQuantity", java.math.BigDecimal.class);

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final QMovePlanItem movePlanItem;

    public final NumberPath<Long> movePlanItemId = createNumber("movePlanItemId", Long.class);

    public final EnumPath<StorageStatus> storageStatus = createEnum("storageStatus", StorageStatus.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QStorageLock(String variable) {
        this(StorageLock.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    @SuppressWarnings("all")
    public QStorageLock(Path<? extends StorageLock> path) {
        // Rebuilds over an existing path, keeping its type and metadata; the raw Class cast admits
        // a subclass type, and PathInits.getFor picks the inits from that metadata and INITS.
        this((Class) path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QStorageLock(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QStorageLock(PathMetadata metadata, PathInits inits) {
        this(StorageLock.class, metadata, inits);
    }

    public QStorageLock(Class<? extends StorageLock> type, PathMetadata metadata, PathInits inits) {
        // The superclass is set up first because forProperty below derives each child path's
        // metadata from this path.
        super(type, metadata, inits);
        // factory and supplier are built from the property path alone, with no nested inits, while
        // material, movePlanItem and warehouse receive inits.get for their property so their own
        // associations can be initialised too.
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        this.movePlanItem = inits.isInitialized("movePlanItem") ? new QMovePlanItem(forProperty("movePlanItem"), inits.get("movePlanItem")) : null;
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
