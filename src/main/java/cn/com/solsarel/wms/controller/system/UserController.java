/*
 * Extends the shared admin UserController, keeping the User path, and adds one endpoint that
 * selects the caller's current factory. That endpoint returns whatever UserService.getToken
 * produces for the current user, the ADMIN role and the chosen factory.
 */
package cn.com.solsarel.wms.controller.system;

import cn.com.solsarel.common.ApiRole;
import cn.com.solsarel.common.attribute.NoLog;
import cn.com.solsarel.model.entity.User;
import cn.com.solsarel.wms.model.entity.User_WMS;
import cn.com.solsarel.wms.service.system.UserService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "用户")
@RestController
@RequestMapping("User")
public class UserController extends cn.com.solsarel.controller.admin.UserController {
    private static final Logger log = LoggerFactory.getLogger(UserController.class);

    @Autowired
    UserService userService;

    @NoLog
    @ApiOperation(value = "设置当前工厂")
    @PostMapping("setCurrentFactory")
    public ObjectNode setCurrentFactory(@RequestBody ObjectNode model) {
        Long factoryId=getJsonData(model,"id",Long.class);
        User user = userService.getUser(getCurrentUserId());
        return userService.getToken((User_WMS) user, ApiRole.ADMIN,factoryId);
    }

}
