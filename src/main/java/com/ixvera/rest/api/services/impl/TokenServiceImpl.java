/*
 * Keeps login tokens in a concurrent map local to this process, keyed by a random UUID string, so
 * tokens last only as long as this instance. Expired entries are not swept here; LoginServiceImpl
 * removes one when it is presented after expiry.
 */
package com.ixvera.rest.api.services.impl;

import com.ixvera.platform.org.domain.Org;
import com.ixvera.platform.user.domain.User;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.rest.api.services.TokenService;
import com.ixvera.serve.manager.entity.SystemReg;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

@Service
public class TokenServiceImpl implements TokenService {

	/**
	 * Keyed by tokenKey; the values are the full Token objects handed back to callers.
	 */
	private final Map<String, Token> tokens = new ConcurrentHashMap<>();

	/**
	 * Token lifetime in minutes, taken from the token.expire-minutes property, which has no
	 * default here.
	 */
	@Value("${token.expire-minutes}")
	private long expireMinutes;

	public Token getTokenByKey(String tokenKey) {
		// The null guard is needed because ConcurrentHashMap throws NullPointerException for null
		// keys, and the same holds in deleteTokenByKey.
		return tokenKey == null ? null : tokens.get(tokenKey);
	}

	public Token addToken(User user, Org org, SystemReg systemReg, String ip) {
		Token token = new Token();
		token.setTokenKey(UUID.randomUUID().toString());
		token.setUser(user);
		token.setOrg(org);
		token.setSystemReg(systemReg);
		token.setIp(ip);
		token.setCreateDate(new Date());
		// Example: with 30 minutes, 30 × 60000 = 1,800,000 ms is added to the creation time.
		token.setOverdueDate(new Date(token.getCreateDate().getTime() + expireMinutes * 60000));
		tokens.put(token.getTokenKey(), token);
		return token;
	}

	public void deleteTokenByKey(String tokenKey) {
		if (tokenKey != null) {
			tokens.remove(tokenKey);
		}
	}
}
