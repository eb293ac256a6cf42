/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common;

/**
 * Role written into the token's role claim.
 */
public enum ApiRole {
    ADMIN
}
