/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.utils;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.springframework.core.io.ClassPathResource;

public class Utility {
    /**
     * A detached copy with the same values; collections left out of JSON are not shared.
     */
    public static <T> T copy(T src) {
        return JSON.clone(src);
    }

    /**
     * The innermost cause, or t itself when it has none.
     */
    public static Throwable getLastestCause(Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return cause;
    }

    public static Long newId() {
        return SnowFlake.nextId();
    }

    /**
     * A classpath text file read as UTF-8; null when it is missing.
     */
    public static String readResource(String path) {
        byte[] bytes = readBytes(path);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * A classpath image as Base64; empty when it is missing.
     */
    public static String readBase64Image(String path) {
        byte[] bytes = readBytes(path);
        return bytes == null ? "" : Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * The constant's ApiModelProperty label, or its name.
     */
    public static String getEnumDescription(Enum<?> e) {
        try {
            ApiModelProperty label = e.getDeclaringClass().getField(e.name()).getAnnotation(ApiModelProperty.class);
            return label == null ? e.name() : label.value();
        } catch (NoSuchFieldException ex) {
            return e.name();
        }
    }

    private static byte[] readBytes(String path) {
        ClassPathResource resource = new ClassPathResource(path);
        if (!resource.exists()) {
            return null;
        }
        try (InputStream in = resource.getInputStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
