/*
 * Querydsl path model for the incoming barcode entity, giving typed paths to its capacity, package
 * level, flags and audit fields. Scalar paths come from field initializers. Factory, material and
 * supplier association paths are set in the last constructor, and only when the supplied PathInits
 * mark them initialized. The other constructors differ only in how they obtain the type, metadata
 * and inits before delegating.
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
import com.querydsl.core.types.dsl.StringPath;

import java.math.BigDecimal;
import java.util.Date;

/**
 * QIncommingBarcode is a Querydsl query type for IncommingBarcode
 */
public class QIncommingBarcode extends EntityPathBase<IncommingBarcode> {

    /**
     * Serialization version; keeping it fixed keeps earlier serialized path objects readable.
     */
    private static final long serialVersionUID = -1603990310L;

    /**
     * Association depth used for root instances: two levels, deeper fields null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root path aliased "incommingBarcode"; self-joins need a separately aliased instance.
     */
    public static final QIncommingBarcode incommingBarcode = new QIncommingBarcode("incommingBarcode");

    /**
     * Must precede id, which reads _super.id while field initializers run in order.
     */
    public final QEntityBase _super = new QEntityBase(this);

    public final NumberPath<BigDecimal> capacity = createNumber("capacity", BigDecimal.class);

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    /**
     * Null unless inits marks factory; when set, it is built without nested inits.
     */
    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Boolean paths map to the entity's boolean properties, so queries filter with isTrue(),
     * isFalse() or eq(...).
     */
    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final StringPath packageLevel = createString("packageLevel");

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    /**
     * Creates a root variable path with this class's INITS.
     */
    public QIncommingBarcode(String variable) {
        this(IncommingBarcode.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QIncommingBarcode(Path<? extends IncommingBarcode> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QIncommingBarcode(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QIncommingBarcode(PathMetadata metadata, PathInits inits) {
        this(IncommingBarcode.class, metadata, inits);
    }

    /**
     * super runs first, then each association is created or left null according to inits.
     */
    public QIncommingBarcode(Class<? extends IncommingBarcode> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Factory and supplier receive no inits, while material gets inits.get("material") for its
        // own associations.
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
    }

}
