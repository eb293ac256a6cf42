/*
 * Describes FormDef as a Querydsl path tree: scalar columns, a list of its item rows, and a to-one
 * formView association typed by QDataView from another package. All constructors lead to the last
 * one, which builds formView only if the init settings include it. QFormDefItem embeds this type
 * with a share of its own settings, which is how formView gets built one level below an item.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.model.entity.QDataView;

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

import java.util.Date;

/**
 * QFormDef is a Querydsl query type for FormDef
 */
public class QFormDef extends EntityPathBase<FormDef> {

    private static final long serialVersionUID = 1711701526L;

    /**
     * Root init depth. formView is built for root paths and for paths one level below a root.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QFormDef formDef = new QFormDef("formDef");

    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath code = createString("code");

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    /**
     * Items point back through QFormDefItem.formDef, so a query can go from a form to its items
     * and from an item to its form.
     */
    public final ListPath<FormDefItem, QFormDefItem> formDefItemEntities = this.<FormDefItem, QFormDefItem>createList("formDefItemEntities", FormDefItem.class, QFormDefItem.class, PathInits.DIRECT2);

    public final QDataView formView;

    /**
     * formViewId stays usable in predicates even when formView is left null.
     */
    public final NumberPath<Long> formViewId = createNumber("formViewId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    public final StringPath name = createString("name");

    public final NumberPath<Integer> orderNo = createNumber("orderNo", Integer.class);

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public QFormDef(String variable) {
        this(FormDef.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QFormDef(Path<? extends FormDef> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QFormDef(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QFormDef(PathMetadata metadata, PathInits inits) {
        this(FormDef.class, metadata, inits);
    }

    public QFormDef(Class<? extends FormDef> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // QDataView receives only the path, so no init settings reach it.
        this.formView = inits.isInitialized("formView") ? new QDataView(forProperty("formView")) : null;
    }

}
