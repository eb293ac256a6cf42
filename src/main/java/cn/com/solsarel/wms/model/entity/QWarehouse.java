/*
 * Describes the Warehouse entity to Querydsl so that type-safe queries can be built against its
 * columns and associations. Scalar columns become typed paths, such as string, number, boolean and
 * date-time paths, and to-many associations become list paths. The two to-one associations,
 * factory and warehouseCategory, are nested query objects that the full constructor builds only
 * when the PathInits it receives enables them. Every public constructor leads into that full
 * constructor, so it is the one place where nested paths are created.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.model.entity.QDict;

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
 * QWarehouse is a Querydsl query type for Warehouse
 */
public class QWarehouse extends EntityPathBase<Warehouse> {

    /**
     * Fixes the serialized form's version for this path class, so serialized instances stay
     * readable only while this value is unchanged.
     */
    private static final long serialVersionUID = 485725944L;

    /**
     * DIRECT2 enables every to-one property down to two levels, so warehouse.factory and
     * warehouse.warehouseCategory exist on a root instance, along with one further level under
     * warehouseCategory.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root instance under the variable name "warehouse", used in queries as
     * QWarehouse.warehouse.code.eq(...); a query that joins two warehouses needs a second instance
     * with another variable name.
     */
    public static final QWarehouse warehouse = new QWarehouse("warehouse");

    /**
     * Paths of the inherited base-entity fields are built on this same parent, so they resolve
     * under this entity's alias rather than a separate one.
     */
    public final cn.com.solsarel.common.base.QEntityBase _super = new cn.com.solsarel.common.base.QEntityBase(this);

    /**
     * Element paths in each list use DIRECT2, so a path from any() or get(i) also gets its own
     * to-one properties initialized.
     */
    public final ListPath<Asn, QAsn> asnEntities = this.<Asn, QAsn>createList("asnEntities", Asn.class, QAsn.class, PathInits.DIRECT2);

    public final ListPath<Barcode, QBarcode> barcodeEntities = this.<Barcode, QBarcode>createList("barcodeEntities", Barcode.class, QBarcode.class, PathInits.DIRECT2);

    public final StringPath code = createString("code");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath erpCode = createString("erpCode");

    public final StringPath erpCompanyCode = createString("erpCompanyCode");

    /**
     * Null when the inits passed to the constructor do not enable "factory", so chaining through
     * it on a shallow nested path throws NullPointerException; factoryId can be filtered without
     * that risk.
     */
    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    public final StringPath groupCode = createString("groupCode");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final ListPath<Inbound, QInbound> inboundEntities = this.<Inbound, QInbound>createList("inboundEntities", Inbound.class, QInbound.class, PathInits.DIRECT2);

    /**
     * Separate property name from inboundEntities, so each maps to its own association on Inbound
     * and they cannot be swapped in a join.
     */
    public final ListPath<Inbound, QInbound> inboundEntitiesOfSourceWarehouse = this.<Inbound, QInbound>createList("inboundEntitiesOfSourceWarehouse", Inbound.class, QInbound.class, PathInits.DIRECT2);

    public final ListPath<Inventory, QInventory> inventoryEntities = this.<Inventory, QInventory>createList("inventoryEntities", Inventory.class, QInventory.class, PathInits.DIRECT2);

    /**
     * Boolean paths support isTrue(), isFalse() and eq(), so a flag such as isDisabled can be
     * filtered without comparing against Boolean objects.
     */
    public final BooleanPath isCheckFifo = createBoolean("isCheckFifo");

    public final BooleanPath isCheckOffShelf = createBoolean("isCheckOffShelf");

    public final BooleanPath isCheckOnShelf = createBoolean("isCheckOnShelf");

    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    public final BooleanPath isGenerateOffTask = createBoolean("isGenerateOffTask");

    public final BooleanPath isGenerateOnTask = createBoolean("isGenerateOnTask");

    public final BooleanPath isLock = createBoolean("isLock");

    public final BooleanPath isPackage = createBoolean("isPackage");

    public final BooleanPath isStorage = createBoolean("isStorage");

    /**
     * Source and target move plans are separate properties, so a query that needs both directions
     * must join each one on its own.
     */
    public final ListPath<MovePlan, QMovePlan> movePlanEntitiesOfSourceWarehouse = this.<MovePlan, QMovePlan>createList("movePlanEntitiesOfSourceWarehouse", MovePlan.class, QMovePlan.class, PathInits.DIRECT2);

