/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.config.security;

import cn.com.solsarel.common.ContextHolder;

import io.jsonwebtoken.JwtException;

import java.io.IOException;
import java.util.Set;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Puts the bearer token's claims into ContextHolder for the request; a request without a valid
 * token gets 401, except the open paths.
 */
@Component
public class JwtAuthenticationFilter extends OncePerRequestFilter {
    private static final Set<String> OPEN_PATHS = Set.of("/User/login", "/BarcodePrint/getBarcode");

    private final JwtTokenProvider jwtTokenProvider;

    public JwtAuthenticationFilter(JwtTokenProvider jwtTokenProvider) {
        this.jwtTokenProvider = jwtTokenProvider;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String header = request.getHeader("Authorization");
        String path = request.getRequestURI().substring(request.getContextPath().length());
        if (header != null && header.startsWith("Bearer ")) {
            try {
                ContextHolder.set(jwtTokenProvider.getClaims(header.substring(7).trim()));
            } catch (JwtException | IllegalArgumentException e) {
                response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "登录已失效");
                return;
            }
        } else if (!OPEN_PATHS.contains(path)) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "未登录");
            return;
        }
        try {
            chain.doFilter(request, response);
        } finally {
            ContextHolder.clear();
        }
    }
}
