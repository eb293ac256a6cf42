/*
 * Describes StoreLocation as typed Querydsl paths, covering its codes, flags, ordering, pallet
 * limit and the many collections that point back at a location. Scalar columns and every list path
 * are built as the fields initialise and are never null. The three association paths, factory,
 * storeArea and warehouse, are set in the final constructor that every other constructor reaches.
 * Each is null when the PathInits leave it out. Several entity types appear through two list paths
 * each, told apart only by property name, so a query must choose the path for the role it means.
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
 * QStoreLocation is a Querydsl query type for StoreLocation
 */
public class QStoreLocation extends EntityPathBase<StoreLocation> {

    private static final long serialVersionUID = -222050965L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default instance with the variable name storeLocation; joining the entity to itself needs a
     * second instance with another variable name.
     */
    public static final QStoreLocation storeLocation = new QStoreLocation("storeLocation");

    public final QEntityBase _super = new QEntityBase(this);

    /**
     * Element paths of every list here are built with DIRECT2, the same depth rule as the root
     * INITS.
     */
    public final ListPath<Barcode, QBarcode> barcodeEntities = this.<Barcode, QBarcode>createList("barcodeEntities", Barcode.class, QBarcode.class, PathInits.DIRECT2);

    public final StringPath code = createString("code");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final ListPath<InventoryItem, QInventoryItem> inventoryItemEntities = this.<InventoryItem, QInventoryItem>createList("inventoryItemEntities", InventoryItem.class, QInventoryItem.class, PathInits.DIRECT2);

    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    /**
     * This and the next field both range over LocationChange but map to different properties;
     * using the wrong one silently joins on the other side of the relation.
     */
    public final ListPath<LocationChange, QLocationChange> locationChangeEntitiesOfNewLocation = this.<LocationChange, QLocationChange>createList("locationChangeEntitiesOfNewLocation", LocationChange.class, QLocationChange.class, PathInits.DIRECT2);

    public final ListPath<LocationChange, QLocationChange> locationChangeEntitiesOfOldLocation = this.<LocationChange, QLocationChange>createList("locationChangeEntitiesOfOldLocation", LocationChange.class, QLocationChange.class, PathInits.DIRECT2);

    public final StringPath name = createString("name");

    /**
     * The off-task and on-task lists follow the same pattern, with two list paths over OffTask and
     * two over OnTask, each tied to its own property.
     */
    public final ListPath<OffTask, QOffTask> offTaskEntitiesOfOffStoreLocation = this.<OffTask, QOffTask>createList("offTaskEntitiesOfOffStoreLocation", OffTask.class, QOffTask.class, PathInits.DIRECT2);

    public final ListPath<OffTask, QOffTask> offTaskEntitiesOfSuggestStoreLocation = this.<OffTask, QOffTask>createList("offTaskEntitiesOfSuggestStoreLocation", OffTask.class, QOffTask.class, PathInits.DIRECT2);

    public final ListPath<OffTaskItem, QOffTaskItem> offTaskItemEntitiesOfOffStoreLocation = this.<OffTaskItem, QOffTaskItem>createList("offTaskItemEntitiesOfOffStoreLocation", OffTaskItem.class, QOffTaskItem.class, PathInits.DIRECT2);

    public final ListPath<OnTask, QOnTask> onTaskEntitiesOfOnStoreLocation = this.<OnTask, QOnTask>createList("onTaskEntitiesOfOnStoreLocation", OnTask.class, QOnTask.class, PathInits.DIRECT2);

    public final ListPath<OnTask, QOnTask> onTaskEntitiesOfSuggestStoreLocation = this.<OnTask, QOnTask>createList("onTaskEntitiesOfSuggestStoreLocation", OnTask.class, QOnTask.class, PathInits.DIRECT2);

    public final NumberPath<Integer> orderNo = createNumber("orderNo", Integer.class);

    /**
     * Integer path, so a capacity check such as palletLimit.gt(count) compares numerically.
     */
    public final NumberPath<Integer> palletLimit = createNumber("palletLimit", Integer.class);

    public final StringPath sn = createString("sn");

    public final ListPath<Storage, QStorage> storageEntities = this.<Storage, QStorage>createList("storageEntities", Storage.class, QStorage.class, PathInits.DIRECT2);

    /**
     * Association path to the store area; with DIRECT2 from the root,
     * storeLocation.storeArea.warehouse is also built.
     */
    public final QStoreArea storeArea;

    public final NumberPath<Long> storeAreaId = createNumber("storeAreaId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QStoreLocation(String variable) {
        this(StoreLocation.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    @SuppressWarnings("all")
    public QStoreLocation(Path<? extends StoreLocation> path) {
        // Builds over an existing path, keeping its type and metadata; PathInits.getFor picks the
        // inits from that metadata and INITS.
        this((Class) path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QStoreLocation(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QStoreLocation(PathMetadata metadata, PathInits inits) {
        this(StoreLocation.class, metadata, inits);
    }

    public QStoreLocation(Class<? extends StoreLocation> type, PathMetadata metadata, PathInits inits) {
        // The superclass has to be in place before forProperty derives child metadata from this
        // path.
        super(type, metadata, inits);
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        // storeArea and warehouse receive inits.get for their property so their own associations
        // can be initialised, while factory is built from the property path alone.
        this.storeArea = inits.isInitialized("storeArea") ? new QStoreArea(forProperty("storeArea"), inits.get("storeArea")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
