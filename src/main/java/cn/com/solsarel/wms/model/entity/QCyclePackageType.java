/*
 * Provides typed Querydsl paths for the CyclePackageType entity, which has only scalar columns:
 * code, name, order number, soft-delete and disable flags, and audit fields. With no relations or
 * collections, the constructors pass only type and metadata to the base class.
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
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QCyclePackageType is a Querydsl query type for CyclePackageType
 */
@SuppressWarnings("serial")
public class QCyclePackageType extends EntityPathBase<CyclePackageType> {

    private static final long serialVersionUID = 1544664581L;

    /**
     * Default root alias cyclePackageType; build another instance with its own variable name if a
     * query needs the entity twice.
     */
    public static final QCyclePackageType cyclePackageType = new QCyclePackageType(
            "cyclePackageType");

    /**
     * Must come before id, because id reads _super.id during field initialization.
     */
    public final QEntityBase _super = new QEntityBase(
            this);

    public final StringPath code = createString("code");

    public final DateTimePath<Date> createTime = createDateTime(
            "createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId",
            Long.class);

    // inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * isDeleted and isDisabled are separate flags, so a query that wants active rows must filter
     * on each.
     */
    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    public final StringPath name = createString("name");

    public final NumberPath<Integer> orderNo = createNumber("orderNo",
            Integer.class);

    public final DateTimePath<Date> updateTime = createDateTime(
            "updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId",
            Long.class);

    /**
     * Needs no PathInits because this type has no relations whose depth must be limited.
     */
    public QCyclePackageType(String variable) {
        super(CyclePackageType.class, PathMetadataFactory.forVariable(variable));
    }

    public QCyclePackageType(Path<? extends CyclePackageType> path) {
        // Preserves the path's declared type, so a path typed as a subclass keeps that type.
        super(path.getType(), path.getMetadata());
    }

    public QCyclePackageType(PathMetadata metadata) {
        super(CyclePackageType.class, metadata);
    }

}
