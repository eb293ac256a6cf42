/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.model;

/**
 * A column header of a printed table.
 */
public class Column {
    private final String text;

    public Column(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
