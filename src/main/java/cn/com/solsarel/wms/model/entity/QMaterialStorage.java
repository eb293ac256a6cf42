/*
 * Query path model for MaterialStorage rows, used with QueryDSL to build typed predicates and
 * projections over the entity's properties. Scalar properties become final path fields, each
 * created from its property name when the object is built. Relation paths to factory, material and
 * warehouse are built in the three-argument constructor, and only when the PathInits allow it.
 * Every other constructor funnels into that one, and the static instance gives a ready root alias.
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

public class QMaterialStorage extends EntityPathBase<MaterialStorage> {

    private static final long serialVersionUID = -1716433975L;

    /**
     * DIRECT2 asks for direct relations and their relations one level further down; relation
     * fields deeper than that are left null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QMaterialStorage materialStorage = new QMaterialStorage("materialStorage");

    /**
     * Must be declared before id, because field initializers run in textual order and id reads
     * _super.id; moved below it, id's initializer would throw a NullPointerException.
     */
    public final QEntityBase _super = new QEntityBase(this);

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Double> lockedQuantity = createNumber("lockedQuantity", Double.class);

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final NumberPath<java.math.BigDecimal> quantity = createNumber("quantity", java.math.BigDecimal.class);

    public final EnumPath<cn.com.solsarel.wms.model.enums.StorageStatus> storageStatus = createEnum("storageStatus", cn.com.solsarel.wms.model.enums.StorageStatus.class);

    public final QWarehouse warehouse;

    public final NumberPath<Long> warehouseId = createNumber("warehouseId", Long.class);

    public QMaterialStorage(String variable) {
        this((Class<? extends MaterialStorage>) MaterialStorage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QMaterialStorage(Path<? extends MaterialStorage> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QMaterialStorage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QMaterialStorage(PathMetadata metadata, PathInits inits) {
        this((Class<? extends MaterialStorage>) MaterialStorage.class, metadata, inits);
    }

    public QMaterialStorage(Class<? extends MaterialStorage> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // factory is built without nested inits, while material and warehouse receive
        // inits.get(name), so their own relations follow whatever depth remains.
        this.factory = inits.isInitialized("factory") ? new QFactory(forProperty("factory")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        this.warehouse = inits.isInitialized("warehouse") ? new QWarehouse(forProperty("warehouse"), inits.get("warehouse")) : null;
    }

}
