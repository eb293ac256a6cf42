/*
 * Holds the claim key under which the request context carries the current factory id.
 */
package cn.com.solsarel.wms.common;

public class Constant {
    public static final String JWT_GROUP_SID = "http://schemas.microsoft.com/ws/2008/06/identity/claims/groupsid";
}
