/*
 * Exposes the OffTask entity as typed Querydsl paths, including single references to a barcode,
 * material, plan item, two store locations, a supplier, a factory and a warehouse. Every public
 * constructor funnels into the last one. That constructor builds each reference only when the
 * PathInits in force covers it, and leaves the others null. The root instance uses DIRECT2, so
 * offTask can reach references two levels down without an explicit join.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.OffTaskStatus;
import cn.com.solsarel.wms.model.enums.StorageStatus;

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
 * QOffTask is a Querydsl query type for OffTask
 */
public class QOffTask extends EntityPathBase<OffTask> {

    private static final long serialVersionUID = 839838985L;

    /**
     * DIRECT2 covers each direct reference and each reference of those; construction stops at that
     * depth.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path with alias offTask, built with INITS through the String constructor.
     */
    public static final QOffTask offTask = new QOffTask("offTask");

    public final QEntityBase _super = new QEntityBase(this);

    /**
     * Left null when the inits in use do not cover barcode; check it, or join, before calling
     * members on it.
     */
    public final QBarcode barcode;

    /**
     * Plain id column beside the barcode reference, so a filter such as offTask.barcodeId.eq(5L)
     * needs no navigation into the barcode path.
     */
    public final NumberPath<Long> barcodeId = createNumber("barcodeId", Long.class);

    public final StringPath batchNumber = createString("batchNumber");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    public final NumberPath<Long> id = _super.id;

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final QMovePlanItem movePlanItem;

    public final NumberPath<Long> movePlanItemId = createNumber("movePlanItemId", Long.class);

    public final BooleanPath needPick = createBoolean("needPick");

    /**
     * offQuantity and quantity are both BigDecimal paths, so
     * offTask.offQuantity.lt(offTask.quantity) compares the two columns inside the database.
     */
    public final NumberPath<java.math.BigDecimal> offQuantity = createNumber("offQuantity", java.math.BigDecimal.class);

    /**
     * Two references share the QStoreLocation type under different property names, so each has its
     * own path; offTask.offStoreLocationId.ne(offTask.suggestStoreLocationId) compares them with
     * no join.
     */
    public final QStoreLocation offStoreLocation;

    public final NumberPath<Long> offStoreLocationId = createNumber("offStoreLocationId", Long.class);

    /**
     * Element paths taken from this list are given DIRECT2 inits.
     */
    public final ListPath<OffTaskItem, QOffTaskItem> offTaskItemEntities = createList("offTaskItemEntities", OffTaskItem.class, QOffTaskItem.class, PathInits.DIRECT2);

    public final DateTimePath<java.util.Date> offTime = createDateTime("offTime", java.util.Date.class);

    public final NumberPath<Long> offUserId = createNumber("offUserId", Long.class);

    public final NumberPath<java.math.BigDecimal> quantity = createNumber("quantity", java.math.BigDecimal.class);

    public final EnumPath<OffTaskStatus> status = createEnum("status", OffTaskStatus.class);

    public final EnumPath<StorageStatus> storageStatus = createEnum("storageStatus", StorageStatus.class);

    public final QStoreLocation suggestStoreLocation;

    public final NumberPath<Long> suggestStoreLocationId = createNumber("suggestStoreLocationId", Long.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QOffTask(String variable) {
        this(OffTask.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * PathInits.getFor passes the full INITS only when the metadata is a root variable. A path
     * nested under a parent gets a shallower setting, so depth does not grow at each hop.
     */
    public QOffTask(Path<? extends OffTask> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOffTask(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOffTask(PathMetadata metadata, PathInits inits) {
        this(OffTask.class, metadata, inits);
    }

    /**
     * super runs first so that forProperty can create children under this path. Each ternary asks
     * inits whether a property is wanted and passes inits.get(name), the remaining depth for that
     * child.
     */
    public QOffTask(Class<? extends OffTask> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.barcode = inits.isInitialized("barcode") ? new QBarcode(forProperty("barcode"), inits.get("barcode")) : null;
        // QFactory and QCompany are built from forProperty alone, with no inits handed down.
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        this.movePlanItem = inits.isInitialized("movePlanItem") ? new QMovePlanItem(forProperty("movePlanItem"), inits.get("movePlanItem")) : null;
        this.offStoreLocation = inits.isInitialized("offStoreLocation") ? new QStoreLocation(forProperty("offStoreLocation"), inits.get("offStoreLocation")) : null;
        this.suggestStoreLocation = inits.isInitialized("suggestStoreLocation") ? new QStoreLocation(forProperty("suggestStoreLocation"), inits.get("suggestStoreLocation")) : null;
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