    public final ListPath<MovePlan, QMovePlan> movePlanEntitiesOfTargetWarehouse = this.<MovePlan, QMovePlan>createList("movePlanEntitiesOfTargetWarehouse", MovePlan.class, QMovePlan.class, PathInits.DIRECT2);

    public final StringPath name = createString("name");

    public final ListPath<OffTask, QOffTask> offTaskEntities = this.<OffTask, QOffTask>createList("offTaskEntities", OffTask.class, QOffTask.class, PathInits.DIRECT2);

    public final ListPath<OnTask, QOnTask> onTaskEntities = this.<OnTask, QOnTask>createList("onTaskEntities", OnTask.class, QOnTask.class, PathInits.DIRECT2);

    public final NumberPath<Integer> orderNo = createNumber("orderNo", Integer.class);

    public final ListPath<Outbound, QOutbound> outboundEntities = this.<Outbound, QOutbound>createList("outboundEntities", Outbound.class, QOutbound.class, PathInits.DIRECT2);

    public final ListPath<Outbound, QOutbound> outboundEntitiesOfTargetWarehouse = this.<Outbound, QOutbound>createList("outboundEntitiesOfTargetWarehouse", Outbound.class, QOutbound.class, PathInits.DIRECT2);

    public final ListPath<PurchaseOrderItem, QPurchaseOrderItem> purchaseOrderItemEntities = this.<PurchaseOrderItem, QPurchaseOrderItem>createList("purchaseOrderItemEntities", PurchaseOrderItem.class, QPurchaseOrderItem.class, PathInits.DIRECT2);

    public final StringPath simple = createString("simple");

    public final ListPath<Storage, QStorage> storageEntities = this.<Storage, QStorage>createList("storageEntities", Storage.class, QStorage.class, PathInits.DIRECT2);

    public final ListPath<StorageLock, QStorageLock> storageLockEntities = this.<StorageLock, QStorageLock>createList("storageLockEntities", StorageLock.class, QStorageLock.class, PathInits.DIRECT2);

    public final ListPath<StoreArea, QStoreArea> storeAreaEntities = this.<StoreArea, QStoreArea>createList("storeAreaEntities", StoreArea.class, QStoreArea.class, PathInits.DIRECT2);

    public final ListPath<StoreLocation, QStoreLocation> storeLocationEntities = this.<StoreLocation, QStoreLocation>createList("storeLocationEntities", StoreLocation.class, QStoreLocation.class, PathInits.DIRECT2);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    /**
     * Built with the nested inits for "warehouseCategory", unlike factory, so with root DIRECT2
     * its own to-one paths get one more level; it is null when that property is not enabled.
     */
    public final QDict warehouseCategory;

    public final NumberPath<Long> warehouseCategoryId = createNumber("warehouseCategoryId", Long.class);

    public final ListPath<WarehouseMoveType, QWarehouseMoveType> warehouseMoveTypeEntities = this.<WarehouseMoveType, QWarehouseMoveType>createList("warehouseMoveTypeEntities", WarehouseMoveType.class, QWarehouseMoveType.class, PathInits.DIRECT2);

    public final ListPath<WarehouseStorageSetting, QWarehouseStorageSetting> warehouseStorageSettingEntities = this.<WarehouseStorageSetting, QWarehouseStorageSetting>createList("warehouseStorageSettingEntities", WarehouseStorageSetting.class, QWarehouseStorageSetting.class, PathInits.DIRECT2);

    /**
     * Builds a root path under the given alias with this class's DIRECT2 settings, as the static
     * instance does.
     */
    public QWarehouse(String variable) {
        this(Warehouse.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Reuses the type and metadata of an existing path; PathInits.getFor returns INITS only for a
     * root path, and shallower settings for a nested one.
     */
    public QWarehouse(Path<? extends Warehouse> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    /**
     * Takes the entity type as Warehouse and picks inits from whether the metadata is root, in the
     * same way as the Path constructor.
     */
    public QWarehouse(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QWarehouse(PathMetadata metadata, PathInits inits) {
        this(Warehouse.class, metadata, inits);
    }

    /**
     * Full constructor that every other constructor reaches; the super call must come first,
     * because forProperty below creates child metadata under this path.
     */
    public QWarehouse(Class<? extends Warehouse> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // QFactory gets only the property path and no nested inits, so how deep it goes under
        // factory is decided by QFactory itself.
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        // Example: with root inits DIRECT2, inits.get("warehouseCategory") is one level, so
        // QDict's direct to-one paths are created, but none below them.
        this.warehouseCategory = inits.isInitialized("warehouseCategory") ? new QDict(forProperty("warehouseCategory"), inits.get("warehouseCategory")) : null;
    }

}
