/*
 * Builds typed Querydsl paths for the BarcodeStorage entity, so queries can filter, sort and join
 * on its columns and on its barcode, factory, material, supplier and warehouse relations. The
 * scalar paths are created as field initializers. The five relation paths are assigned in the last
 * constructor, based on a PathInits depth setting, and every other constructor routes into that
 * one.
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
 * QBarcodeStorage is a Querydsl query type for BarcodeStorage
 */
@SuppressWarnings("serial")
public class QBarcodeStorage extends EntityPathBase<BarcodeStorage> {

    private static final long serialVersionUID = 1144151750L;

    /**
     * DIRECT2 lets a root instance build its relation paths plus one further level beneath them;
     * anything deeper stays null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root instance whose query alias is barcodeStorage; a query that uses the entity
     * twice, such as a self-join, needs a second instance with a different variable name.
     */
    public static final QBarcodeStorage barcodeStorage = new QBarcodeStorage(
            "barcodeStorage");

    /**
     * Declared before id because field initializers run in textual order; id reads _super.id and
     * would get null if this line came after it.
     */
    public final QEntityBase _super = new QEntityBase(
            this);

    public final QBarcode barcode;

    /**
     * Each path name string must match the entity property name, since it is written into the
     * generated query; renaming the property without this string breaks queries at runtime, not at
     * compile time.
     */
    public final NumberPath<Long> barcodeId = createNumber("barcodeId",
            Long.class);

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

    public QBarcodeStorage(String variable) {
        this(BarcodeStorage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QBarcodeStorage(Path<? extends BarcodeStorage> path) {
        // Keeps path.getType(), so a path typed as a subclass stays that type; getFor applies
        // INITS when the metadata is a root and a shallower setting for nested paths.
        this(path.getType(), path.getMetadata(),
                PathInits.getFor(path.getMetadata(), INITS));
    }

    public QBarcodeStorage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBarcodeStorage(PathMetadata metadata, PathInits inits) {
        this(BarcodeStorage.class, metadata, inits);
    }

    public QBarcodeStorage(Class<? extends BarcodeStorage> type,
            PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get hands the remaining depth to QBarcode, so its own relations can be built one
        // level further. Following a relation past the initialized depth reaches a null field and
        // throws NullPointerException.
        this.barcode = inits.isInitialized("barcode") ? new QBarcode(
                forProperty("barcode"), inits.get("barcode")) : null;
        // The factory and supplier paths get no inits argument, so no depth is passed into
        // QFactory or QCompany from here.
        this.factory = inits.isInitialized("factory") ? new QFactory(
                forProperty("factory")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(
                forProperty("material"), inits.get("material")) : null;
        this.supplier = inits.isInitialized("supplier") ? new QCompany(
                forProperty("supplier")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(
                forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
