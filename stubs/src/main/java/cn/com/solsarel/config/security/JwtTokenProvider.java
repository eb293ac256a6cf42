/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.config.security;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Signs and reads the HS256 bearer token that carries the login's claims.
 */
@Component
public class JwtTokenProvider {
    private static final long VALIDITY_MILLIS = 24 * 3600_000L;
    private final Key key;

    public JwtTokenProvider(@Value("${jwt.secret}") String secret) {
        this.key = Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8));
    }

    public String createToken(Map<String, String> claims) {
        Date now = new Date();
        return Jwts.builder().setClaims(new HashMap<>(claims)).setIssuedAt(now)
                .setExpiration(new Date(now.getTime() + VALIDITY_MILLIS)).signWith(key).compact();
    }

    /**
     * The token's claims as text; an invalid or expired token throws io.jsonwebtoken.JwtException.
     */
    public Map<String, String> getClaims(String token) {
        Claims claims = Jwts.parserBuilder().setSigningKey(key).build().parseClaimsJws(token).getBody();
        Map<String, String> result = new HashMap<>();
        claims.forEach((name, value) -> result.put(name, String.valueOf(value)));
        return result;
    }
}
