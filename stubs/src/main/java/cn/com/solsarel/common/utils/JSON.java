/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

/**
 * Jackson helpers, with the same settings as the web layer's mapper (unknown properties are
 * ignored).
 */
public class JSON {
    private static final ObjectMapper MAPPER = Jackson2ObjectMapperBuilder.json().build();

    public static ObjectNode createObjectNode() {
        return MAPPER.createObjectNode();
    }

    /**
     * Null for blank text; invalid text raises.
     */
    public static JsonNode parseObject(String json) {
        try {
            return json == null || json.isBlank() ? null : MAPPER.readTree(json);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static <T> List<T> toJavaList(JsonNode arrayNode, Class<T> c) {
        return MAPPER.convertValue(arrayNode, MAPPER.getTypeFactory().constructCollectionType(List.class, c));
    }

    public static <T> List<T> parseArray(String jsonArrayText, Class<T> c) {
        return toJavaList(parseObject(jsonArrayText), c);
    }

    public static <T> T toJavaObject(JsonNode node, Class<T> c) {
        return MAPPER.convertValue(node, c);
    }

    /**
     * A deep copy through JSON: properties left out of JSON are not copied.
     */
    @SuppressWarnings("unchecked")
    public static <T> T clone(T o) {
        return o == null ? null : (T) MAPPER.convertValue(MAPPER.valueToTree(o), o.getClass());
    }
}
