/*
 * Querydsl path model for interface function records, exposing code, name, the owning interface
 * server and the queue entries that refer to the function. Field initializers build the scalar and
 * list paths, and the final constructor builds the interfaceServer path only when PathInits names
 * it. Every other constructor resolves its type, metadata and inits, then calls that final
 * constructor.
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

import java.util.Date;

/**
 * QInterfaceFunction is a Querydsl query type for InterfaceFunction
 */
public class QInterfaceFunction extends EntityPathBase<InterfaceFunction> {

    /**
     * Serialization version tied to this path class; altering it breaks reading older serialized
     * instances.
     */
    private static final long serialVersionUID = 1873957734L;

    /**
     * Associations are built up to two levels below a root path.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path aliased "interfaceFunction".
     */
    public static final QInterfaceFunction interfaceFunction = new QInterfaceFunction("interfaceFunction");

    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath code = createString("code");

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Collection path over queue entries; element paths it produces are set up with DIRECT2.
     */
    public final ListPath<InterfaceQueue, QInterfaceQueue> interfaceQueueEntities = this.<InterfaceQueue, QInterfaceQueue>createList("interfaceQueueEntities", InterfaceQueue.class, QInterfaceQueue.class, PathInits.DIRECT2);

    /**
     * Left null when inits does not mark interfaceServer, so dereferencing it then throws
     * NullPointerException.
     */
    public final QInterfaceServer interfaceServer;

    public final NumberPath<Long> interfaceServerId = createNumber("interfaceServerId", Long.class);

    public final StringPath name = createString("name");

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    /**
     * Root constructor taking the query alias.
     */
    public QInterfaceFunction(String variable) {
        this(InterfaceFunction.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QInterfaceFunction(Path<? extends InterfaceFunction> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QInterfaceFunction(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QInterfaceFunction(PathMetadata metadata, PathInits inits) {
        this(InterfaceFunction.class, metadata, inits);
    }

    /**
     * Central constructor: the parent path must exist through super before forProperty can create
     * the server child path.
     */
    public QInterfaceFunction(Class<? extends InterfaceFunction> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The server path is created without inits; its class takes no inits argument in any of
        // its constructors.
        this.interfaceServer = inits.isInitialized("interfaceServer") ? new QInterfaceServer(forProperty("interfaceServer")) : null;
    }

}
