/*
 * Exposes the OnTask entity as typed Querydsl paths, with single references to a barcode, factory,
 * inbound item, two store locations and a warehouse. The constructors funnel into the last one,
 * which builds only the references that the given PathInits covers and leaves the rest null. The
 * static root instance uses DIRECT2, so paths two references deep from onTask exist without an
 * explicit join.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.OnTaskStatus;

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
 * QOnTask is a Querydsl query type for OnTask
 */
public class QOnTask extends EntityPathBase<OnTask> {

    private static final long serialVersionUID = 1419429871L;

    /**
     * Depth used by the root instance and by getFor for root metadata.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path with alias onTask; use a second instance with another variable name when
     * OnTask appears twice in one query.
     */
    public static final QOnTask onTask = new QOnTask("onTask");

    public final QEntityBase _super = new QEntityBase(this);

    public final QBarcode barcode;

    public final NumberPath<Long> barcodeId = createNumber("barcodeId", Long.class);

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    public final NumberPath<Long> id = _super.id;

    /**
     * Null unless the inits cover inboundItem; when built, it is a nested path whose own depth
     * comes from inits.get("inboundItem").
     */
    public final QInboundItem inboundItem;

    public final NumberPath<Long> inboundItemId = createNumber("inboundItemId", Long.class);

    /**
     * Material code stored as a string column on the task itself, so onTask.materialCode.eq(code)
     * filters with no join, and this type has no material reference path.
     */
    public final StringPath materialCode = createString("materialCode");

    /**
     * onStoreLocation and suggestStoreLocation are separate QStoreLocation paths;
     * onTask.onStoreLocationId.eq(onTask.suggestStoreLocationId) compares their ids in place.
     */
    public final QStoreLocation onStoreLocation;

    public final NumberPath<Long> onStoreLocationId = createNumber("onStoreLocationId", Long.class);

    public final DateTimePath<java.util.Date> onTime = createDateTime("onTime", java.util.Date.class);

    public final NumberPath<Long> onUserId = createNumber("onUserId", Long.class);

    /**
     * Enum path, so conditions such as onTask.status.in(a, b) render an IN list of the enum's
     * stored values.
     */
    public final EnumPath<OnTaskStatus> status = createEnum("status", OnTaskStatus.class);

    public final QStoreLocation suggestStoreLocation;

    public final NumberPath<Long> suggestStoreLocationId = createNumber("suggestStoreLocationId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QOnTask(String variable) {
        this(OnTask.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOnTask(Path<? extends OnTask> path) {
        // Keeps the runtime type of the given path and picks inits for its depth through getFor.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOnTask(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOnTask(PathMetadata metadata, PathInits inits) {
        this(OnTask.class, metadata, inits);
    }

    /**
     * Six references are each guarded by isInitialized; QFactory alone gets no inits handed down,
     * and every other reference passes inits.get for its own depth.
     */
    public QOnTask(Class<? extends OnTask> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.barcode = inits.isInitialized("barcode") ? new QBarcode(forProperty("barcode"), inits.get("barcode")) : null;
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.inboundItem = inits.isInitialized("inboundItem") ? new QInboundItem(forProperty("inboundItem"), inits.get("inboundItem")) : null;
        this.onStoreLocation = inits.isInitialized("onStoreLocation") ? new QStoreLocation(forProperty("onStoreLocation"), inits.get("onStoreLocation")) : null;
        this.suggestStoreLocation = inits.isInitialized("suggestStoreLocation") ? new QStoreLocation(forProperty("suggestStoreLocation"), inits.get("suggestStoreLocation")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
