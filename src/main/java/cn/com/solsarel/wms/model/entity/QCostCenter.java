/*
 * Supplies typed Querydsl paths for the CostCenter entity: code, ERP codes, name, flags, audit
 * fields, a factory relation, and collections of inbound, outbound and move-plan documents that
 * reference it as a source or target. Scalar and collection paths are created as fields. The
 * single factory relation path is assigned in the final constructor according to a PathInits
 * setting, and every other constructor delegates to that constructor.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;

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
 * QCostCenter is a Querydsl query type for CostCenter
 */
@SuppressWarnings("serial")
public class QCostCenter extends EntityPathBase<CostCenter> {

    private static final long serialVersionUID = -919878419L;

    /**
     * DIRECT2 makes a root instance build its factory path; that path gets no inits of its own
     * here.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root alias costCenter; a query comparing source and target cost centers needs a
     * second instance with a different variable.
     */
    public static final QCostCenter costCenter = new QCostCenter("costCenter");

    /**
     * Listed before id so that _super.id is non-null when id copies it.
     */
    public final QEntityBase _super = new QEntityBase(
            this);

    public final StringPath code = createString("code");

    public final DateTimePath<Date> createTime = createDateTime(
            "createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId",
            Long.class);

    /**
     * erpCode and erpCompanyCode are independent string paths; matching on both takes two
     * predicates joined with and.
     */
    public final StringPath erpCode = createString("erpCode");

    public final StringPath erpCompanyCode = createString("erpCompanyCode");

    public final QFactory factory;

    public final NumberPath<Long> factoryId = createNumber("factoryId",
            Long.class);

    // inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Element QInbound paths are created with DIRECT2 depth when a query joins this list or calls
     * any() on it.
     */
    public final ListPath<Inbound, QInbound> inboundEntitiesOfSourceCostCenter = this
            .<Inbound, QInbound> createList(
                    "inboundEntitiesOfSourceCostCenter", Inbound.class,
                    QInbound.class, PathInits.DIRECT2);

    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    /**
     * Separate source and target lists hold the two roles a cost center can play in a move plan; a
     * join must choose the role it means.
     */
    public final ListPath<MovePlan, QMovePlan> movePlanEntitiesOfSourceCostCenter = this
            .<MovePlan, QMovePlan> createList(
                    "movePlanEntitiesOfSourceCostCenter", MovePlan.class,
                    QMovePlan.class, PathInits.DIRECT2);

    public final ListPath<MovePlan, QMovePlan> movePlanEntitiesOfTargetCostCenter = this
            .<MovePlan, QMovePlan> createList(
                    "movePlanEntitiesOfTargetCostCenter", MovePlan.class,
                    QMovePlan.class, PathInits.DIRECT2);

    public final StringPath name = createString("name");

    public final NumberPath<Integer> orderNo = createNumber("orderNo",
            Integer.class);

    /**
     * Outbound documents link only through the target role; there is no source-side outbound list.
     */
    public final ListPath<Outbound, QOutbound> outboundEntitiesOfTargetCostCenter = this
            .<Outbound, QOutbound> createList(
                    "outboundEntitiesOfTargetCostCenter", Outbound.class,
                    QOutbound.class, PathInits.DIRECT2);

    public final StringPath simple = createString("simple");

    public final DateTimePath<Date> updateTime = createDateTime(
            "updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId",
            Long.class);

    public QCostCenter(String variable) {
        this(CostCenter.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCostCenter(Path<? extends CostCenter> path) {
        // Uses path.getType() to preserve a subclass type, and getFor to decide depth from whether
        // the metadata is a root.
        this(path.getType(), path.getMetadata(),
                PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCostCenter(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCostCenter(PathMetadata metadata, PathInits inits) {
        this(CostCenter.class, metadata, inits);
    }

    public QCostCenter(Class<? extends CostCenter> type, PathMetadata metadata,
            PathInits inits) {
        // Field initializers run after super and before the next assignment, so every scalar and
        // collection path is ready here.
        super(type, metadata, inits);
        // Factory is created without inits, so no further depth is passed into QFactory; when
        // inits excludes it, factory stays null and navigating it throws NullPointerException.
        this.factory = inits.isInitialized("factory") ? new QFactory(
                forProperty("factory")) : null;
    }

}
