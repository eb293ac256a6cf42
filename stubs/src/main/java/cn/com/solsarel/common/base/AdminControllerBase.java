/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.base;

import cn.com.solsarel.common.ContextHolder;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.data.domain.Page;
import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

/**
 * Base of every controller.
 */
public class AdminControllerBase {

    /**
     * 200 with {"total": all matching rows, "rows": this page}.
     */
    public ResponseEntity<?> getResponse(Page<?> page, ObjectNode filter) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("total", page.getTotalElements());
        body.put("rows", page.getContent());
        return ResponseEntity.ok(body);
    }

    public String getJsonData(ObjectNode m, String key) {
        return getJsonData(m, key, String.class);
    }

    /**
     * The value at key converted to c; null when the key is missing or null.
     */
    public <T> T getJsonData(ObjectNode m, String key, Class<T> c) {
        JsonNode node = m == null ? null : m.get(key);
        return node == null || node.isNull() ? null : JSON.toJavaObject(node, c);
    }

    /**
     * As above; with blankAsNull a blank text counts as missing.
     */
    public <T> T getJsonData(ObjectNode m, String key, Class<T> c, boolean blankAsNull) {
        JsonNode node = m == null ? null : m.get(key);
        if (blankAsNull && node != null && node.isTextual() && StringUtils.isBlank(node.asText())) {
            return null;
        }
        return getJsonData(m, key, c);
    }

    public <T> T getJsonData(ObjectNode node, Class<T> c) {
        return JSON.toJavaObject(node, c);
    }

    /**
     * The array at key as a list of c; empty when the key is missing or null.
     */
    public <T> List<T> getJsonDataList(ObjectNode m, String key, Class<T> c) {
        JsonNode node = m == null ? null : m.get(key);
        return node == null || node.isNull() ? new ArrayList<>() : JSON.toJavaList(node, c);
    }

    public Long getCurrentUserId() {
        return NumberUtils.createLong((String) ContextHolder.get(ServiceBase.USER_CLAIM));
    }

    /**
     * Reads the first sheet of an uploaded workbook: row 1 holds the headers, each further row
     * gives one c whose property paths (the map's values) are set from the cells under the
     * matching headers (the map's keys). Nested objects on a path are always created.
     */
    public <T> List<T> exportToList(MultipartFile file, Class<T> c, Map<String, String> columns) {
        List<T> list = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        try (InputStream in = file.getInputStream(); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            Row header = sheet.getRow(sheet.getFirstRowNum());
            if (header == null) {
                return list;
            }
            Map<Integer, String> paths = new LinkedHashMap<>();
            header.forEach(cell -> {
                String path = columns.get(formatter.formatCellValue(cell).trim());
                if (path != null) {
                    paths.put(cell.getColumnIndex(), path);
                }
            });
            for (int i = header.getRowNum() + 1; i <= sheet.getLastRowNum(); i++) {
                Row row = sheet.getRow(i);
                if (row == null || paths.keySet().stream().allMatch(k -> StringUtils.isBlank(formatter.formatCellValue(row.getCell(k))))) {
                    continue;
                }
                T item = BeanUtils.instantiateClass(c);
                BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(item);
                wrapper.setAutoGrowNestedPaths(true);
                paths.forEach((k, path) -> wrapper.setPropertyValue(path,
                        StringUtils.trimToNull(formatter.formatCellValue(row.getCell(k)))));
                list.add(item);
            }
        } catch (IOException e) {
            throw new ApplicationException("文件读取失败", e);
        }
        return list;
    }
}
