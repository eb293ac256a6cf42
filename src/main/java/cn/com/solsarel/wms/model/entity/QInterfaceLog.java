/*
 * Querydsl path model for interface log rows, one per request and response exchange, with
 * timestamps, bodies, response code and message, and a success flag. Scalar paths come from field
 * initializers. The final constructor, which all others call, adds the interfaceQueue association
 * path when PathInits allows it.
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

import java.util.Date;

/**
 * QInterfaceLog is a Querydsl query type for InterfaceLog
 */
public class QInterfaceLog extends EntityPathBase<InterfaceLog> {

    /**
     * Serialization version; previously serialized instances need the same value to be read back.
     */
    private static final long serialVersionUID = 989381366L;

    /**
     * Associations are built two levels deep from a root path.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root path aliased "interfaceLog".
     */
    public static final QInterfaceLog interfaceLog = new QInterfaceLog("interfaceLog");

    public final QEntityBase _super = new QEntityBase(this);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Built from the static root together with the queue's own interfaceFunction, but that
     * function's interfaceServer is left null.
     */
    public final QInterfaceQueue interfaceQueue;

    public final NumberPath<Long> interfaceQueueId = createNumber("interfaceQueueId", Long.class);

    /**
     * Boolean path; filter with isTrue() or isFalse().
     */
    public final BooleanPath isSuccess = createBoolean("isSuccess");

    public final StringPath requestBody = createString("requestBody");

    public final DateTimePath<Date> requestTime = createDateTime("requestTime", Date.class);

    public final StringPath responseBody = createString("responseBody");

    public final StringPath responseCode = createString("responseCode");

    public final StringPath responseMessage = createString("responseMessage");

    public final DateTimePath<Date> responseTime = createDateTime("responseTime", Date.class);

    /**
     * Builds a root variable path with INITS.
     */
    public QInterfaceLog(String variable) {
        this(InterfaceLog.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QInterfaceLog(Path<? extends InterfaceLog> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QInterfaceLog(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QInterfaceLog(PathMetadata metadata, PathInits inits) {
        this(InterfaceLog.class, metadata, inits);
    }

    /**
     * All constructors end here; the association is created after super and only if inits names
     * it.
     */
    public QInterfaceLog(Class<? extends InterfaceLog> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits.get passes one fewer level of depth down to the queue path.
        this.interfaceQueue = inits.isInitialized("interfaceQueue") ? new QInterfaceQueue(forProperty("interfaceQueue"), inits.get("interfaceQueue")) : null;
    }

}
