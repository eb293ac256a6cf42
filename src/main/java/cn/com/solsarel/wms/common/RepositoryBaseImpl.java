/*
 * Extends the shared JPA repository base so that entities with a column-mapped factoryId field are
 * tied to the factory id taken from the request context. Saving stamps that id onto the entity,
 * deleting skips entities owned by another factory, and the allow helpers narrow a Specification
 * or Example query to the current factory. The reflective check in hasFactoryIdField decides which
 * entity classes take part.
 */
package cn.com.solsarel.wms.common;

import cn.com.solsarel.common.ContextHolder;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.persistence.Column;
import javax.persistence.EntityManager;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.springframework.data.domain.Example;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * 默认实现JpaRepository接口，附加扩展方法
 */
@NoRepositoryBean
public class RepositoryBaseImpl<T> extends cn.com.solsarel.common.base.RepositoryBaseImpl<T> {
    @SuppressWarnings("WeakerAccess")
    static final String FACTORY_ID = "factoryId";

    public RepositoryBaseImpl(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);
    }

    public RepositoryBaseImpl(Class<T> domainClass, EntityManager em) {
        super(domainClass, em);
    }

    public Long getCurrentFactoryId() {
        return NumberUtils.createLong((String)ContextHolder.get("http://schemas.microsoft.com/ws/2008/06/identity/claims/groupsid"));
    }

    @Override
    public <S extends T> S save(S entity) {
        // Any factoryId already on the entity is overwritten with the context value, and set to
        // null when no claim is present.
        if (this.hasFactoryIdField(entity.getClass())){
            try {
                FieldUtils.writeField(entity, FACTORY_ID, this.getCurrentFactoryId(), true);
            } catch (IllegalAccessException ignored) {}
        }
        return super.save(entity);
    }

    @Override
    public void delete(T entity) {
        // A null stored factoryId lets the delete proceed; a non-null id that differs from the
        // current factory makes the call return without deleting and without any signal.
        if (this.hasFactoryIdField(this.getDomainClass())){
            Long factoryId = null;
            try {
                factoryId = (Long) FieldUtils.readField(entity, FACTORY_ID, true);
            } catch (IllegalAccessException ignored) {}
            if (factoryId != null && !factoryId.equals(this.getCurrentFactoryId())){
                return;
            }
        }
        super.delete(entity);
    }

    /**
     * The factory constraint is added only when the context has a factory id, while the warehouse
     * constraint is added every time.
     */
    protected <S> Specification<S> allow(Specification<S> spec) {
        if (this.getCurrentFactoryId() != null){
            spec = this.addConstraint(spec, FACTORY_ID, Arrays.asList(this.getCurrentFactoryId()), false);
        }
        spec = this.addConstraint(spec, "warehouseId", "warehouseID");
        return spec;
    }

    /**
     * The probe is changed in place, so the returned Example is the same object, now matching only
     * the current factory.
     */
    protected <S> Example<S> allow(Example<S> example) {
        if (this.getCurrentFactoryId() != null && this.hasFactoryIdField(example.getProbeType())){
            S model = example.getProbe();
            try {
                FieldUtils.writeField(model, FACTORY_ID, this.getCurrentFactoryId(), true);
            } catch (IllegalAccessException ignored) {}
            return example;
        }else{
            return example;
        }
    }

    private boolean hasFactoryIdField(Class<?> clazz){
        Field factoryField = FieldUtils.getField(clazz, FACTORY_ID, true);
        if (factoryField != null){
            return factoryField.getAnnotation(Column.class) != null;
        }else{
            return false;
        }
    }
}
