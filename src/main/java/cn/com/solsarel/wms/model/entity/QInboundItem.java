/*
 * Defines the Querydsl path model for the inbound item entity, so queries can refer to its
 * properties and associations in type-checked form. Field initializers build the scalar and
 * collection paths when an instance is made, and the shared id is taken from the base-entity path.
 * The single-valued associations (inbound, material, supplier) are built in the last constructor,
 * and only when the PathInits passed in mark them initialized. Every other constructor funnels
 * into that one, so the static instance and nested uses go through the same setup.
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
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.math.BigDecimal;
import java.util.Date;

/**
 * QInboundItem is a Querydsl query type for InboundItem
 */
public class QInboundItem extends EntityPathBase<InboundItem> {

    /**
     * Fixed serialization version for this path object; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1763789089L;

    /**
     * DIRECT2 asks for associations to be built two levels below a root path and leaves deeper
     * ones null. That limit is also what stops the mutual references between inbound items and
     * inbound storage from recursing without end.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Ready-made root path with the alias "inboundItem"; a query that needs the entity twice must
     * create a second instance with another alias.
     */
    public static final QInboundItem inboundItem = new QInboundItem("inboundItem");

    /**
     * Must stay declared before id, because field initializers run in textual order and id reads
     * _super.id; placed below it, id would be null.
     */
    public final QEntityBase _super = new QEntityBase(this);

    /**
     * The string given to each create call is the property name written into generated queries, so
     * it must match the mapped entity property exactly.
     */
    public final NumberPath<BigDecimal> balanceQuantity = createNumber("balanceQuantity", BigDecimal.class);

    public final StringPath batchNumber = createString("batchNumber");

    public final StringPath comment = createString("comment");

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath erpItemNo = createString("erpItemNo");

    public final StringPath extendData1 = createString("extendData1");

    public final StringPath extendData2 = createString("extendData2");

    public final StringPath extendData3 = createString("extendData3");

    public final StringPath extendData4 = createString("extendData4");

    public final StringPath extendData5 = createString("extendData5");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Null unless inits marks inbound as initialized; from the static root, a chain three
     * associations deep, such as inboundItem.inbound.<assoc>.<assoc>, reaches a null field and
     * throws NullPointerException.
     */
    public final QInbound inbound;

    /**
     * Collection path over the item's barcodes; element paths it hands out are built with DIRECT2,
     * so they get their own associations filled in.
     */
    public final ListPath<InboundBarcode, QInboundBarcode> inboundBarcodeEntities = this.<InboundBarcode, QInboundBarcode>createList("inboundBarcodeEntities", InboundBarcode.class, QInboundBarcode.class, PathInits.DIRECT2);

    public final NumberPath<Long> inboundId = createNumber("inboundId", Long.class);

    public final ListPath<InboundStorage, QInboundStorage> inboundStorageEntities = this.<InboundStorage, QInboundStorage>createList("inboundStorageEntities", InboundStorage.class, QInboundStorage.class, PathInits.DIRECT2);

    public final NumberPath<Integer> itemNo = createNumber("itemNo", Integer.class);

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final NumberPath<Long> movePlanItemId = createNumber("movePlanItemId", Long.class);

    public final ListPath<OnTask, QOnTask> onTaskEntities = this.<OnTask, QOnTask>createList("onTaskEntities", OnTask.class, QOnTask.class, PathInits.DIRECT2);

    public final NumberPath<Long> preId = createNumber("preId", Long.class);

    public final StringPath preModel = createString("preModel");

    public final StringPath preNo = createString("preNo");

    public final NumberPath<BigDecimal> quantity = createNumber("quantity", BigDecimal.class);

    public final EnumPath<StorageStatus> storageStatus = createEnum("storageStatus", StorageStatus.class);

    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public final NumberPath<BigDecimal> writeOffQuantity = createNumber("writeOffQuantity", BigDecimal.class);

    /**
     * Root constructor: makes a variable path with the given alias and applies this class's own
     * INITS.
     */
    public QInboundItem(String variable) {
        this(InboundItem.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Takes type and metadata from an existing path; PathInits.getFor chooses the init depth from
     * where that path sits relative to its root.
     */
    public QInboundItem(Path<? extends InboundItem> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    /**
     * Used when this type is a property of another path; getFor derives the inits from the
     * metadata's position.
     */
    public QInboundItem(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QInboundItem(PathMetadata metadata, PathInits inits) {
        this(InboundItem.class, metadata, inits);
    }

    /**
     * Full constructor reached by all the others; super must run first so that forProperty can
     * create child paths under this one.
     */
    public QInboundItem(Class<? extends InboundItem> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get hands the remaining depth to the nested path, so each level down uses up one
        // of the two levels DIRECT2 grants.
        this.inbound = inits.isInitialized("inbound") ? new QInbound(forProperty("inbound"), inits.get("inbound")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        // No inits are passed to the company path here, unlike inbound and material.
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
    }

}
