/*
 * Describes Factory as a Querydsl path tree of its scalar columns and its one-to-many collections.
 * It holds no to-one association, so it keeps no init settings, and its constructors pass only
 * type and metadata to the base class. Each collection is a ListPath whose element query type is
 * set to two-level init depth. Other query types here embed QFactory through its metadata
 * constructor, passing forProperty("factory").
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

import java.util.Date;

/**
 * QFactory is a Querydsl query type for Factory
 */
public class QFactory extends EntityPathBase<Factory> {

    private static final long serialVersionUID = 1297290879L;

    /**
     * Default root variable for queries that need no alias. Joining the same table twice needs a
     * second instance with another variable name.
     */
    public static final QFactory factory = new QFactory("factory");

    /**
     * Holds the shared base columns. It must stay above id, because id is read from it while
     * fields are initialized.
     */
    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath address = createString("address");

    /**
     * The element class and its query class must match the mapped collection. The last argument
     * sets the init depth of each element path taken from the list.
     */
    public final ListPath<Asn, QAsn> asnEntities = this.<Asn, QAsn>createList("asnEntities", Asn.class, QAsn.class, PathInits.DIRECT2);

    public final ListPath<Barcode, QBarcode> barcodeEntities = this.<Barcode, QBarcode>createList("barcodeEntities", Barcode.class, QBarcode.class, PathInits.DIRECT2);

    public final StringPath code = createString("code");

    public final ListPath<CostCenter, QCostCenter> costCenterEntities = this.<CostCenter, QCostCenter>createList("costCenterEntities", CostCenter.class, QCostCenter.class, PathInits.DIRECT2);

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    /**
     * QEnterTime also holds a QFactory path, so the two query types refer to each other.
     */
    public final ListPath<EnterTime, QEnterTime> enterTimeEntities = this.<EnterTime, QEnterTime>createList("enterTimeEntities", EnterTime.class, QEnterTime.class, PathInits.DIRECT2);

    public final StringPath erpCode = createString("erpCode");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final ListPath<Inbound, QInbound> inboundEntities = this.<Inbound, QInbound>createList("inboundEntities", Inbound.class, QInbound.class, PathInits.DIRECT2);

    public final ListPath<IncommingBarcode, QIncommingBarcode> incommingBarcodeEntities = this.<IncommingBarcode, QIncommingBarcode>createList("incommingBarcodeEntities", IncommingBarcode.class, QIncommingBarcode.class, PathInits.DIRECT2);

    public final ListPath<Inventory, QInventory> inventoryEntities = this.<Inventory, QInventory>createList("inventoryEntities", Inventory.class, QInventory.class, PathInits.DIRECT2);

    /**
     * isDeleted and isDisabled are plain boolean paths. Nothing in this type filters on them, so
     * queries must add those conditions themselves.
     */
    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    public final ListPath<Material, QMaterial> materialEntities = this.<Material, QMaterial>createList("materialEntities", Material.class, QMaterial.class, PathInits.DIRECT2);

    public final ListPath<MovePlan, QMovePlan> movePlanEntities = this.<MovePlan, QMovePlan>createList("movePlanEntities", MovePlan.class, QMovePlan.class, PathInits.DIRECT2);

    public final StringPath name = createString("name");

    public final ListPath<OffTask, QOffTask> offTaskEntities = this.<OffTask, QOffTask>createList("offTaskEntities", OffTask.class, QOffTask.class, PathInits.DIRECT2);

    public final ListPath<OnTask, QOnTask> onTaskEntities = this.<OnTask, QOnTask>createList("onTaskEntities", OnTask.class, QOnTask.class, PathInits.DIRECT2);

    /**
     * orderNo is an Integer path, unlike the Long id columns, so comparisons against it take
     * Integer values.
     */
    public final NumberPath<Integer> orderNo = createNumber("orderNo", Integer.class);

    public final ListPath<Outbound, QOutbound> outboundEntities = this.<Outbound, QOutbound>createList("outboundEntities", Outbound.class, QOutbound.class, PathInits.DIRECT2);

    public final ListPath<Project, QProject> projectEntities = this.<Project, QProject>createList("projectEntities", Project.class, QProject.class, PathInits.DIRECT2);

    public final ListPath<PurchaseOrder, QPurchaseOrder> purchaseOrderEntities = this.<PurchaseOrder, QPurchaseOrder>createList("purchaseOrderEntities", PurchaseOrder.class, QPurchaseOrder.class, PathInits.DIRECT2);

    public final ListPath<ReturnOrder, QReturnOrder> returnOrderEntities = this.<ReturnOrder, QReturnOrder>createList("returnOrderEntities", ReturnOrder.class, QReturnOrder.class, PathInits.DIRECT2);

    public final ListPath<SalesOrder, QSalesOrder> salesOrderEntities = this.<SalesOrder, QSalesOrder>createList("salesOrderEntities", SalesOrder.class, QSalesOrder.class, PathInits.DIRECT2);

    /**
     * simple is a plain string column, like name and code, and is matched only through string
     * operations.
     */
    public final StringPath simple = createString("simple");

    public final ListPath<Storage, QStorage> storageEntities = this.<Storage, QStorage>createList("storageEntities", Storage.class, QStorage.class, PathInits.DIRECT2);

    public final ListPath<StorageLock, QStorageLock> storageLockEntities = this.<StorageLock, QStorageLock>createList("storageLockEntities", StorageLock.class, QStorageLock.class, PathInits.DIRECT2);

    public final ListPath<StoreArea, QStoreArea> storeAreaEntities = this.<StoreArea, QStoreArea>createList("storeAreaEntities", StoreArea.class, QStoreArea.class, PathInits.DIRECT2);

    public final ListPath<StoreLocation, QStoreLocation> storeLocationEntities = this.<StoreLocation, QStoreLocation>createList("storeLocationEntities", StoreLocation.class, QStoreLocation.class, PathInits.DIRECT2);

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final ListPath<Warehouse, QWarehouse> warehouseEntities = this.<Warehouse, QWarehouse>createList("warehouseEntities", Warehouse.class, QWarehouse.class, PathInits.DIRECT2);

    public final ListPath<WarehouseMoveType, QWarehouseMoveType> warehouseMoveTypeEntities = this.<WarehouseMoveType, QWarehouseMoveType>createList("warehouseMoveTypeEntities", WarehouseMoveType.class, QWarehouseMoveType.class, PathInits.DIRECT2);

    /**
     * Builds a root path under the given variable name, as the static instance does.
     */
    public QFactory(String variable) {
        super(Factory.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path that is typed as Factory or a subtype.
     */
    public QFactory(Path<? extends Factory> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used for nested property paths, such as the forProperty("factory") calls in QEnterTime and
     * QInbound, where the metadata already records the parent.
     */
    public QFactory(PathMetadata metadata) {
        super(Factory.class, metadata);
    }

}
