/*
 * Gives Querydsl typed paths for SupplierStorage, covering a quantity per material, supplier,
 * warehouse and factory, with a storage status. The scalar paths are built as the fields
 * initialise. The four association paths are set by the final constructor, which every other
 * constructor reaches. Each is null unless the PathInits allow it.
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

/**
 * QSupplierStorage is a Querydsl query type for SupplierStorage
 */
public class QSupplierStorage extends EntityPathBase<SupplierStorage> {

    private static final long serialVersionUID = 935076740L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default instance with the variable name supplierStorage; a second alias in one query needs
     * its own instance.
     */
    public static final QSupplierStorage supplierStorage = new QSupplierStorage("supplierStorage");

    public final QEntityBase _super = new QEntityBase(this);

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    /**
     * BigDecimal path, so sums and comparisons of quantity stay exact.
     */
    public final NumberPath<java.math.BigDecimal> quantity = createNumber("quantity", java.math.BigDecimal.class);

    /**
     * Enum path, so filters compare against StorageStatus constants rather than raw strings or
     * numbers.
     */
    public final EnumPath<StorageStatus> storageStatus = createEnum("storageStatus", StorageStatus.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QSupplierStorage(String variable) {
        this(SupplierStorage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    @SuppressWarnings("all")
    public QSupplierStorage(Path<? extends SupplierStorage> path) {
        // Builds over an existing path, keeping its type and metadata, with the inits chosen by
        // PathInits.getFor from that metadata and INITS.
        this((Class) path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSupplierStorage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSupplierStorage(PathMetadata metadata, PathInits inits) {
        this(SupplierStorage.class, metadata, inits);
    }

    public QSupplierStorage(Class<? extends SupplierStorage> type, PathMetadata metadata, PathInits inits) {
        // forProperty below needs the superclass set up first to derive each child's metadata.
        super(type, metadata, inits);
        // factory and supplier get no nested inits, while material and warehouse get inits.get for
        // their property so their own associations can be initialised.
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
