/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.utils;

import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

public class SpringUtils {
    /**
     * scheme://host:port of the current request, without path or trailing slash.
     */
    public static String getBaseUrl() {
        return ServletUriComponentsBuilder.fromCurrentRequestUri().replacePath(null).replaceQuery(null).build().toUriString();
    }
}
