/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common;

import java.util.Map;

/**
 * The claims of the current request's token, keyed by claim name, with String values. Empty when
 * the request carries no token.
 */
public class ContextHolder {
    private static final ThreadLocal<Map<String, String>> CLAIMS = new ThreadLocal<>();

    public static Object get(String key) {
        Map<String, String> claims = CLAIMS.get();
        return claims == null ? null : claims.get(key);
    }

    public static void set(Map<String, String> claims) {
        CLAIMS.set(claims);
    }

    public static void clear() {
        CLAIMS.remove();
    }
}
