/*
 * Gives admin controllers the current factory id by reading the groupsid claim string from the
 * request context and parsing it to a Long, or null when the claim is absent.
 */
package cn.com.solsarel.wms.common;

import cn.com.solsarel.common.ContextHolder;

import org.apache.commons.lang3.math.NumberUtils;

public class AdminControllerBase extends cn.com.solsarel.common.base.AdminControllerBase {
    public Long getCurrentFactoryId() {
        return NumberUtils.createLong((String)ContextHolder.get("http://schemas.microsoft.com/ws/2008/06/identity/claims/groupsid"));
    }
}
