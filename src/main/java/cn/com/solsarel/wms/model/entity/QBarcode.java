/*
 * Models the Barcode entity for Querydsl. It covers scalar columns such as quantity, flags and
 * enums; five single-valued relation paths; and many collection paths to storage, task, history,
 * inventory and movement records. Each collection field carries its element Q-type class and
 * DIRECT2, so element paths are built with those inits. The relation paths are set in the
 * five-argument constructor only as far as the supplied PathInits permit. QAsnStorage,
 * QBarcodeHistory and QBarcodeMovePlanStorage hold QBarcode paths, and QBarcode holds lists of
 * QAsnStorage and QBarcodeHistory, so the depth limits decide how far a navigation chain can go.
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

/**
 * QBarcode is a Querydsl query type for Barcode
 */
public class QBarcode extends EntityPathBase<Barcode> {

    private static final long serialVersionUID = 2055589365L;

    /**
     * For a root variable, relation paths are initialized two hops deep. For example,
     * barcode.material is built here, and its next level comes from the nested inits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default instance whose variable name becomes the query alias. Queries that touch two
     * barcodes at once, such as a barcode and one referenced by parentId, need a second instance
     * with its own name.
     */
    public static final QBarcode barcode = new QBarcode("barcode");

    /**
     * Built on this path, so inherited properties resolve against the same alias as this
     * instance's own fields.
     */
    public final QEntityBase _super = new QEntityBase(this);

    /**
     * There are four AsnStorage collections under different property names. Each is a separate
     * path, so pick the one matching the barcode role being queried; they are not interchangeable.
     */
    public final ListPath<AsnStorage, QAsnStorage> asnStorageEntitiesOfCartonBarcode = this.<AsnStorage, QAsnStorage>createList("asnStorageEntitiesOfCartonBarcode", AsnStorage.class, QAsnStorage.class, PathInits.DIRECT2);

    public final ListPath<AsnStorage, QAsnStorage> asnStorageEntitiesOfCaseBarcode = this.<AsnStorage, QAsnStorage>createList("asnStorageEntitiesOfCaseBarcode", AsnStorage.class, QAsnStorage.class, PathInits.DIRECT2);

    public final ListPath<AsnStorage, QAsnStorage> asnStorageEntitiesOfPalletBarcode = this.<AsnStorage, QAsnStorage>createList("asnStorageEntitiesOfPalletBarcode", AsnStorage.class, QAsnStorage.class, PathInits.DIRECT2);

    public final ListPath<AsnStorage, QAsnStorage> asnStorageEntitiesOfSingleBarcode = this.<AsnStorage, QAsnStorage>createList("asnStorageEntitiesOfSingleBarcode", AsnStorage.class, QAsnStorage.class, PathInits.DIRECT2);

    /**
     * History rows for a barcode are reachable through this list. QBarcodeHistory in turn holds a
     * barcode path back to this type.
     */
    public final ListPath<BarcodeHistory, QBarcodeHistory> barcodeHistoryEntities = this.<BarcodeHistory, QBarcodeHistory>createList("barcodeHistoryEntities", BarcodeHistory.class, QBarcodeHistory.class, PathInits.DIRECT2);

    public final StringPath batchNumber = createString("batchNumber");

    public final NumberPath<java.math.BigDecimal> capacity = createNumber("capacity", java.math.BigDecimal.class);

    /**
     * An enum path, so comparisons take BarcodeCreateMode constants rather than strings or
     * ordinals.
     */
    public final EnumPath<cn.com.solsarel.wms.model.enums.BarcodeCreateMode> createMode = createEnum("createMode", cn.com.solsarel.wms.model.enums.BarcodeCreateMode.class);

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    /**
     * Boolean paths like this and the isDeleted, isMixed and isPrinted fields can serve directly
     * as predicates, for example barcode.isDeleted.isFalse().
     */
    public final BooleanPath hasChildren = createBoolean("hasChildren");

    /**
     * Shares the base path's id object rather than creating a new id path.
     */
    public final NumberPath<Long> id = _super.id;

    /**
     * Element paths for this and the other collections are built with DIRECT2, independent of the
     * inits this instance got.
     */
    public final ListPath<InboundBarcode, QInboundBarcode> inboundBarcodeEntities = this.<InboundBarcode, QInboundBarcode>createList("inboundBarcodeEntities", InboundBarcode.class, QInboundBarcode.class, PathInits.DIRECT2);

    public final ListPath<InventoryItem, QInventoryItem> inventoryItemEntities = this.<InventoryItem, QInventoryItem>createList("inventoryItemEntities", InventoryItem.class, QInventoryItem.class, PathInits.DIRECT2);

    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isMixed = createBoolean("isMixed");

    public final BooleanPath isPrinted = createBoolean("isPrinted");

    public final NumberPath<Integer> itemNo = createNumber("itemNo", Integer.class);

    public final NumberPath<Integer> itemTotal = createNumber("itemTotal", Integer.class);

