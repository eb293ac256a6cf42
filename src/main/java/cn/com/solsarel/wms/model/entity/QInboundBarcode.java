/*
 * Describes InboundBarcode as a Querydsl path tree. It records a quantity of a barcode tied to an
 * inbound item, with an isCurrent flag. Both links, barcode and inboundItem, are built in the last
 * constructor from a share of the init settings, so each can build its own associations one level
 * down. The other constructors only work out type, metadata and settings before calling it.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import java.math.BigDecimal;
import java.util.Date;

/**
 * QInboundBarcode is a Querydsl query type for InboundBarcode
 */
public class QInboundBarcode extends EntityPathBase<InboundBarcode> {

    private static final long serialVersionUID = -2038843470L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QInboundBarcode inboundBarcode = new QInboundBarcode("inboundBarcode");

    public final QEntityBase _super = new QEntityBase(this);

    /**
     * Null unless the init settings include barcode. barcodeId below is always available.
     */
    public final QBarcode barcode;

    public final NumberPath<Long> barcodeId = createNumber("barcodeId", Long.class);

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Joining through inboundItem reaches QInboundItem's own paths up to the remaining init depth.
     */
    public final QInboundItem inboundItem;

    public final NumberPath<Long> inboundItemId = createNumber("inboundItemId", Long.class);

    /**
     * isCurrent is only a boolean path. Picking the current row per item is left to the query.
     */
    public final BooleanPath isCurrent = createBoolean("isCurrent");

    /**
     * quantity is a BigDecimal path, so sums and comparisons stay exact.
     */
    public final NumberPath<BigDecimal> quantity = createNumber("quantity", BigDecimal.class);

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public QInboundBarcode(String variable) {
        this(InboundBarcode.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QInboundBarcode(Path<? extends InboundBarcode> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QInboundBarcode(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QInboundBarcode(PathMetadata metadata, PathInits inits) {
        this(InboundBarcode.class, metadata, inits);
    }

    public QInboundBarcode(Class<? extends InboundBarcode> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.barcode = inits.isInitialized("barcode") ? new QBarcode(forProperty("barcode"), inits.get("barcode")) : null;
        // Both links receive inits.get(...). With the DIRECT2 root, inboundItem's direct
        // associations are built too.
        this.inboundItem = inits.isInitialized("inboundItem") ? new QInboundItem(forProperty("inboundItem"), inits.get("inboundItem")) : null;
    }

}
