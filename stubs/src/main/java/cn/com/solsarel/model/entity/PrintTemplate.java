/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.model.entity;

import cn.com.solsarel.common.base.EntityBase;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 打印模板: HTML with {{...}} placeholders.
 */
@Entity
@Table(name = "sys_print_template")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class PrintTemplate extends EntityBase {
    @JsonProperty(index = 2, value = "code")
    @Column(name = "code", nullable = false)
    protected String code;

    @JsonProperty(index = 3, value = "content")
    @Column(name = "content", columnDefinition = "longtext")
    protected String content;

    public PrintTemplate() {
        this.code = "";
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public PrintTemplate(boolean example) {
    }
}
