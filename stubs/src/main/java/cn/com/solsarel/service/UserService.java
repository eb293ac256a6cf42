/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.service;

import cn.com.solsarel.common.ApiRole;
import cn.com.solsarel.model.entity.User;
import cn.com.solsarel.repository.UserRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Users and their login; the product's own subclass issues the token.
 */
public abstract class UserService {
    @Autowired
    protected UserRepository userRepository;

    /**
     * Checks account and password and answers the token with what the client needs after login.
     */
    public abstract ObjectNode getToken(String account, String password, ApiRole role);

    public User getUser(Long id) {
        return id == null ? null : userRepository.findById(id).orElse(null);
    }
}
