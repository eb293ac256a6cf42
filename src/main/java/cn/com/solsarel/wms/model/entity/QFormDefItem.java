/*
 * Describes FormDefItem, one field of a form definition, as a Querydsl path tree. It exposes the
 * field's title, unit, input type, required flag and numeric bounds as typed paths, plus a to-one
 * formDef association. The last constructor builds formDef with a share of the init settings, and
 * that share lets QFormDef build its own formView in turn. The remaining constructors only work
 * out type, metadata and init settings before calling it.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.FormInputType;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.math.BigDecimal;
import java.util.Date;

/**
 * QFormDefItem is a Querydsl query type for FormDefItem
 */
public class QFormDefItem extends EntityPathBase<FormDefItem> {

    private static final long serialVersionUID = -470781367L;

    /**
     * Two levels: formDef at depth one and formDef.formView at depth two.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QFormDefItem formDefItem = new QFormDefItem("formDefItem");

    public final QEntityBase _super = new QEntityBase(this);

    public final StringPath code = createString("code");

    public final StringPath comment = createString("comment");

    public final DateTimePath<Date> createTime = createDateTime("createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final QFormDef formDef;

    /**
     * formDefId lets a query select the items of one form by number, without joining through
     * formDef.
     */
    public final NumberPath<Long> formDefId = createNumber("formDefId", Long.class);

    /**
     * Compared against FormInputType constants. How the value is stored in its column is set by
     * the entity mapping, not here.
     */
    public final EnumPath<FormInputType> formInputType = createEnum("formInputType", FormInputType.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * isContainMin and isContainMax sit beside minValue and maxValue. This type only exposes them
     * as paths and applies no range logic.
     */
    public final BooleanPath isContainMax = createBoolean("isContainMax");

    public final BooleanPath isContainMin = createBoolean("isContainMin");

    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    public final BooleanPath isRequired = createBoolean("isRequired");

    /**
     * BigDecimal paths keep bound comparisons exact for decimal values.
     */
    public final NumberPath<BigDecimal> maxValue = createNumber("maxValue", BigDecimal.class);

    public final NumberPath<BigDecimal> minValue = createNumber("minValue", BigDecimal.class);

    public final NumberPath<Integer> orderNo = createNumber("orderNo", Integer.class);

    public final StringPath title = createString("title");

    public final StringPath unit = createString("unit");

    public final DateTimePath<Date> updateTime = createDateTime("updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId", Long.class);

    public QFormDefItem(String variable) {
        this(FormDefItem.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QFormDefItem(Path<? extends FormDefItem> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QFormDefItem(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QFormDefItem(PathMetadata metadata, PathInits inits) {
        this(FormDefItem.class, metadata, inits);
    }

    public QFormDefItem(Class<? extends FormDefItem> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Passing inits.get("formDef") lets the nested QFormDef decide on formView. From the
        // static formDefItem root with DIRECT2, formDef is built and so is formDef.formView.
        this.formDef = inits.isInitialized("formDef") ? new QFormDef(forProperty("formDef"), inits.get("formDef")) : null;
    }

}
