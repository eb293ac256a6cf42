/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.base;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * Every repository's interface: Spring Data's JPA repository with Long ids, plus queries whose
 * result type may be a subtype of T.
 */
@NoRepositoryBean
public interface RepositoryBase<T> extends JpaRepository<T, Long>, JpaSpecificationExecutor<T> {
    /**
     * Empty when nothing matches; more than one match throws.
     */
    <S extends T> Optional<S> queryOne(Specification<S> spec);

    <S extends T> Page<S> queryAll(Specification<S> spec, Pageable pageable);

    <S extends T> List<S> queryAll(Specification<S> spec);
}
