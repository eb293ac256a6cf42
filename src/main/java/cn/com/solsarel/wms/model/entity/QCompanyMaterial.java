/*
 * Provides typed Querydsl paths for CompanyMaterial, which joins a company to a material and
 * records audit fields. The company and material relation paths are created in the final
 * constructor under a PathInits depth setting. Every other constructor delegates to that one.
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

import java.util.Date;

/**
 * QCompanyMaterial is a Querydsl query type for CompanyMaterial
 */
@SuppressWarnings("serial")
public class QCompanyMaterial extends EntityPathBase<CompanyMaterial> {

    private static final long serialVersionUID = 1488771385L;

    /**
     * For a root instance, DIRECT2 builds both relations and one level inside them.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root alias companyMaterial; queries that need two rows of this entity must create a
     * second instance with its own variable name.
     */
    public static final QCompanyMaterial companyMaterial = new QCompanyMaterial(
            "companyMaterial");

    /**
     * Declared before id, which copies _super.id while the fields are initialized.
     */
    public final QEntityBase _super = new QEntityBase(
            this);

    public final QCompany company;

    public final NumberPath<Long> companyId = createNumber("companyId",
            Long.class);

    public final DateTimePath<Date> createTime = createDateTime(
            "createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId",
            Long.class);

    // inherited
    public final NumberPath<Long> id = _super.id;

    public final QMaterial material;

    public final NumberPath<Long> materialId = createNumber("materialId",
            Long.class);

    public final DateTimePath<Date> updateTime = createDateTime(
            "updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId",
            Long.class);

    public QCompanyMaterial(String variable) {
        this(CompanyMaterial.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QCompanyMaterial(Path<? extends CompanyMaterial> path) {
        // getFor returns INITS for a root path and a shallower setting when this type is nested in
        // another path.
        this(path.getType(), path.getMetadata(),
                PathInits.getFor(path.getMetadata(), INITS));
    }

    public QCompanyMaterial(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QCompanyMaterial(PathMetadata metadata, PathInits inits) {
        this(CompanyMaterial.class, metadata, inits);
    }

    public QCompanyMaterial(Class<? extends CompanyMaterial> type,
            PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // QCompany takes no inits and has no single-valued relations, so only its scalar and
        // collection paths exist beneath company.
        this.company = inits.isInitialized("company") ? new QCompany(
                forProperty("company")) : null;
        // inits.get forwards the remaining depth to QMaterial; following relations beyond it
        // reaches null and throws NullPointerException.
        this.material = inits.isInitialized("material") ? new QMaterial(
                forProperty("material"), inits.get("material")) : null;
    }

}
