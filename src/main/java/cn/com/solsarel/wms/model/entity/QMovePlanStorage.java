/*
 * Query path model for MovePlanStorage, a storage row under a move plan item that carries batch,
 * quantity, status and four barcode links. Scalar paths are final fields. The barcode, material,
 * item and supplier relation paths are created in the three-argument constructor, each only if the
 * supplied PathInits names it. The other constructors pick the type, metadata and inits, then
 * delegate to it.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QMovePlanStorage extends EntityPathBase<MovePlanStorage> {

    private static final long serialVersionUID = -1223209226L;

    /**
     * From movePlanStorage, DIRECT2 initializes movePlanItem and gives it one level. As a result
     * movePlanStorage.movePlanItem.movePlan exists, but that plan path's sourceWarehouse field is
     * null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QMovePlanStorage movePlanStorage = new QMovePlanStorage("movePlanStorage");

    /**
     * Kept above id, since id reads _super.id while fields initialize in textual order.
     */
    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath batchNumber = createString("batchNumber");

    /**
     * The carton, case, pallet and single barcode relations share the QBarcode type and differ
     * only by property name; each has a matching BarcodeId path for filtering on the key column.
     */
    public final QBarcode cartonBarcode;

    public final NumberPath<Long> cartonBarcodeId = createNumber("cartonBarcodeId", Long.class);

    public final QBarcode caseBarcode;

    public final NumberPath<Long> caseBarcodeId = createNumber("caseBarcodeId", Long.class);

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath extendData1 = createString("extendData1");

    public final StringPath extendData2 = createString("extendData2");

    public final StringPath extendData3 = createString("extendData3");

    public final StringPath extendData4 = createString("extendData4");

    public final StringPath extendData5 = createString("extendData5");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final QMovePlanItem movePlanItem;

    public final NumberPath<Long> movePlanItemId = createNumber("movePlanItemId", Long.class);

    public final QBarcode palletBarcode;

    public final NumberPath<Long> palletBarcodeId = createNumber("palletBarcodeId", Long.class);

    /**
     * quantity is BigDecimal, matching the quantity paths on QMovePlanItem, so the two can be
     * compared or aggregated without type conversion.
     */
    public final NumberPath<java.math.BigDecimal> quantity = createNumber("quantity", java.math.BigDecimal.class);

    public final QBarcode singleBarcode;

    public final NumberPath<Long> singleBarcodeId = createNumber("singleBarcodeId", Long.class);

    public final EnumPath<cn.com.solsarel.wms.model.enums.StorageStatus> storageStatus = createEnum("storageStatus", cn.com.solsarel.wms.model.enums.StorageStatus.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public QMovePlanStorage(String variable) {
        this((Class<? extends MovePlanStorage>) MovePlanStorage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Uses the given path's type and metadata; for non-root metadata getFor supplies shallower
     * inits than INITS, so fewer relation fields are built.
     */
    public QMovePlanStorage(Path<? extends MovePlanStorage> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    /**
     * Always uses MovePlanStorage.class as the type, unlike the Path constructor, which keeps the
     * path's own type.
     */
    public QMovePlanStorage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QMovePlanStorage(PathMetadata metadata, PathInits inits) {
        this((Class<? extends MovePlanStorage>) MovePlanStorage.class, metadata, inits);
    }

    /**
     * Every relation except supplier is built with inits.get(name), so its own relations follow
     * the remaining depth; supplier is built without nested inits.
     */
    public QMovePlanStorage(Class<? extends MovePlanStorage> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.cartonBarcode = inits.isInitialized("cartonBarcode") ? new QBarcode(forProperty("cartonBarcode"), inits.get("cartonBarcode")) : null;
        this.caseBarcode = inits.isInitialized("caseBarcode") ? new QBarcode(forProperty("caseBarcode"), inits.get("caseBarcode")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        this.movePlanItem = inits.isInitialized("movePlanItem") ? new QMovePlanItem(forProperty("movePlanItem"), inits.get("movePlanItem")) : null;
        this.palletBarcode = inits.isInitialized("palletBarcode") ? new QBarcode(forProperty("palletBarcode"), inits.get("palletBarcode")) : null;
        this.singleBarcode = inits.isInitialized("singleBarcode") ? new QBarcode(forProperty("singleBarcode"), inits.get("singleBarcode")) : null;
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
    }

}
