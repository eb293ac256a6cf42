/*
 * Query path model for MovePlanItem, one line of a move plan. It covers quantity, capacity, batch
 * and status columns, links to its material, plan and supplier, and collections of storage rows,
 * off tasks and storage locks. Scalar column paths are created as fields, while relation paths are
 * created in the three-argument constructor according to the PathInits handed in. It links upward
 * to QMovePlan, whose item list points back here. That loop stays finite because each nested
 * constructor receives the shallower inits returned by inits.get.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QMovePlanItem extends EntityPathBase<MovePlanItem> {

    private static final long serialVersionUID = 1229142136L;

    /**
     * From the root instance, movePlanItem.movePlan is built with one remaining level, so
     * movePlanItem.movePlan.sourceWarehouse exists while that warehouse path's own relation fields
     * are null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QMovePlanItem movePlanItem = new QMovePlanItem("movePlanItem");

    /**
     * Has to stay above id, which reads it during field initialization.
     */
    public final QEntityBase _super = new QEntityBase(this);

    /**
     * Quantity paths are BigDecimal, so arithmetic expressions such as
     * quantity.subtract(outboundQuantity) keep BigDecimal typing.
     */
    public final NumberPath<java.math.BigDecimal> availableQuantity = createNumber("availableQuantity", java.math.BigDecimal.class);

    public final StringPath batchNumber = createString("batchNumber");

    public final NumberPath<java.math.BigDecimal> cartonCapacity = createNumber("cartonCapacity", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> caseCapacity = createNumber("caseCapacity", java.math.BigDecimal.class);

    public final StringPath comment = createString("comment");

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath erpItemNo = createString("erpItemNo");

    public final StringPath extendData1 = createString("extendData1");

    public final StringPath extendData2 = createString("extendData2");

    public final StringPath extendData3 = createString("extendData3");

    public final StringPath extendData4 = createString("extendData4");

    public final StringPath extendData5 = createString("extendData5");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<java.math.BigDecimal> inboundQuantity = createNumber("inboundQuantity", java.math.BigDecimal.class);

    public final EnumPath<cn.com.solsarel.wms.model.enums.InspectionStatus> inspectionStatus = createEnum("inspectionStatus", cn.com.solsarel.wms.model.enums.InspectionStatus.class);

    public final NumberPath<Integer> itemNo = createNumber("itemNo", Integer.class);

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final QMovePlan movePlan;

    public final NumberPath<Long> movePlanId = createNumber("movePlanId", Long.class);

    /**
     * Collection paths create element paths with DIRECT2 inits, for example through any(),
     * independent of the depth left at this item.
     */
    public final ListPath<MovePlanStorage, QMovePlanStorage> movePlanStorageEntities = this.<MovePlanStorage, QMovePlanStorage>createList("movePlanStorageEntities", MovePlanStorage.class, QMovePlanStorage.class, PathInits.DIRECT2);

    public final NumberPath<java.math.BigDecimal> offQuantity = createNumber("offQuantity", java.math.BigDecimal.class);

    public final ListPath<OffTask, QOffTask> offTaskEntities = this.<OffTask, QOffTask>createList("offTaskEntities", OffTask.class, QOffTask.class, PathInits.DIRECT2);

    public final NumberPath<java.math.BigDecimal> onQuantity = createNumber("onQuantity", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> outboundQuantity = createNumber("outboundQuantity", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> palletCapacity = createNumber("palletCapacity", java.math.BigDecimal.class);

    public final NumberPath<Long> preId = createNumber("preId", Long.class);

    public final StringPath preModel = createString("preModel");

    public final StringPath preNo = createString("preNo");

    public final NumberPath<java.math.BigDecimal> quantity = createNumber("quantity", java.math.BigDecimal.class);

    public final ListPath<StorageLock, QStorageLock> storageLockEntities = this.<StorageLock, QStorageLock>createList("storageLockEntities", StorageLock.class, QStorageLock.class, PathInits.DIRECT2);

    public final EnumPath<cn.com.solsarel.wms.model.enums.StorageStatus> storageStatus = createEnum("storageStatus", cn.com.solsarel.wms.model.enums.StorageStatus.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public QMovePlanItem(String variable) {
        this((Class<? extends MovePlanItem>) MovePlanItem.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Copies type and metadata from an existing path; getFor hands back INITS only for root
     * metadata, and a shallower setting otherwise.
     */
    public QMovePlanItem(Path<? extends MovePlanItem> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QMovePlanItem(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QMovePlanItem(PathMetadata metadata, PathInits inits) {
        this((Class<? extends MovePlanItem>) MovePlanItem.class, metadata, inits);
    }

    /**
     * Runs after all field initializers, so the scalar paths are already bound to this path's
     * metadata when relations are added.
     */
    public QMovePlanItem(Class<? extends MovePlanItem> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        // Passing inits.get("movePlan") shortens the depth. When the inits do not name movePlan,
        // the field stays null, and reaching the plan then needs an explicit join.
        this.movePlan = inits.isInitialized("movePlan") ? new QMovePlan(forProperty("movePlan"), inits.get("movePlan")) : null;
        // supplier gets no nested inits, unlike material and movePlan.
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
    }

}
