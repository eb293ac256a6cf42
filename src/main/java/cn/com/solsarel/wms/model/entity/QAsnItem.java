/*
 * Provides typed Querydsl paths for the AsnItem entity, so queries name its columns and relations
 * through fields rather than strings. Each scalar field is created eagerly as a child of this
 * path, using its property name. The asn and material relations are built only as far as the
 * PathInits passed in allow. All five constructors funnel into the last one, and that is the only
 * place the relation fields are assigned.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QAsnItem is a Querydsl query type for AsnItem
 */
public class QAsnItem extends EntityPathBase<AsnItem> {

    private static final long serialVersionUID = 1678946596L;

    /**
     * A root instance initializes relation paths two hops deep, which bounds how far construction
     * recurses into related Q-types.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared default instance whose variable name becomes the alias in generated queries. When the
     * entity appears twice in one query, such as a self-join, create another QAsnItem with a
     * distinct name.
     */
    public static final QAsnItem asnItem = new QAsnItem("asnItem");

    /**
     * Built on this same path, so the inherited paths resolve against this instance's alias.
     */
    public final QEntityBase _super = new QEntityBase(this);

    /**
     * Null when the inits do not cover asn, so navigating past the initialized depth throws a
     * NullPointerException.
     */
    public final QAsn asn;

    public final NumberPath<Long> asnId = createNumber("asnId", Long.class);

    /**
     * Element paths for this collection are built with DIRECT2, whatever inits this instance
     * itself received.
     */
    public final ListPath<AsnStorage, QAsnStorage> asnStorageEntities = this.<AsnStorage, QAsnStorage>createList("asnStorageEntities", AsnStorage.class, QAsnStorage.class, PathInits.DIRECT2);

    public final StringPath batchNumber = createString("batchNumber");

    public final NumberPath<java.math.BigDecimal> cartonCapacity = createNumber("cartonCapacity", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> caseCapacity = createNumber("caseCapacity", java.math.BigDecimal.class);

    public final StringPath comment = createString("comment");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final NumberPath<java.math.BigDecimal> finishedQuantity = createNumber("finishedQuantity", java.math.BigDecimal.class);

    /**
     * The same object as the base path's id, so a predicate on either field is identical.
     */
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Integer> itemNo = createNumber("itemNo", Integer.class);

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final NumberPath<java.math.BigDecimal> palletCapacity = createNumber("palletCapacity", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> planQuantity = createNumber("planQuantity", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> quantity = createNumber("quantity", java.math.BigDecimal.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public QAsnItem(String variable) {
        this(AsnItem.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAsnItem(Path<? extends AsnItem> path) {
        // Keeps the runtime type of the given path, so a subtype path keeps its own class, and
        // derives the inits from its metadata.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAsnItem(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAsnItem(PathMetadata metadata, PathInits inits) {
        this(AsnItem.class, metadata, inits);
    }

    public QAsnItem(Class<? extends AsnItem> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Each relation receives the sub-inits for its property name, so the depth budget shrinks
        // by one level per hop. For example, from the root, asnItem.asn is built, and QAsn
        // receives what remains.
        this.asn = inits.isInitialized("asn") ? new QAsn(forProperty("asn"), inits.get("asn")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
    }

}
