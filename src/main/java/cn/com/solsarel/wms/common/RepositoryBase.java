/*
 * Limits JPA repository operations to the current user's factory, taking the factory id from a
 * string claim in ContextHolder and parsing it to Long. save stamps that id onto entities, delete
 * skips entities that belong to another factory, and each find or query override passes its
 * Specification or Example through allow before delegating to RepositoryBaseImpl. All of this
 * applies only to entity classes whose factoryId field carries @Column, which is checked by
 * reflection on every call.
 */
package cn.com.solsarel.wms.common;

import cn.com.solsarel.common.ContextHolder;
import cn.com.solsarel.common.base.RepositoryBaseImpl;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Optional;

import javax.persistence.Column;
import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.repository.NoRepositoryBean;

/**
 *
 * Repository基类 添加自动验证功能，验证查询记录的owner factoryId
 * 拒绝非此登陆用户的查询
 */
@NoRepositoryBean
public class RepositoryBase<T> extends RepositoryBaseImpl<T> {
    /**
     * Used both as the reflective field name and as the criteria path, so entities must name their
     * field exactly this.
     */
    static final String FACTORY_ID = "factoryId";

    public RepositoryBase(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);
    }

    public RepositoryBase(Class<T> domainClass, EntityManager em) {
        super(domainClass, em);
    }

    /**
     * 当前登录用户的工厂id
     */
    public Long getCurrentFactoryId()
    {
        // createLong returns null for a null claim, so a context without the claim yields null and
        // the query filters are skipped. A non-numeric claim throws NumberFormatException.
        return NumberUtils.createLong((String) ContextHolder.get("http://schemas.microsoft.com/ws/2008/06/identity/claims/groupsid"));
    }

    /**
     * 保存时写入当前登录用户的factoryId
     */
    @Override
    public <S extends T> S save(S entity) {
        // Checks the runtime class so the field is found on the actual entity type. The written id
        // overwrites any factoryId the caller set, and it is null when no claim is present.
        if(hasFactoryIdField(entity.getClass())) {
            try {
                FieldUtils.writeField(entity, FACTORY_ID, getCurrentFactoryId(), true);
            } catch (IllegalAccessException e) {
            }
        }

        return super.save(entity);
    }

    /**
     * 仅删除该用户工厂的记录
     */
    @Override
    public void delete(T entity) {
        // An entity is deleted when its factoryId is null or equals the current id. Otherwise the
        // method returns without deleting: with factoryId 7 and a current id of 3, nothing
        // happens, and the same holds when there is no current id.
        if(hasFactoryIdField(getDomainClass())) {
            Long factoryId = null;
            try {
                factoryId = (Long) FieldUtils.readField(entity, FACTORY_ID, true);
            } catch (IllegalAccessException e) {
            }
            if (factoryId != null && !factoryId.equals(getCurrentFactoryId())) {
                return;
            }
        }

        super.delete(entity);
    }

    /**
     * 仅查询该用户的记录
     */
    @Override
    public <S extends T> Optional<S> findOne(Example<S> example) {
        return super.findOne(allow(example));
    }

    /**
     * 仅查询该用户的记录
     */
    @Override
    public Optional<T> findOne(Specification<T> spec) {
        return super.findOne(allow(spec));
    }

    /**
     * 仅查询该用户的记录
     */
    @Override
    public Page<T> findAll(Specification<T> spec, Pageable pageable) {
        return super.findAll(allow(spec), pageable);
    }

    /**
     * 仅查询该用户的记录
     */
    @Override
    public <S extends T> List<S> findAll(Example<S> example) {
        return super.findAll(allow(example));
    }

    /**
     * 仅查询该用户的记录
     */
    @Override
    public List<T> findAll(Specification<T> spec) {
        return super.findAll(allow(spec));
    }

    /**
     * 仅查询该用户的记录
     */
    @Override
    public <S extends T> Optional<S> queryOne(Specification<S> spec) {
        return super.queryOne(allow(spec));
    }

    /**
     * 仅查询该用户的记录
     */
    @Override
    public <S extends T> Page<S> queryAll(Specification<S> spec, Pageable pageable) {
        return super.queryAll(allow(spec), pageable);
    }

    /**
     * 仅查询该用户的记录
     */
    @Override
    public <S extends T> List<S> queryAll(Specification<S> spec) {
        return super.queryAll(allow(spec));
    }

    /**
     * 过滤查询条件,添加当前登录用户的factoryId,使该用户只能查询自己工厂的记录.
     */
    private <S extends T> Specification<S> allow(Specification<S> spec) {
        // The claim is re-read on each call, and with no claim or no mapped factoryId column the
        // spec is returned unchanged.
        if(getCurrentFactoryId()==null || !hasFactoryIdField(getDomainClass()))
            return spec;
        Specification<S> where = new Specification<S>() {
            @Override
            public Predicate toPredicate(Root<S> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
                // getCurrentFactoryId is read again when the predicate is built at query time, not
                // when allow ran.
                return criteriaBuilder.equal(root.get(FACTORY_ID), getCurrentFactoryId());
            }
        };
        // A null spec means the caller set no filter, so the factory restriction becomes the whole
        // filter.
        if (spec == null) return where;
        return spec.and(where);
    }

    /**
     * 过滤查询条件,在probe中写入当前登录用户的factoryId,使该用户只能查询自己工厂的记录.
     */
    private <S extends T> Example<S> allow(Example<S> example) {
        // Tests the probe's type rather than the domain class, because it is the probe object that
        // gets the id written into it.
        if(getCurrentFactoryId()==null || !hasFactoryIdField(example.getProbeType()))
            return example;
        S model = example.getProbe();
        try {
            // Mutates the caller's probe in place, adding factoryId to the values the Example
            // matches on, and the same Example is returned.
            FieldUtils.writeField(model, FACTORY_ID, getCurrentFactoryId(), true);
        } catch (IllegalAccessException e) {
        }
        return example;
    }

    /**
     * 是否有带@Column注解的factoryId字段
     */
    private boolean hasFactoryIdField(final Class<?> clazz) {
        // The true flag lets getField find non-public fields, and superclasses are searched too. A
        // factoryId field without @Column counts as absent.
        Field factoryField = FieldUtils.getField(clazz, FACTORY_ID, true);
        if(factoryField!=null)
            return factoryField.getAnnotation(Column.class) !=null;
        return false;
    }
}
