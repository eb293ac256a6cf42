/*
 * Gives typed Querydsl paths for BarcodeHistory rows: audit columns, a comment, a history type
 * enum and the barcode each row belongs to. The barcode relation is the only path built in the
 * constructor, and only when the PathInits include it. It receives the nested inits, so its own
 * relations follow the same depth limit.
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

/**
 * QBarcodeHistory is a Querydsl query type for BarcodeHistory
 */
public class QBarcodeHistory extends EntityPathBase<BarcodeHistory> {

    private static final long serialVersionUID = -339607329L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias for queries. A separately named instance is needed if history rows are joined
     * twice.
     */
    public static final QBarcodeHistory barcodeHistory = new QBarcodeHistory("barcodeHistory");

    public final QEntityBase _super = new QEntityBase(this);

    /**
     * Null unless initialized. From the root, barcodeHistory.barcode is built and QBarcode
     * receives the next level of inits.
     */
    public final QBarcode barcode;

    public final EnumPath<cn.com.solsarel.wms.model.enums.BarcodeHistoryType> barcodeHistoryType = createEnum("barcodeHistoryType", cn.com.solsarel.wms.model.enums.BarcodeHistoryType.class);

    /**
     * The plain id column, usable in conditions without going through the barcode relation path.
     */
    public final NumberPath<Long> barcodeId = createNumber("barcodeId", Long.class);

    public final StringPath comment = createString("comment");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public QBarcodeHistory(String variable) {
        this(BarcodeHistory.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QBarcodeHistory(Path<? extends BarcodeHistory> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QBarcodeHistory(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBarcodeHistory(PathMetadata metadata, PathInits inits) {
        this(BarcodeHistory.class, metadata, inits);
    }

    public QBarcodeHistory(Class<? extends BarcodeHistory> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The only relation assignment here. It passes the sub-inits for barcode so that
        // QBarcode's constructor decides its own nested paths.
        this.barcode = inits.isInitialized("barcode") ? new QBarcode(forProperty("barcode"), inits.get("barcode")) : null;
    }

}
