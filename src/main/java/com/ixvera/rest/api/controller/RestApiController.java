/*
 * Exposes the HTTP entry points. Login and logout go straight to LoginService. Every path under
 * /api/ runs through a gateway that authenticates the token, checks role access to the registered
 * API and reflectively invokes the configured bean method. When dispatch returns, the call is
 * recorded as an ApiOperateLog carrying the returned JsonBean's code.
 */
package com.ixvera.rest.api.controller;

import com.ixvera.framework.json.JsonBean;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.rest.api.error.ErrorType;
import com.ixvera.rest.api.error.exception.ApiExceprion;
import com.ixvera.rest.api.services.*;
import com.ixvera.serve.log.entity.ApiOperateLog;
import com.ixvera.serve.log.services.*;
import com.ixvera.serve.manager.entity.ApiManager;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.*;

import javax.servlet.http.HttpServletRequest;
import java.util.Date;

@RestController
public class RestApiController {

	@Autowired
	private LoginService loginService;
	@Autowired
	private LoginLogService loginLogService;
	@Autowired
	private ApiValidateService apiValidateService;
	@Autowired
	private ManagerService managerService;
	@Autowired
	private OperateLogService operateLogService;

	@RequestMapping("/login")
	public JsonBean login(String userName, String password, String systemCode) {
		return loginService.login(userName, password, systemCode);
	}

	@RequestMapping("/loginOut")
	public JsonBean loginOut(String token) {
		return loginService.loginOut(token);
	}

	@RequestMapping("/api/**")
	public JsonBean api(String token, HttpServletRequest request) {
		// This address is both the value that is logged and the address the token must match.
		String ip = request.getRemoteAddr();
		// Strips the /api/ prefix, so "/api/user/list" becomes "user/list", the value matched
		// against the ApiManager url.
		String url = request.getServletPath().substring("/api/".length());
		JsonBean json = dispatch(token, ip, url, request);
		ApiOperateLog log = new ApiOperateLog();
		log.setToken(token);
		log.setUrl(url);
		log.setOperateIP(ip);
		log.setCode(json.getCode());
		log.setOperateDate(new Date());
		operateLogService.save(log);
		return json;
	}

	/**
	 * Order matters here. The access-log row is written before authentication, so failed attempts
	 * are recorded too. updateLoginLog runs only after the token is validated, so it can fill in
	 * the user id. A failed role check returns the JsonBean from isHaveApiRole unchanged.
	 */
	private JsonBean dispatch(String token, String ip, String url, HttpServletRequest request) {
		loginLogService.saveLoginLog(ip, request);
		Token found;
		try {
			found = loginService.login(token, ip);
		} catch (ApiExceprion e) {
			return JsonBean.error(e.getMessage());
		}
		loginLogService.updateLoginLog(token);
		ApiManager apiManager = apiValidateService.findUrlByAPiManager(url);
		JsonBean json = apiValidateService.isHaveApiRole(found, apiManager, new JsonBean());
		if (!json.isSuccess()) {
			return json;
		}
		try {
			// Reloads the row by id and type so it carries its parameter definitions and resolved
			// Method; the row from the url lookup has neither.
			apiManager = managerService.initApiManager(apiManager.getId(), apiManager.getType());
			Object bean = managerService.findNameByBean(apiManager.getBeanName());
			Object[] args;
			try {
				// Conversion failures are caught separately so they report ErrorType.参数转换失败 rather
				// than the generic ErrorType.接口异常.
				args = managerService.findMethodNameByParams(apiManager, request);
			} catch (Exception e) {
				return JsonBean.error(ErrorType.参数转换失败);
			}
			return JsonBean.success(apiManager.getMethod().invoke(bean, args));
		} catch (Exception e) {
			// Method.invoke wraps the target's own exception in InvocationTargetException, so the
			// cause's message is reported. An exception with no cause reports its own message.
			Throwable cause = e.getCause() == null ? e : e.getCause();
			json = JsonBean.error(ErrorType.接口异常);
			json.setMsg(cause.getMessage());
			return json;
		}
	}
}
