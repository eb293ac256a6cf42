/*
 * Extends the base UserService with a login that checks an account and password and then issues a
 * JWT tied to one factory. The first getToken validates the credentials and hands the user to the
 * second. The second reads the user's dataPermission JSON to load the permitted factories and
 * picks a requested, last-used or first factory. It records that factory as the user's last one,
 * then builds the claims, token and response node. Each failure, such as empty credentials, an
 * unknown user, no permitted factory or a refused factory, is raised as an ApplicationException
 * with a message for the caller.
 */
package cn.com.solsarel.wms.service.system;

import cn.com.solsarel.common.ApiRole;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.JSON;
import cn.com.solsarel.config.security.JwtTokenProvider;
import cn.com.solsarel.model.entity.User;
import cn.com.solsarel.wms.model.entity.Factory;
import cn.com.solsarel.wms.model.entity.User_WMS;
import cn.com.solsarel.wms.repository.FactoryRepository;
import cn.com.solsarel.wms.repository.UserWmsRepository;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;

@Service
public class UserService extends cn.com.solsarel.service.UserService {
    private static final Logger log = LoggerFactory.getLogger(UserService.class);

    @Autowired
    FactoryRepository factoryRepository;
    @Autowired
    UserWmsRepository userWmsRepository;
    @Autowired
    JwtTokenProvider jwtTokenProvider;

    public ObjectNode getToken(String account, String password, ApiRole role) {
        // A null or empty account or password fails at once. The lookup only matches users whose
        // isDisabled flag is false, so a disabled account is reported as not existing.
        if (!StringUtils.isEmpty(account) && !StringUtils.isEmpty(password)) {
            User user = userRepository.findOne(Example.of(new User(true).setAccount(account).setIsDisabled(false))).orElse(null);
            if (user != null) {
                if (!DigestUtils.md5DigestAsHex(password.getBytes()).equalsIgnoreCase(user.getPassword())) {
                    throw new ApplicationException("密码不正确");
                } else {
                    // The cast requires the loaded User to be a User_WMS at runtime. No factory is
                    // requested here, so the last-used or first permitted factory is chosen.
                    return getToken((User_WMS) user, role, null);
                }
            } else {
                throw new ApplicationException("用户不存在");
            }
        } else {
            throw new ApplicationException("用户名和密码不能为空！");
        }
    }
    /**
     * 登录
     *
     * @param user 用户
     * @param factoryId 工厂ID
     */
    public ObjectNode getToken(User_WMS user, ApiRole role, Long factoryId) {
        //有权限的工厂
        List<Factory> factories = new ArrayList<>();
        // factories stays empty when dataPermission is empty, parses to null, or has a missing or
        // null factoryID. That empty list leads to the no-factory error below.
        if (!StringUtils.isEmpty(user.getDataPermission())) {
            ObjectNode model = (ObjectNode) JSON.parseObject(user.getDataPermission());
            if (model != null) {
                JsonNode data = model.get("factoryID");//格式：{"factoryID": "*"} 或 {"factoryID": [id, ...]}
                List<Long> ids = null;
                if (data != null && !data.isNull()) {
                    // An array is read directly as ids. A string other than "*" is passed to
                    // JSON.parseArray as Long list text such as "[3,5]". A value of any other node
                    // type, such as a bare number, leaves ids null and so loads all factories.
                    if (data.isArray()) {
                        ids = JSON.toJavaList(data, Long.class);
                    } else if (data.isValueNode() && data.getNodeType().equals(JsonNodeType.STRING)) {
                        if (!"*".equals(data.asText())) {//为"*"时ids保持null
                            ids = JSON.parseArray(data.asText(), Long.class);
                        }
                    }
                    //根据id列表取工厂信息
                    if (ids == null /*返回所有工厂*/) {
                        factories = factoryRepository.findAllWithoutPermission();
                    } else {
                        factories = factoryRepository.findAllWithoutPermission(ids);
                    }
                }
            }
        }
        // An explicit empty id array also ends here, because it loads no factories.
        if (factories.size() == 0) {
            throw new ApplicationException("该用户没有可用工厂！");
        }
        Factory factory = null;
        if (factoryId != null) {//指定了工厂
            // A requested factory must be one of the permitted ones; otherwise the login is
            // refused rather than falling back to another factory.
            if (factories.stream().noneMatch(x -> x.getId().equals(factoryId))) {
                throw new ApplicationException("该工厂不可用！");
            } else {
                factory = factories.stream().filter(x -> x.getId().equals(factoryId)).findFirst().get();
            }
        } else {//未指定
            //先取上次登录的工厂
            if (user.getLastFactoryId() != null
                    && factories.stream().anyMatch(x -> x.getId().equals(user.getLastFactoryId()))) {
                factory = factories.stream().filter(x -> x.getId().equals(user.getLastFactoryId())).findFirst().get();
            } else {
                // Reached when no last factory is recorded or it is no longer permitted. For
                // example, permitted ids [3,5] with lastFactoryId 7 picks 3, the first in
                // repository order. The chosen id is then stored as the user's last factory.
                factory = factories.stream().findFirst().get();
            }
        }
        //更新最后登录的工厂
        userWmsRepository.updateLastFactoryId(user.getId(), factory.getId());

        //身份信息
        Map<String, String> claims = new HashMap<>(3);
        // Four claims carry the user id, the account, the role name and the chosen factory id.
        claims.put("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/name", user.getId().toString());
        claims.put("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/givenname", user.getAccount());
        claims.put("http://schemas.microsoft.com/ws/2008/06/identity/claims/role", role.name());
        claims.put("http://schemas.microsoft.com/ws/2008/06/identity/claims/groupsid", factory.getId().toString());
        //生成jwt
        String token = jwtTokenProvider.createToken(claims);

        //返回数据
        ObjectNode result = JSON.createObjectNode();
        // The response has the shape {user, token, data: {factory}}, with user and factory added
        // as POJOs for Jackson to serialize.
        result.putPOJO("user", user);
        result.put("token", token);
        result.set("data", JSON.createObjectNode().putPOJO("factory", factory));
        return result;
    }

}
