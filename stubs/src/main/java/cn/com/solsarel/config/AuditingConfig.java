/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.config;

import cn.com.solsarel.common.ContextHolder;

import java.util.Optional;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * Fills the created/modified user and time of every entity; the user is the token's user id.
 */
@Configuration
@EnableJpaAuditing
public class AuditingConfig {
    @Bean
    public AuditorAware<Long> auditorAware() {
        return () -> Optional.ofNullable(NumberUtils.createLong(
                (String) ContextHolder.get("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/name")));
    }
}