    /**
     * A collection under its own property name, built the same way as the other list paths.
     */
    public final ListPath<LocationChange, QLocationChange> locationChangeEntities = this.<LocationChange, QLocationChange>createList("locationChangeEntities", LocationChange.class, QLocationChange.class, PathInits.DIRECT2);

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    /**
     * Four MovePlanStorage collections mirror the four AsnStorage ones above, each under a
     * distinct property name and each joined separately.
     */
    public final ListPath<MovePlanStorage, QMovePlanStorage> movePlanStorageEntitiesOfCartonBarcode = this.<MovePlanStorage, QMovePlanStorage>createList("movePlanStorageEntitiesOfCartonBarcode", MovePlanStorage.class, QMovePlanStorage.class, PathInits.DIRECT2);

    public final ListPath<MovePlanStorage, QMovePlanStorage> movePlanStorageEntitiesOfCaseBarcode = this.<MovePlanStorage, QMovePlanStorage>createList("movePlanStorageEntitiesOfCaseBarcode", MovePlanStorage.class, QMovePlanStorage.class, PathInits.DIRECT2);

    public final ListPath<MovePlanStorage, QMovePlanStorage> movePlanStorageEntitiesOfPalletBarcode = this.<MovePlanStorage, QMovePlanStorage>createList("movePlanStorageEntitiesOfPalletBarcode", MovePlanStorage.class, QMovePlanStorage.class, PathInits.DIRECT2);

    public final ListPath<MovePlanStorage, QMovePlanStorage> movePlanStorageEntitiesOfSingleBarcode = this.<MovePlanStorage, QMovePlanStorage>createList("movePlanStorageEntitiesOfSingleBarcode", MovePlanStorage.class, QMovePlanStorage.class, PathInits.DIRECT2);

    public final StringPath no = createString("no");

    public final ListPath<OffTask, QOffTask> offTaskEntities = this.<OffTask, QOffTask>createList("offTaskEntities", OffTask.class, QOffTask.class, PathInits.DIRECT2);

    public final ListPath<OffTaskItem, QOffTaskItem> offTaskItemEntities = this.<OffTaskItem, QOffTaskItem>createList("offTaskItemEntities", OffTaskItem.class, QOffTaskItem.class, PathInits.DIRECT2);

    /**
     * A second OffTaskItem collection, distinct from offTaskItemEntities, with its own property
     * name and path.
     */
    public final ListPath<OffTaskItem, QOffTaskItem> offTaskItemEntitiesOfSourceBarcode = this.<OffTaskItem, QOffTaskItem>createList("offTaskItemEntitiesOfSourceBarcode", OffTaskItem.class, QOffTaskItem.class, PathInits.DIRECT2);

    public final ListPath<OnTask, QOnTask> onTaskEntities = this.<OnTask, QOnTask>createList("onTaskEntities", OnTask.class, QOnTask.class, PathInits.DIRECT2);

    public final ListPath<OutboundBarcode, QOutboundBarcode> outboundBarcodeEntities = this.<OutboundBarcode, QOutboundBarcode>createList("outboundBarcodeEntities", OutboundBarcode.class, QOutboundBarcode.class, PathInits.DIRECT2);

    /**
     * Compared against PackageLevel constants, like the other enum paths here.
     */
    public final EnumPath<cn.com.solsarel.wms.model.enums.PackageLevel> packageLevel = createEnum("packageLevel", cn.com.solsarel.wms.model.enums.PackageLevel.class);

    public final NumberPath<Long> packageTypeId = createNumber("packageTypeId", Long.class);

    /**
     * parentId, preId and packageTypeId are plain numeric paths with no matching relation field.
     * Reaching the related row therefore needs an explicit join condition on the id.
     */
    public final NumberPath<Long> parentId = createNumber("parentId", Long.class);

    public final NumberPath<Long> preId = createNumber("preId", Long.class);

    public final StringPath preModel = createString("preModel");

    public final StringPath preNo = createString("preNo");

    public final NumberPath<Long> printTemplateId = createNumber("printTemplateId", Long.class);

    public final DateTimePath<java.util.Date> printTime = createDateTime("printTime", java.util.Date.class);

    public final NumberPath<java.math.BigDecimal> quantity = createNumber("quantity", java.math.BigDecimal.class);

    /**
     * Null unless the inits cover storeLocation. When present, it receives the nested inits for
     * that property.
     */
    public final QStoreLocation storeLocation;

    public final NumberPath<Long> storeLocationId = createNumber("storeLocationId", Long.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QBarcode(String variable) {
        this(Barcode.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Copies the type and metadata of an existing path, so the instance points at that same node.
     * The inits are derived from the metadata and INITS.
     */
    public QBarcode(Path<? extends Barcode> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    /**
     * Used for nested property paths. The inits come from PathInits.getFor, which depends on where
     * the metadata sits relative to the root.
     */
    public QBarcode(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBarcode(PathMetadata metadata, PathInits inits) {
        this(Barcode.class, metadata, inits);
    }

    /**
     * Assigns every relation field. Each one is either a new path under its property name or null
     * when the inits exclude it.
     */
    public QBarcode(Class<? extends Barcode> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // factory and supplier get no nested inits and use their one-argument constructors.
        // material, storeLocation and warehouse receive the sub-inits for their own property
        // names.
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        this.storeLocation = inits.isInitialized("storeLocation") ? new QStoreLocation(forProperty("storeLocation"), inits.get("storeLocation")) : null;
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
        // warehouse stays null when not initialized, so code reading barcode.warehouse on a deep
        // path must expect that.
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
