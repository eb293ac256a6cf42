/*
 * Describes EnterTime as a Querydsl path tree, so queries can name its columns and joins with
 * checked types. Scalar columns become String, Number and DateTime paths when the fields are
 * initialized. The factory, material and supplier associations become nested query types, built in
 * the last constructor only when the init settings ask for them. Every other constructor leads to
 * that one, so the init settings decide how deep the tree goes.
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
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QEnterTime is a Querydsl query type for EnterTime
 */
public class QEnterTime extends EntityPathBase<EnterTime> {

    private static final long serialVersionUID = 1625292282L;

    /**
     * Two-level init depth: a root path builds its direct associations and their associations, and
     * anything deeper stays null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root variable, built during class initialization. INITS above must stay declared
     * first, or this constructor would read a null INITS.
     */
    public static final QEnterTime enterTime = new QEnterTime("enterTime");

    /**
     * Must stay above id, because field initializers run in textual order and id is read from this
     * object.
     */
    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath batchNumber = createString("batchNumber");

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final QFactory factory;

    /**
     * factoryId is always created, so filters can use it without a join even when factory is null.
     */
    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    public final DateTimePath<Date> firstTime = createDateTime("firstTime", Date.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> inboundItemId = createNumber("inboundItemId", Long.class);

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public QEnterTime(String variable) {
        this(EnterTime.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QEnterTime(Path<? extends EnterTime> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QEnterTime(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QEnterTime(PathMetadata metadata, PathInits inits) {
        this(EnterTime.class, metadata, inits);
    }

    public QEnterTime(Class<? extends EnterTime> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        // Material gets its share of the init settings, so its own associations are built one
        // level down. Factory and supplier are built from the path alone.
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
    }

}
