/*
 * Provides typed Querydsl paths for the BatchStorage entity, covering batch number, quantities,
 * status, extension columns and the factory, material, supplier and warehouse relations. Scalar
 * paths are set as fields. Relation paths are built in the final constructor under a PathInits
 * depth setting, and all the other constructors delegate to that constructor.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.StorageStatus;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.math.BigDecimal;

/**
 * QBatchStorage is a Querydsl query type for BatchStorage
 */
@SuppressWarnings("serial")
public class QBatchStorage extends EntityPathBase<BatchStorage> {

    private static final long serialVersionUID = 1915783564L;

    /**
     * Two levels of relation paths are built for a root instance; deeper relations are left null
     * to keep construction bounded.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared default instance aliased batchStorage; build another with its own variable when the
     * entity appears twice in one query.
     */
    public static final QBatchStorage batchStorage = new QBatchStorage(
            "batchStorage");

    /**
     * Must precede id, which copies _super.id during field initialization.
     */
    public final QEntityBase _super = new QEntityBase(
            this);

    public final StringPath batchNumber = createString("batchNumber");

    public final StringPath extendData1 = createString("extendData1");

    public final StringPath extendData2 = createString("extendData2");

    public final StringPath extendData3 = createString("extendData3");

    public final StringPath extendData4 = createString("extendData4");

    public final StringPath extendData5 = createString("extendData5");

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId",
            Long.class);

    // inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Typed as Double while quantity uses BigDecimal, so comparison arguments for each path must
     * match its own number type.
     */
    public final NumberPath<Double> lockedQuantity = createNumber(
            "lockedQuantity", Double.class);

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId",
            Long.class);

    public final NumberPath<BigDecimal> quantity = createNumber(
            "quantity", BigDecimal.class);

    public final EnumPath<StorageStatus> storageStatus = createEnum(
            "storageStatus", StorageStatus.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId",
            Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId",
            Long.class);

    public QBatchStorage(String variable) {
        this(BatchStorage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QBatchStorage(Path<? extends BatchStorage> path) {
        // Uses INITS only for a root path; a nested path receives the shallower setting that
        // getFor chooses.
        this(path.getType(), path.getMetadata(),
                PathInits.getFor(path.getMetadata(), INITS));
    }

    public QBatchStorage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBatchStorage(PathMetadata metadata, PathInits inits) {
        this(BatchStorage.class, metadata, inits);
    }

    public QBatchStorage(Class<? extends BatchStorage> type,
            PathMetadata metadata, PathInits inits) {
        // super runs first, then the field initializers, and only then these assignments, so every
        // scalar path already exists here.
        super(type, metadata, inits);
        // QFactory and QCompany are built without inits, so this constructor passes no further
        // depth into them.
        this.factory = inits.isInitialized("factory") ? new QFactory(
                forProperty("factory")) : null;
        // Material and warehouse receive the sub-setting from inits.get, letting their own
        // relations be built one level down; reaching past that depth throws NullPointerException
        // on the null field.
        this.material = inits.isInitialized("material") ? new QMaterial(
                forProperty("material"), inits.get("material")) : null;
        this.supplier = inits.isInitialized("supplier") ? new QCompany(
                forProperty("supplier")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(
                forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
