/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.base;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

/**
 * Creates entities through their no-arg constructor, so they start with its defaults.
 */
@Component
public class EntityInstance {
    public <T> T newInstance(Class<T> type) {
        return BeanUtils.instantiateClass(type);
    }
}
