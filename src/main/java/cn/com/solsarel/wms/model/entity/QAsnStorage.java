/*
 * Exposes AsnStorage's columns as typed Querydsl paths, along with its links to an ASN item, a
 * material, a supplier and four barcode relations. Plain fields are created once per instance. The
 * seven relation fields are assigned only in the five-argument constructor, and each stays null
 * unless the PathInits allow it. Each relation path sits under its own property name, so the four
 * barcode paths can be joined or filtered independently even though they share one type.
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

/**
 * QAsnStorage is a Querydsl query type for AsnStorage
 */
public class QAsnStorage extends EntityPathBase<AsnStorage> {

    private static final long serialVersionUID = -1396504886L;

    /**
     * For a root variable, two hops are initialized. For example, asnStorage.asnItem is built
     * here, and asnStorage.asnItem.asn is built by QAsnItem's constructor with the nested inits.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias used in generated queries. A second, differently named instance is needed when
     * AsnStorage appears twice in one query.
     */
    public static final QAsnStorage asnStorage = new QAsnStorage("asnStorage");

    public final QEntityBase _super = new QEntityBase(this);

    /**
     * Null when the inits exclude asnItem. Check the depth before chaining further through this
     * field.
     */
    public final QAsnItem asnItem;

    public final NumberPath<Long> asnItemId = createNumber("asnItemId", Long.class);

    public final StringPath batchNumber = createString("batchNumber");

    /**
     * cartonBarcode, caseBarcode, palletBarcode and singleBarcode are all QBarcode paths under
     * different property names, so each one joins or filters on its own relation.
     */
    public final QBarcode cartonBarcode;

    public final NumberPath<Long> cartonBarcodeId = createNumber("cartonBarcodeId", Long.class);

    public final QBarcode caseBarcode;

    public final NumberPath<Long> caseBarcodeId = createNumber("caseBarcodeId", Long.class);

    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath extendData1 = createString("extendData1");

    public final StringPath extendData2 = createString("extendData2");

    public final StringPath extendData3 = createString("extendData3");

    public final StringPath extendData4 = createString("extendData4");

    public final StringPath extendData5 = createString("extendData5");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId", Long.class);

    public final QBarcode palletBarcode;

    public final NumberPath<Long> palletBarcodeId = createNumber("palletBarcodeId", Long.class);

    public final NumberPath<java.math.BigDecimal> quantity = createNumber("quantity", java.math.BigDecimal.class);

    public final QBarcode singleBarcode;

    public final NumberPath<Long> singleBarcodeId = createNumber("singleBarcodeId", Long.class);

    /**
     * Built without nested inits, so QCompany works out its own inits from the metadata.
     */
    public final QCompany supplier;

    public final NumberPath<Long> supplierId = createNumber("supplierId", Long.class);

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public QAsnStorage(String variable) {
        this(AsnStorage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Reuses the given path's type and metadata, so the new instance refers to the same query node
     * rather than a new alias.
     */
    public QAsnStorage(Path<? extends AsnStorage> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAsnStorage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAsnStorage(PathMetadata metadata, PathInits inits) {
        this(AsnStorage.class, metadata, inits);
    }

    /**
     * The only constructor that assigns relation fields. The others supply a type, metadata and
     * inits and then delegate here.
     */
    public QAsnStorage(Class<? extends AsnStorage> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // asnItem receives the nested inits for that property, so its own asn and material paths
        // exist only when that nested budget allows them.
        this.asnItem = inits.isInitialized("asnItem") ? new QAsnItem(forProperty("asnItem"), inits.get("asnItem")) : null;
        this.cartonBarcode = inits.isInitialized("cartonBarcode") ? new QBarcode(forProperty("cartonBarcode"), inits.get("cartonBarcode")) : null;
        this.caseBarcode = inits.isInitialized("caseBarcode") ? new QBarcode(forProperty("caseBarcode"), inits.get("caseBarcode")) : null;
        this.material = inits.isInitialized("material") ? new QMaterial(forProperty("material"), inits.get("material")) : null;
        this.palletBarcode = inits.isInitialized("palletBarcode") ? new QBarcode(forProperty("palletBarcode"), inits.get("palletBarcode")) : null;
        this.singleBarcode = inits.isInitialized("singleBarcode") ? new QBarcode(forProperty("singleBarcode"), inits.get("singleBarcode")) : null;
        // Unlike the barcode, material and asnItem relations, supplier receives no nested inits
        // and uses the one-argument QCompany constructor.
        this.supplier = inits.isInitialized("supplier") ? new QCompany(forProperty("supplier")) : null;
    }

}
