/*
 * Exposes OffTaskItem as typed Querydsl paths, with single references to a barcode, a source
 * barcode, an off-shelf store location and the owning off task. The constructors delegate to the
 * last one, which builds each reference only if the PathInits in force includes it. With the root
 * instance's DIRECT2, offTaskItem.offTask is built with one further level. That makes
 * offTaskItem.offTask.warehouse available in a query without a separate join.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QOffTaskItem is a Querydsl query type for OffTaskItem
 */
public class QOffTaskItem extends EntityPathBase<OffTaskItem> {

    private static final long serialVersionUID = -2022559812L;

    /**
     * Default depth for root instances: direct references plus their direct references.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path with alias offTaskItem.
     */
    public static final QOffTaskItem offTaskItem = new QOffTaskItem("offTaskItem");

    public final QEntityBase _super = new QEntityBase(this);

    public final QBarcode barcode;

    public final NumberPath<Long> barcodeId = createNumber("barcodeId", Long.class);

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    /**
     * Same path object as _super.id, so both render the same column.
     */
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<java.math.BigDecimal> offQuantity = createNumber("offQuantity", java.math.BigDecimal.class);

    public final QStoreLocation offStoreLocation;

    public final NumberPath<Long> offStoreLocationId = createNumber("offStoreLocationId", Long.class);

    public final QOffTask offTask;

    public final NumberPath<Long> offTaskId = createNumber("offTaskId", Long.class);

    public final DateTimePath<java.util.Date> offTime = createDateTime("offTime", java.util.Date.class);

    /**
     * sourceBarcode and barcode are both QBarcode but separate properties; joining both in one
     * query needs two distinct QBarcode aliases.
     */
    public final QBarcode sourceBarcode;

    /**
     * Id column for the source barcode, usable in conditions without building or joining the
     * sourceBarcode path.
     */
    public final NumberPath<Long> sourceBarcodeId = createNumber("sourceBarcodeId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public QOffTaskItem(String variable) {
        this(OffTaskItem.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOffTaskItem(Path<? extends OffTaskItem> path) {
        // A root metadata gets INITS from getFor, while a nested one gets a smaller depth.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOffTaskItem(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOffTaskItem(PathMetadata metadata, PathInits inits) {
        this(OffTaskItem.class, metadata, inits);
    }

    /**
     * Builds the four references in declaration order after super has set up this path, each
     * guarded by inits.isInitialized.
     */
    public QOffTaskItem(Class<? extends OffTaskItem> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.barcode = inits.isInitialized("barcode") ? new QBarcode(forProperty("barcode"), inits.get("barcode")) : null;
        this.offStoreLocation = inits.isInitialized("offStoreLocation") ? new QStoreLocation(forProperty("offStoreLocation"), inits.get("offStoreLocation")) : null;
        // The nested QOffTask receives inits.get("offTask"), one level less than this object's
        // inits, which bounds how far construction goes into OffTask's own references.
        this.offTask = inits.isInitialized("offTask") ? new QOffTask(forProperty("offTask"), inits.get("offTask")) : null;
        this.sourceBarcode = inits.isInitialized("sourceBarcode") ? new QBarcode(forProperty("sourceBarcode"), inits.get("sourceBarcode")) : null;
    }

}
