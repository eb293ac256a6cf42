/*
 * Describes the WarehouseStorageSetting entity to Querydsl, where each row links a material to a
 * warehouse with a minimum and a maximum quantity. Quantities are decimal number paths, so they
 * can be compared with between, goe and loe. The full constructor builds the nested material and
 * warehouse paths only when the inits enable them, passing each its own reduced inits, so deep
 * chains such as warehouse.warehouseCategory depend on the depth of the starting path.
 */
package cn.com.solsarel.wms.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QWarehouseStorageSetting is a Querydsl query type for WarehouseStorageSetting
 */
public class QWarehouseStorageSetting extends EntityPathBase<WarehouseStorageSetting> {

    /**
     * Serialized-form version of this path class; changing it breaks reading instances serialized
     * with the old value.
     */
    private static final long serialVersionUID = -1821080467L;

    /**
     * Two levels deep for a root path: material and warehouse, plus their own direct to-one
     * properties.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QWarehouseStorageSetting warehouseStorageSetting = new QWarehouseStorageSetting("warehouseStorageSetting");

    public final cn.com.solsarel.common.base.QEntityBase _super = new cn.com.solsarel.common.base.QEntityBase(this);

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    /**
     * BigDecimal-typed path, so comparisons use exact decimal values rather than floating point.
     */
    public final NumberPath<java.math.BigDecimal> maxQuantity = createNumber("maxQuantity", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> minQuantity = createNumber("minQuantity", java.math.BigDecimal.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    /**
     * Null when "warehouse" is not enabled by the inits; warehouseId gives a join-free filter on
     * the same relation.
     */
    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QWarehouseStorageSetting(String variable) {
        this(WarehouseStorageSetting.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Takes the type and metadata from an existing path; getFor hands back INITS only when that
     * metadata is a root.
     */
    public QWarehouseStorageSetting(Path<? extends WarehouseStorageSetting> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QWarehouseStorageSetting(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QWarehouseStorageSetting(PathMetadata metadata, PathInits inits) {
        this(WarehouseStorageSetting.class, metadata, inits);
    }

    /**
     * Both nested paths receive inits.get(property), so with root DIRECT2 each gets one more
     * level, and below that their to-one fields are null.
     */
    public QWarehouseStorageSetting(Class<? extends WarehouseStorageSetting> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
