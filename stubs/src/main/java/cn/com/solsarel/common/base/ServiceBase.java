/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.base;

import cn.com.solsarel.common.ContextHolder;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.Predicate;
import javax.persistence.metamodel.Attribute;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Base of every service.
 */
public class ServiceBase {
    static final String USER_CLAIM = "http://schemas.xmlsoap.org/ws/2005/05/identity/claims/name";

    @PersistenceContext
    protected EntityManager dataBase;

    @Autowired
    protected EntityInstance entityInst;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * One equality condition for each key of the filter that names a plain attribute of the
     * entity; every other key (such as the paging keys) is left out. Never null.
     */
    public <T> Specification<T> getPredicate(Class<T> entity, ObjectNode filter) {
        return (root, query, cb) -> {
            List<Predicate> predicates = new ArrayList<>();
            if (filter != null) {
                filter.fields().forEachRemaining(field -> {
                    Attribute<? super T, ?> attribute = root.getModel().getAttributes().stream()
                            .filter(a -> a.getName().equals(field.getKey())).findFirst().orElse(null);
                    if (attribute == null || attribute.getPersistentAttributeType() != Attribute.PersistentAttributeType.BASIC) {
                        return;
                    }
                    JsonNode value = field.getValue();
                    predicates.add(value.isNull() ? cb.isNull(root.get(attribute.getName()))
                            : cb.equal(root.get(attribute.getName()), JSON.toJavaObject(value, attribute.getJavaType())));
                });
            }
            return cb.and(predicates.toArray(new Predicate[0]));
        };
    }

    /**
     * page (from 1, default 1), size (default 20) and sort ("property,asc" or "property,desc").
     */
    public Pageable getPages(ObjectNode filter) {
        int page = filter != null && filter.hasNonNull("page") ? filter.get("page").asInt(1) : 1;
        int size = filter != null && filter.hasNonNull("size") ? filter.get("size").asInt(20) : 20;
        Sort sort = Sort.unsorted();
        if (filter != null && filter.hasNonNull("sort") && StringUtils.isNotBlank(filter.get("sort").asText())) {
            String[] parts = filter.get("sort").asText().split(",");
            sort = Sort.by(parts.length > 1 && "desc".equalsIgnoreCase(parts[1].trim()) ? Sort.Direction.DESC
                    : Sort.Direction.ASC, parts[0].trim());
        }
        return PageRequest.of(Math.max(page, 1) - 1, Math.max(size, 1), sort);
    }

    /**
     * The next number of the sequence setting with this code: prefix, date, infix, the counter
     * padded to serial_bit digits, suffix. The counter lives in the table, shared with the
     * procedures that number barcodes.
     */
    public String getSerialNo(String code) {
        return new TransactionTemplate(transactionManager).execute(status -> {
            if (jdbcTemplate.update("update sys_sequence_setting set current_value = current_value + 1 where code = ?", code) == 0) {
                throw new ApplicationException("序列号规则未配置：" + code);
            }
            Map<String, Object> s = jdbcTemplate.queryForMap(
                    "select prefix, date_format, infix, serial_bit, suffix, current_value from sys_sequence_setting where code = ?", code);
            String dateFormat = (String) s.get("date_format");
            String date = StringUtils.isBlank(dateFormat) ? "" : DateFormatUtils.format(new Date(), dateFormat);
            return StringUtils.defaultString((String) s.get("prefix")) + date + StringUtils.defaultString((String) s.get("infix"))
                    + StringUtils.leftPad(s.get("current_value").toString(), ((Number) s.get("serial_bit")).intValue(), '0')
                    + StringUtils.defaultString((String) s.get("suffix"));
        });
    }

    /**
     * Stores the client's table data under the entity id, replacing what was there.
     */
    public void saveTableData(Long id, JsonNode tableData) {
        if (id == null || tableData == null || tableData.isNull()) {
            return;
        }
        new TransactionTemplate(transactionManager).executeWithoutResult(status -> jdbcTemplate.update(
                "insert into sys_table_data (id, data) values (?, ?) on duplicate key update data = values(data)",
                id, tableData.toString()));
    }

    public Long getCurrentUserId() {
        return NumberUtils.createLong((String) ContextHolder.get(USER_CLAIM));
    }

    public String getJsonData(ObjectNode m, String key) {
        return getJsonData(m, key, String.class);
    }

    public <T> T getJsonData(ObjectNode m, String key, Class<T> c) {
        JsonNode node = m == null ? null : m.get(key);
        return node == null || node.isNull() ? null : JSON.toJavaObject(node, c);
    }
}
