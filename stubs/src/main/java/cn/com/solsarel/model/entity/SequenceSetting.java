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
 * 序列号规则: a number is prefix, date, infix, a counter of serialBit digits and suffix; the counter is kept in the table's current_value.
 */
@Entity
@Table(name = "sys_sequence_setting")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SequenceSetting extends EntityBase {
    @JsonProperty(index = 2, value = "code")
    @Column(name = "code", nullable = false)
    protected String code;

    @JsonProperty(index = 3, value = "prefix")
    @Column(name = "prefix")
    protected String prefix;

    @JsonProperty(index = 4, value = "dateFormat")
    @Column(name = "date_format")
    protected String dateFormat;

    @JsonProperty(index = 5, value = "infix")
    @Column(name = "infix")
    protected String infix;

    @JsonProperty(index = 6, value = "serialBit")
    @Column(name = "serial_bit", nullable = false)
    protected Integer serialBit;

    @JsonProperty(index = 7, value = "suffix")
    @Column(name = "suffix")
    protected String suffix;

    public SequenceSetting() {
        this.code = "";
        this.serialBit = 0;
    }

    /**
     * Leaves every field null, for query-by-example probes.
     */
    public SequenceSetting(boolean example) {
    }
}
