/*
 * Gives services the current factory id, parsed to a Long from the groupsid claim in the request
 * context, or null when the claim is absent.
 */
package cn.com.solsarel.wms.common;

import cn.com.solsarel.common.ContextHolder;

import org.apache.commons.lang3.math.NumberUtils;

public class ServiceBase extends cn.com.solsarel.common.base.ServiceBase {

    public Long getCurrentFactoryId() {
        return NumberUtils.createLong((String)ContextHolder.get("http://schemas.microsoft.com/ws/2008/06/identity/claims/groupsid"));
    }

}
