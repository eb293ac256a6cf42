/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.controller.admin;

import cn.com.solsarel.common.ApiRole;
import cn.com.solsarel.common.base.AdminControllerBase;
import cn.com.solsarel.service.UserService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Login; served under the path of the product's subclass, which is the registered controller.
 */
public class UserController extends AdminControllerBase {
    @Autowired
    protected UserService userService;

    /**
     * Body {"account", "password"}; needs no token.
     */
    @PostMapping("login")
    public ObjectNode login(@RequestBody ObjectNode model) {
        return userService.getToken(getJsonData(model, "account", String.class),
                getJsonData(model, "password", String.class), ApiRole.ADMIN);
    }
}
