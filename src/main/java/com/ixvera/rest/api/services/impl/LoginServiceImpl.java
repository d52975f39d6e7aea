/*
 * Handles credential login, token validation and logout against the tokens held by TokenService.
 * Credential login checks the registered system and the user, issues a token bound to the caller's
 * address and writes a login log. Token validation is the check the /api/ gateway runs on every
 * call.
 */
package com.ixvera.rest.api.services.impl;

import com.ixvera.framework.json.JsonBean;
import com.ixvera.platform.org.domain.Org;
import com.ixvera.platform.user.domain.User;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.rest.api.error.ErrorType;
import com.ixvera.rest.api.error.exception.ApiExceprion;
import com.ixvera.rest.api.services.*;
import com.ixvera.serve.log.services.LoginLogService;
import com.ixvera.serve.manager.entity.SystemReg;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.*;

import javax.servlet.http.HttpServletRequest;
import java.util.Date;

@Service
public class LoginServiceImpl extends JpaHelper implements LoginService {

	@Autowired
	private TokenService tokenService;
	@Autowired
	private LoginLogService loginLogService;

	/**
	 * Checks run in this order: blank key, unknown key, expired, then address mismatch, and each
	 * one throws ApiExceprion with its ErrorType. An expired token is removed, so a second call
	 * with it reports 认证失败 instead of 令牌过期. A token whose overdue time is exactly now counts as
	 * expired.
	 */
	public Token login(String token, String ip) throws ApiExceprion {
		if (!StringUtils.hasText(token)) {
			throw new ApiExceprion(ErrorType.令牌为空);
		}
		Token found = tokenService.getTokenByKey(token);
		if (found == null) {
			throw new ApiExceprion(ErrorType.认证失败);
		}
		if (!found.getOverdueDate().after(new Date())) {
			tokenService.deleteTokenByKey(token);
			throw new ApiExceprion(ErrorType.令牌过期);
		}
		if (!found.getIp().equals(ip)) {
			throw new ApiExceprion(ErrorType.认证失败);
		}
		return found;
	}

	/**
	 * The system is looked up first, so a missing system, a blank user name and a blank password
	 * all return the same 认证失败. A disabled system is refused before any user lookup.
	 */
	public JsonBean login(String userName, String password, String systemCode) {
		SystemReg systemReg = first(SystemReg.class, "code", systemCode);
		if (!StringUtils.hasText(userName) || !StringUtils.hasText(password) || systemReg == null) {
			return JsonBean.error(ErrorType.认证失败);
		}
		if (!systemReg.isStatus()) {
			return JsonBean.error(ErrorType.已停用);
		}
		User user = first(User.class, "userName", userName);
		if (user == null || !password.equals(user.getPassword())) {
			return JsonBean.error(ErrorType.认证失败);
		}
		// currentRequestAttributes throws IllegalStateException when no request is bound to the
		// thread, so this overload works only inside a web request.
		HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
		Token token = tokenService.addToken(user, get(Org.class, user.getOrgId()), systemReg, request.getRemoteAddr());
		loginLogService.saveLoginLog(user, request.getRemoteAddr(), request);
		return JsonBean.success(token.getTokenKey());
	}

	/**
	 * Token lookup does not check expiry, so a token past its overdue date but still stored is
	 * deleted normally. A key that is unknown or already removed returns 认证失败.
	 */
	public JsonBean loginOut(String token) {
		if (!StringUtils.hasText(token)) {
			return JsonBean.error(ErrorType.令牌为空);
		}
		if (tokenService.getTokenByKey(token) == null) {
			return JsonBean.error(ErrorType.认证失败);
		}
		tokenService.deleteTokenByKey(token);
		return JsonBean.success(null);
	}
}
