/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.base;

import cn.com.solsarel.common.ContextHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.TypedQuery;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;

/**
 * Base class of every repository. Its finders pass their condition through the protected
 * allow(Specification) and allow(Example) hooks that a subclass declares, so that every read is
 * limited to what the token permits.
 */
public class RepositoryBaseImpl<T> extends SimpleJpaRepository<T, Long> implements RepositoryBase<T> {

    public RepositoryBaseImpl(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);
    }

    public RepositoryBaseImpl(Class<T> domainClass, EntityManager em) {
        super(domainClass, em);
    }

    @Override
    public <S extends T> Optional<S> findOne(Example<S> example) {
        return super.findOne(hook(example, Example.class));
    }

    @Override
    public <S extends T> boolean exists(Example<S> example) {
        return super.exists(hook(example, Example.class));
    }

    @Override
    public <S extends T> long count(Example<S> example) {
        return super.count(hook(example, Example.class));
    }

    @Override
    public Optional<T> findOne(Specification<T> spec) {
        return super.findOne(hook(spec, Specification.class));
    }

    @Override
    public Page<T> findAll(Specification<T> spec, Pageable pageable) {
        return super.findAll(hook(spec, Specification.class), pageable);
    }

    @Override
    public <S extends T> List<S> findAll(Example<S> example) {
        return super.findAll(hook(example, Example.class));
    }

    @Override
    public List<T> findAll(Specification<T> spec) {
        return super.findAll(hook(spec, Specification.class));
    }

    @Override
    public <S extends T> Optional<S> queryOne(Specification<S> spec) {
        try {
            return Optional.of(query(spec, Sort.unsorted()).setMaxResults(2).getSingleResult());
        } catch (NoResultException e) {
            return Optional.empty();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <S extends T> Page<S> queryAll(Specification<S> spec, Pageable pageable) {
        Specification<S> allowed = hook(spec, Specification.class);
        TypedQuery<S> query = getQuery(allowed, (Class<S>) getDomainClass(), pageable);
        return pageable.isUnpaged() ? new PageImpl<>(query.getResultList())
                : readPage(query, (Class<S>) getDomainClass(), pageable, allowed);
    }

    @Override
    public <S extends T> List<S> queryAll(Specification<S> spec) {
        return query(spec, Sort.unsorted()).getResultList();
    }

    /**
     * spec and field in values; a field the entity lacks leaves spec as it is. With includeNull a
     * row whose field is null passes too.
     */
    protected <S> Specification<S> addConstraint(Specification<S> spec, String field, Collection<?> values, boolean includeNull) {
        if (FieldUtils.getField(getDomainClass(), field, true) == null) {
            return spec;
        }
        Specification<S> constraint = (root, query, cb) -> includeNull
                ? cb.or(root.get(field).in(values), root.get(field).isNull())
                : root.get(field).in(values);
        return Specification.where(spec).and(constraint);
    }

    /**
     * spec and any of the comma-separated fields in the ids that the claim lists, comma-separated;
     * no claim leaves spec as it is.
     */
    protected <S> Specification<S> addConstraint(Specification<S> spec, String fields, String claimKey) {
        Object claim = ContextHolder.get(claimKey);
        if (claim == null || StringUtils.isBlank(claim.toString())) {
            return spec;
        }
        List<Long> ids = Arrays.stream(claim.toString().split(",")).map(String::trim).map(Long::valueOf)
                .collect(Collectors.toList());
        Specification<S> constraint = null;
        for (String field : fields.split(",")) {
            if (FieldUtils.getField(getDomainClass(), field, true) != null) {
                Specification<S> one = (root, query, cb) -> root.get(field).in(ids);
                constraint = constraint == null ? one : constraint.or(one);
            }
        }
        return constraint == null ? spec : Specification.where(spec).and(constraint);
    }

    @SuppressWarnings("unchecked")
    private <S extends T> TypedQuery<S> query(Specification<S> spec, Sort sort) {
        return getQuery(hook(spec, Specification.class), (Class<S>) getDomainClass(), sort);
    }

    /**
     * Calls the nearest allow(type) that a subclass declares; without one the argument passes
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    private <X> X hook(X argument, Class<?> type) {
        for (Class<?> c = getClass(); c != RepositoryBaseImpl.class; c = c.getSuperclass()) {
            Method allow;
            try {
                allow = c.getDeclaredMethod("allow", type);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                allow.setAccessible(true);
                return (X) allow.invoke(this, argument);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                        : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return argument;
    }
}
