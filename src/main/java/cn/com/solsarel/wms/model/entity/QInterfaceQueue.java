/*
 * Querydsl path model for interface queue entries, exposing the request and response data, send
 * count, serial number and queue status, the owning interface function and the log rows for the
 * entry. Field initializers create the scalar and list paths. The last constructor, which the
 * others reach by delegation, creates the interfaceFunction path when PathInits allows. The
 * function path and the log list point back toward this type, and the DIRECT2 depth limit keeps
 * that cycle from building forever.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.InterfaceQueueStatus;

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

import java.util.Date;

/**
 * QInterfaceQueue is a Querydsl query type for InterfaceQueue
 */
public class QInterfaceQueue extends EntityPathBase<InterfaceQueue> {

    /**
     * Serialization version; changing it makes older serialized instances of this path unreadable.
     */
    private static final long serialVersionUID = 1612518467L;

    /**
     * Eager association depth for root paths: two levels, deeper fields null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root path aliased "interfaceQueue"; a second alias is needed to join the entity to
     * itself.
     */
    public static final QInterfaceQueue interfaceQueue = new QInterfaceQueue("interfaceQueue");

    public final QEntityBase _super = new QEntityBase(this);

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Null unless inits marks it; from the static root, the function and its interfaceServer
     * exist.
     */
    public final QInterfaceFunction interfaceFunction;

    public final NumberPath<Long> interfaceFunctionId = createNumber("interfaceFunctionId", Long.class);

    /**
     * Log collection path; elements are built with DIRECT2, so each log path's interfaceQueue is
     * available.
     */
    public final ListPath<InterfaceLog, QInterfaceLog> interfaceLogEntities = this.<InterfaceLog, QInterfaceLog>createList("interfaceLogEntities", InterfaceLog.class, QInterfaceLog.class, PathInits.DIRECT2);

    public final StringPath requestBody = createString("requestBody");

    public final StringPath responseBody = createString("responseBody");

    public final StringPath responseCode = createString("responseCode");

    public final StringPath responseMessage = createString("responseMessage");

    /**
     * Integer path, so comparisons such as lt or goe work directly in predicates.
     */
    public final NumberPath<Integer> sentCount = createNumber("sentCount", Integer.class);

    public final StringPath serialNo = createString("serialNo");

    /**
     * Enum path over InterfaceQueueStatus; compare with eq or in using constants of that enum.
     */
    public final EnumPath<InterfaceQueueStatus> status = createEnum("status", InterfaceQueueStatus.class);

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    /**
     * Root constructor using the given alias and INITS.
     */
    public QInterfaceQueue(String variable) {
        this(InterfaceQueue.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QInterfaceQueue(Path<? extends InterfaceQueue> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QInterfaceQueue(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QInterfaceQueue(PathMetadata metadata, PathInits inits) {
        this(InterfaceQueue.class, metadata, inits);
    }

    /**
     * Full constructor: super sets up this path before forProperty attaches the child path.
     */
    public QInterfaceQueue(Class<? extends InterfaceQueue> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The nested function path receives inits.get("interfaceFunction"), which has one level
        // fewer than this path's inits.
        this.interfaceFunction = inits.isInitialized("interfaceFunction") ? new QInterfaceFunction(forProperty("interfaceFunction"), inits.get("interfaceFunction")) : null;
    }

}
