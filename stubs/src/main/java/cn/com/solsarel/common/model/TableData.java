/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * HTML rows of a printed table: a leading column numbers the rows, ten to a page; a null value
 * is an empty cell and a decimal is written without trailing zeros.
 */
public class TableData<T> {
    private static final int PAGE_SIZE = 10;
    private final List<T> rows;
    private final List<Column> columns = new ArrayList<>();
    private final List<Function<T, Object>> values = new ArrayList<>();

    public TableData(String title, List<T> rows) {
        this.rows = rows;
    }

    public TableData<T> addColumn(Column column, Function<T, Object> value) {
        columns.add(column);
        values.add(value);
        return this;
    }

    public int getColumnCount() {
        return columns.size();
    }

    public String getTableHead() {
        StringBuilder html = new StringBuilder("<tr><th>序号</th>");
        columns.forEach(c -> html.append("<th>").append(c.getText()).append("</th>"));
        return html.append("</tr>").toString();
    }

    /**
     * The rows, numbered from pageIndex * 10 + 1.
     */
    public String getTableBody(int pageIndex) {
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < rows.size(); i++) {
            html.append("<tr><td>").append(pageIndex * PAGE_SIZE + i + 1).append("</td>");
            for (Function<T, Object> value : values) {
                Object v = value.apply(rows.get(i));
                if (v instanceof BigDecimal) {
                    v = ((BigDecimal) v).stripTrailingZeros().toPlainString();
                }
                html.append("<td>").append(v == null ? "" : v).append("</td>");
            }
            html.append("</tr>");
        }
        return html.toString();
    }
}
