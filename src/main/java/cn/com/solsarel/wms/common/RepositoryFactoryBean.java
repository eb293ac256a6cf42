/*
 * Plugs a custom repository factory into Spring Data JPA, so the base class of each repository is
 * chosen at startup by naming convention. A matching class in the wms impl package is used if it
 * is on the classpath, and RepositoryBaseImpl otherwise. The generic bounds fix every repository
 * id to Long.
 */
package cn.com.solsarel.wms.common;

import javax.persistence.EntityManager;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.support.JpaRepositoryFactory;
import org.springframework.data.jpa.repository.support.JpaRepositoryFactoryBean;
import org.springframework.data.repository.core.RepositoryMetadata;
import org.springframework.data.repository.core.support.RepositoryFactorySupport;
import org.springframework.util.ClassUtils;

/**
 * Builds each repository on RepositoryBaseImpl, or on repository.impl.XRepositoryImpl where that
 * class exists for XRepository.
 */
public class RepositoryFactoryBean<R extends JpaRepository<T, Long>, T> extends JpaRepositoryFactoryBean<R, T, Long> {
    private static final String IMPL_PACKAGE = "cn.com.solsarel.wms.repository.impl.";

    public RepositoryFactoryBean(Class<? extends R> repositoryInterface) {
        super(repositoryInterface);
    }

    @Override
    protected RepositoryFactorySupport createRepositoryFactory(EntityManager entityManager) {
        return new JpaRepositoryFactory(entityManager) {
            @Override
            protected Class<?> getRepositoryBaseClass(RepositoryMetadata metadata) {
                // For MaterialRepository this builds
                // cn.com.solsarel.wms.repository.impl.MaterialRepositoryImpl. The trailing dot in
                // IMPL_PACKAGE keeps the name well formed.
                String impl = IMPL_PACKAGE + metadata.getRepositoryInterface().getSimpleName() + "Impl";
                ClassLoader loader = metadata.getRepositoryInterface().getClassLoader();
                // isPresent returns false instead of throwing when the class is absent, so the
                // fallback to RepositoryBaseImpl needs no exception handling.
                return ClassUtils.isPresent(impl, loader) ? ClassUtils.resolveClassName(impl, loader) : RepositoryBaseImpl.class;
            }
        };
    }
}
