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
 * 数据视图
 */
@Entity
@Table(name = "sys_data_view")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class DataView extends EntityBase {
    @JsonProperty(index = 2, value = "code")
    @Column(name = "code", nullable = false)
    protected String code;

    @JsonProperty(index = 3, value = "name")
    @Column(name = "name")
    protected String name;

    public DataView() {
        this.code = "";
    }
}
