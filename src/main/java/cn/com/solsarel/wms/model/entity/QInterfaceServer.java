/*
 * Querydsl path model for interface server records, exposing the name, resend count, audit fields
 * and the lists of functions and URLs belonging to the server. It has no single-valued association
 * fields, so it keeps no INITS, and each constructor passes type and metadata straight to the
 * superclass without any PathInits.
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
 * QInterfaceServer is a Querydsl query type for InterfaceServer
 */
public class QInterfaceServer extends EntityPathBase<InterfaceServer> {

    /**
     * Serialization version; previously serialized path objects stay readable only while it is
     * unchanged.
     */
    private static final long serialVersionUID = -1508664751L;

    /**
     * Default root path aliased "interfaceServer".
     */
    public static final QInterfaceServer interfaceServer = new QInterfaceServer("interfaceServer");

    /**
     * Has to stay ahead of id, which copies _super.id during ordered field initialization.
     */
    public final QEntityBase _super = new QEntityBase(this);

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * List path over the server's functions; element paths are built with DIRECT2, so each
     * function's interfaceServer path is available.
     */
    public final ListPath<InterfaceFunction, QInterfaceFunction> interfaceFunctionEntities = this.<InterfaceFunction, QInterfaceFunction>createList("interfaceFunctionEntities", InterfaceFunction.class, QInterfaceFunction.class, PathInits.DIRECT2);

    public final ListPath<InterfaceUrl, QInterfaceUrl> interfaceUrlEntities = this.<InterfaceUrl, QInterfaceUrl>createList("interfaceUrlEntities", InterfaceUrl.class, QInterfaceUrl.class, PathInits.DIRECT2);

    public final StringPath name = createString("name");

    public final NumberPath<Integer> resendCount = createNumber("resendCount", Integer.class);

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    /**
     * Root constructor; no inits are needed because nothing is built in a constructor body.
     */
    public QInterfaceServer(String variable) {
        super(InterfaceServer.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from another path.
     */
    public QInterfaceServer(Path<? extends InterfaceServer> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this type is a property of another path, as with the interfaceServer field of the
     * function path.
     */
    public QInterfaceServer(PathMetadata metadata) {
        super(InterfaceServer.class, metadata);
    }

}
