/*
 * Exposes StoreArea's columns and links as typed Querydsl paths for building queries against it.
 * The deleted, disabled and task-generation flags are Boolean paths. Inventory and store locations
 * are list paths, used for collection joins or any()/size checks. factory and warehouse are
 * association paths set in the final constructor, which every other constructor reaches. Each is
 * null when the PathInits leave it out.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QStoreArea is a Querydsl query type for StoreArea
 */
public class QStoreArea extends EntityPathBase<StoreArea> {

    private static final long serialVersionUID = -120241853L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default instance with the variable name storeArea; a second alias needs a new instance with
     * its own variable name.
     */
    public static final QStoreArea storeArea = new QStoreArea("storeArea");

    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath code = createString("code");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * List paths are created as the fields initialise, whatever INITS says, so they are never
     * null; their element paths are built with DIRECT2.
     */
    public final ListPath<Inventory, QInventory> inventoryEntities = this.<Inventory, QInventory>createList("inventoryEntities", Inventory.class, QInventory.class, PathInits.DIRECT2);

    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    public final BooleanPath isGenerateOffTask = createBoolean("isGenerateOffTask");

    public final BooleanPath isGenerateOnTask = createBoolean("isGenerateOnTask");

    public final StringPath name = createString("name");

    /**
     * Integer path, so ordering by orderNo is numeric rather than textual.
     */
    public final NumberPath<Integer> orderNo = createNumber("orderNo", Integer.class);

    public final ListPath<StoreLocation, QStoreLocation> storeLocationEntities = this.<StoreLocation, QStoreLocation>createList("storeLocationEntities", StoreLocation.class, QStoreLocation.class, PathInits.DIRECT2);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QStoreArea(String variable) {
        this(StoreArea.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    @SuppressWarnings("all")
    public QStoreArea(Path<? extends StoreArea> path) {
        // Builds over an existing path, keeping its type and metadata, with the inits taken from
        // PathInits.getFor on that metadata and INITS.
        this((Class) path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QStoreArea(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QStoreArea(PathMetadata metadata, PathInits inits) {
        this(StoreArea.class, metadata, inits);
    }

    public QStoreArea(Class<? extends StoreArea> type, PathMetadata metadata, PathInits inits) {
        // The superclass must exist before forProperty can derive child metadata from this path.
        super(type, metadata, inits);
        // factory gets no nested inits, while warehouse gets inits.get("warehouse") so its own
        // associations follow the same depth rule.
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
