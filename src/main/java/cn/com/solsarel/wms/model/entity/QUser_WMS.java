/*
 * Query paths for User_WMS, which extends the User entity: every path but lastFactoryId is
 * inherited and is borrowed from a QUser instance instead of being created here. The inherited
 * fields are final but assigned in the constructor, not at declaration. They are therefore only
 * set once the last constructor has run, and every other constructor reaches it. Because each
 * field holds the QUser path object itself, expressions built on this class and on its _super
 * render the same way.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.model.entity.Application;
import cn.com.solsarel.model.entity.Notification;
import cn.com.solsarel.model.entity.QApplication;
import cn.com.solsarel.model.entity.QNotification;
import cn.com.solsarel.model.entity.QOrganization;
import cn.com.solsarel.model.entity.QShortcut;
import cn.com.solsarel.model.entity.QTask;
import cn.com.solsarel.model.entity.QUser;
import cn.com.solsarel.model.entity.QUserRole;
import cn.com.solsarel.model.entity.QUserRoleData;
import cn.com.solsarel.model.entity.QViewColumn;
import cn.com.solsarel.model.entity.Shortcut;
import cn.com.solsarel.model.entity.Task;
import cn.com.solsarel.model.entity.UserRole;
import cn.com.solsarel.model.entity.UserRoleData;
import cn.com.solsarel.model.entity.ViewColumn;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QUser_WMS is a Querydsl query type for User_WMS
 */
public class QUser_WMS extends EntityPathBase<User_WMS> {

    private static final long serialVersionUID = 783767284L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default instance with the variable name user_WMS; joining users twice in one query needs a
     * second instance with another variable name.
     */
    public static final QUser_WMS user_WMS = new QUser_WMS("user_WMS");

    /**
     * A QUser over the same type, metadata and inits as this path, so its paths carry this path's
     * variable, and the inherited fields below point at its path objects.
     */
    public final QUser _super;

    //inherited
    public final StringPath account;

    //inherited
    public final NumberPath<Long> agentId;

    //inherited
    public final ListPath<Application, QApplication> applicationEntitiesOfApplicant;

    //inherited
    public final DateTimePath<java.util.Date> createTime;

    //inherited
    public final NumberPath<Long> createUserId;

    //inherited
    public final StringPath dataPermission;

    //inherited
    public final StringPath email;

    //inherited
    public final NumberPath<Long> id;

    //inherited
    public final BooleanPath isDeleted;

    //inherited
    public final BooleanPath isDisabled;

    /**
     * The only column User_WMS declares itself, so it is created at field initialisation like the
     * paths in the other entity query types.
     */
    public final NumberPath<Long> lastFactoryId = createNumber("lastFactoryId", Long.class);

    //inherited
    public final StringPath mobile;

    //inherited
    public final StringPath name;

    //inherited
    public final ListPath<Notification, QNotification> notificationEntitiesOfDestination;

    //inherited
    public final QOrganization organization;

    //inherited
    public final NumberPath<Long> organizationId;

    //inherited
    public final StringPath password;

    //inherited
    public final ListPath<Shortcut, QShortcut> shortcutEntities;

    //inherited
    public final ListPath<Task, QTask> taskEntitiesOfDestination;

    //inherited
    public final ListPath<Task, QTask> taskEntitiesOfHandler;

    //inherited
    public final DateTimePath<java.util.Date> updateTime;

    //inherited
    public final NumberPath<Long> updateUserId;

    //inherited
    public final ListPath<UserRoleData, QUserRoleData> userRoleDataEntities;

    //inherited
    public final ListPath<UserRole, QUserRole> userRoleEntities;

    //inherited
    public final ListPath<ViewColumn, QViewColumn> viewColumnEntities;

    public QUser_WMS(String variable) {
        this(User_WMS.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    @SuppressWarnings("all")
    public QUser_WMS(Path<? extends User_WMS> path) {
        // Builds over an existing path, keeping its type and metadata, with the inits chosen by
        // PathInits.getFor from that metadata and INITS.
        this((Class) path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QUser_WMS(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QUser_WMS(PathMetadata metadata, PathInits inits) {
        this(User_WMS.class, metadata, inits);
    }

    public QUser_WMS(Class<? extends User_WMS> type, PathMetadata metadata, PathInits inits) {
        // EntityPathBase is set up first, then _super is created on the same arguments so both
        // describe one variable.
        super(type, metadata, inits);
        // Passing type keeps User_WMS as the path type inside QUser; every assignment below reads
        // from _super, so it has to be set first.
        this._super = new QUser(type, metadata, inits);
        this.account = _super.account;
        this.agentId = _super.agentId;
        this.applicationEntitiesOfApplicant = _super.applicationEntitiesOfApplicant;
        this.createTime = _super.createTime;
        this.createUserId = _super.createUserId;
        this.dataPermission = _super.dataPermission;
        this.email = _super.email;
        this.id = _super.id;
        this.isDeleted = _super.isDeleted;
        this.isDisabled = _super.isDisabled;
        this.mobile = _super.mobile;
        this.name = _super.name;
        this.notificationEntitiesOfDestination = _super.notificationEntitiesOfDestination;
        this.organization = _super.organization;
        this.organizationId = _super.organizationId;
        this.password = _super.password;
        this.shortcutEntities = _super.shortcutEntities;
        this.taskEntitiesOfDestination = _super.taskEntitiesOfDestination;
        this.taskEntitiesOfHandler = _super.taskEntitiesOfHandler;
        this.updateTime = _super.updateTime;
        this.updateUserId = _super.updateUserId;
        this.userRoleDataEntities = _super.userRoleDataEntities;
        this.userRoleEntities = _super.userRoleEntities;
        this.viewColumnEntities = _super.viewColumnEntities;
    }

}
