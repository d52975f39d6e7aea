/*
 * Writes and queries ApiLoginLog rows in transactions. The gateway first saves an anonymous row
 * for each request. After the token is validated, it calls updateLoginLog(String), which finds the
 * newest row for that token and sets its user id from the cached token.
 */
package com.ixvera.serve.log.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.platform.user.domain.User;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.rest.api.services.TokenService;
import com.ixvera.serve.log.entity.ApiLoginLog;
import com.ixvera.serve.log.services.LoginLogService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import javax.servlet.http.HttpServletRequest;
import java.util.*;

@Service
@Transactional
public class LoginLogServiceImpl extends JpaHelper implements LoginLogService {

	@Autowired
	private TokenService tokenService;

	public void saveLoginLog(ApiLoginLog loginlog) {
		save(loginlog);
	}

	public void updateLoginLog(ApiLoginLog loginlog) {
		save(loginlog);
	}

	/**
	 * The token comes from the request's "token" parameter, so requests without one store null. A
	 * null user leaves userId null until it is filled in later.
	 */
	public void saveLoginLog(User user, String operateIP, HttpServletRequest request) {
		ApiLoginLog loginlog = new ApiLoginLog();
		loginlog.setToken(request.getParameter("token"));
		loginlog.setRequestType(request.getRequestURI());
		loginlog.setOperateIP(operateIP);
		loginlog.setLoginDate(new Date());
		loginlog.setUserId(user == null ? null : user.getId());
		save(loginlog);
	}

	/**
	 * The gateway's entry point: the row is saved before authentication, so it has no user yet.
	 */
	public void saveLoginLog(String operateIP, HttpServletRequest request) {
		saveLoginLog(null, operateIP, request);
	}

	/**
	 * If the log row or the token is missing, nothing changes. Nothing is saved explicitly, so the
	 * new user id reaches the database only if the loaded row is managed by the current
	 * transaction.
	 */
	public void updateLoginLog(String token) {
		ApiLoginLog loginlog = findByToken(token);
		Token found = tokenService.getTokenByKey(token);
		if (loginlog != null && found != null) {
			loginlog.setUserId(found.getUser().getId());
		}
	}

	/**
	 * 同一令牌有多条日志时取最新的一条
	 */
	public ApiLoginLog findByToken(String token) {
		List<ApiLoginLog> loginlogs = list(ApiLoginLog.class, "token", token);
		// Takes the last element of the list as the newest; an empty list gives null.
		return loginlogs.isEmpty() ? null : loginlogs.get(loginlogs.size() - 1);
	}

	public QueryResult findByQuery(Query query) {
		return find(ApiLoginLog.class, query);
	}
}
