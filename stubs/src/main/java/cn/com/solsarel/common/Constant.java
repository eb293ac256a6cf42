/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common;

public class Constant {
    public static final String UTF8 = "UTF-8";
}
