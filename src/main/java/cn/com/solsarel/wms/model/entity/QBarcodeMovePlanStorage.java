/*
 * Lists the BarcodeMovePlanStorage columns as Querydsl paths: quantity, batch number, five
 * extension strings and a storage status enum. It also covers relations to a barcode, a material,
 * a move plan item and a supplier. Apart from the inherited id, it declares no create or update
 * time or user paths of its own. The four relation fields are set in the five-argument constructor
 * and stay null when the PathInits omit them.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QBarcodeMovePlanStorage is a Querydsl query type for BarcodeMovePlanStorage
 */
public class QBarcodeMovePlanStorage extends EntityPathBase<BarcodeMovePlanStorage> {

    private static final long serialVersionUID = -2083500084L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias in generated queries. Use a differently named instance when the entity appears
     * twice.
     */
    public static final QBarcodeMovePlanStorage barcodeMovePlanStorage = new QBarcodeMovePlanStorage("barcodeMovePlanStorage");

    /**
     * Built on this path, so inherited properties such as id share this alias.
     */
    public final QEntityBase _super = new QEntityBase(this);

    /**
     * Null when the inits exclude barcode. When built, it receives the nested inits for that
     * property.
     */
    public final QBarcode barcode;

    public final NumberPath<Long> barcodeId = createNumber("barcodeId", Long.class);

    public final StringPath batchNumber = createString("batchNumber");

    public final StringPath extendData1 = createString("extendData1");

    public final StringPath extendData2 = createString("extendData2");

    public final StringPath extendData3 = createString("extendData3");

    public final StringPath extendData4 = createString("extendData4");

    public final StringPath extendData5 = createString("extendData5");

    public final NumberPath<Long> id = _super.id;

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final QMovePlanItem movePlanItem;

    public final NumberPath<Long> movePlanItemId = createNumber("movePlanItemId", Long.class);

    public final NumberPath<java.math.BigDecimal> quantity = createNumber("quantity", java.math.BigDecimal.class);

    /**
     * Comparisons take StorageStatus constants, not strings.
     */
    public final EnumPath<cn.com.solsarel.wms.model.enums.StorageStatus> storageStatus = createEnum("storageStatus", cn.com.solsarel.wms.model.enums.StorageStatus.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public QBarcodeMovePlanStorage(String variable) {
        this(BarcodeMovePlanStorage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QBarcodeMovePlanStorage(Path<? extends BarcodeMovePlanStorage> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QBarcodeMovePlanStorage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBarcodeMovePlanStorage(PathMetadata metadata, PathInits inits) {
        this(BarcodeMovePlanStorage.class, metadata, inits);
    }

    /**
     * The constructor every other constructor reaches. It is the only place the four relation
     * fields are assigned.
     */
    public QBarcodeMovePlanStorage(Class<? extends BarcodeMovePlanStorage> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.barcode = inits.isInitialized("barcode") ? new QBarcode(forProperty("barcode"), inits.get("barcode")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        // movePlanItem gets its own sub-inits, so how deep its paths go depends on what the inits
        // hold for that property.
        this.movePlanItem = inits.isInitialized("movePlanItem") ? new QMovePlanItem(forProperty("movePlanItem"), inits.get("movePlanItem")) : null;
        // supplier is built without nested inits, using QCompany's one-argument constructor,
        // unlike the other three relations.
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
    }

}
