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
 * 系统设置
 */
@Entity
@Table(name = "sys_setting")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class Setting extends EntityBase {
    @JsonProperty(index = 2, value = "code")
    @Column(name = "code", nullable = false)
    protected String code;

    @JsonProperty(index = 3, value = "settingValue")
    @Column(name = "setting_value")
    protected String settingValue;

    public Setting() {
        this.code = "";
    }
}
