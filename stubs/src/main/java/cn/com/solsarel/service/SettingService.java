/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.service;

import cn.com.solsarel.common.utils.JSON;
import cn.com.solsarel.model.entity.Setting;

import com.fasterxml.jackson.databind.node.TextNode;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

/**
 * Reads system settings by code.
 */
@Service
public class SettingService {
    @PersistenceContext
    protected EntityManager dataBase;

    /**
     * Null when no setting has this code.
     */
    public Setting getByCode(String code) {
        return dataBase.createQuery("select s from Setting s where s.code = :code", Setting.class)
                .setParameter("code", code).getResultStream().findFirst().orElse(null);
    }

    /**
     * The value converted to type, or defaultValue when the setting or its value is absent.
     */
    public <T> T getByCode(String code, Class<T> type, T defaultValue) {
        Setting setting = getByCode(code);
        if (setting == null || setting.getSettingValue() == null) {
            return defaultValue;
        }
        return JSON.toJavaObject(TextNode.valueOf(setting.getSettingValue()), type);
    }

    /**
     * The value, or an empty text when the setting is absent.
     */
    public String getByCodeOrDefault(String code) {
        Setting setting = getByCode(code);
        return setting == null || setting.getSettingValue() == null ? "" : setting.getSettingValue();
    }
}
