/*
 * Querydsl path model for inbound storage records, exposing batch, barcode ids, storage id,
 * quantity and status for type-safe query building. Field initializers create the scalar paths.
 * The last constructor, which every other constructor chains into, creates the inbound item,
 * material and supplier association paths only where the passed PathInits allow. Because
 * inboundItem is a QInboundItem that in turn holds a list of QInboundStorage, the depth limit in
 * INITS is what keeps construction finite.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.StorageStatus;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.math.BigDecimal;
import java.util.Date;

/**
 * QInboundStorage is a Querydsl query type for InboundStorage
 */
public class QInboundStorage extends EntityPathBase<InboundStorage> {

    /**
     * Serialization version of the path object; previously serialized instances only deserialize
     * while it stays unchanged.
     */
    private static final long serialVersionUID = 705434029L;

    /**
     * Two association levels below a root are built eagerly; anything deeper stays null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path aliased "inboundStorage", usable directly in queries that mention the
     * entity only once.
     */
    public static final QInboundStorage inboundStorage = new QInboundStorage("inboundStorage");

    /**
     * Declared ahead of id because id copies _super.id during field initialization, which runs top
     * to bottom.
     */
    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath batchNumber = createString("batchNumber");

    public final NumberPath<Long> cartonBarcodeId = createNumber("cartonBarcodeId", Long.class);

    public final NumberPath<Long> caseBarcodeId = createNumber("caseBarcodeId", Long.class);

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath extendData1 = createString("extendData1");

    public final StringPath extendData2 = createString("extendData2");

    public final StringPath extendData3 = createString("extendData3");

    public final StringPath extendData4 = createString("extendData4");

    public final StringPath extendData5 = createString("extendData5");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * From the static root, inboundStorage.inboundItem and that item's inbound, material and
     * supplier exist, but their associations are null.
     */
    public final QInboundItem inboundItem;

    public final NumberPath<Long> inboundItemId = createNumber("inboundItemId", Long.class);

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    /**
     * Barcode references are plain id numbers rather than association paths, so queries compare
     * ids directly and cannot reach barcode fields through this type.
     */
    public final NumberPath<Long> palletBarcodeId = createNumber("palletBarcodeId", Long.class);

    public final NumberPath<BigDecimal> quantity = createNumber("quantity", BigDecimal.class);

    public final NumberPath<Long> singleBarcodeId = createNumber("singleBarcodeId", Long.class);

    public final NumberPath<Long> storageId = createNumber("storageId", Long.class);

    public final EnumPath<StorageStatus> storageStatus = createEnum("storageStatus", StorageStatus.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    /**
     * Builds a root path under the given alias with the class-level INITS.
     */
    public QInboundStorage(String variable) {
        this(InboundStorage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Reuses another path's type and metadata; the init depth is picked by getFor from that path's
     * position.
     */
    public QInboundStorage(Path<? extends InboundStorage> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    /**
     * Entry point when this type appears as a property of a parent path.
     */
    public QInboundStorage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QInboundStorage(PathMetadata metadata, PathInits inits) {
        this(InboundStorage.class, metadata, inits);
    }

    /**
     * All constructors end here; association fields are assigned after super so forProperty has a
     * parent to attach to.
     */
    public QInboundStorage(Class<? extends InboundStorage> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Null when inits does not name inboundItem; otherwise the item path gets the reduced
        // inits for its own associations.
        this.inboundItem = inits.isInitialized("inboundItem") ? new QInboundItem(forProperty("inboundItem"), inits.get("inboundItem")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        // The company path is created without forwarding any inits.
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
    }

}
