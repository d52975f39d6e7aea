package com.ixvera.rest.api.services;

import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.framework.json.JsonBean;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.rest.api.error.exception.ApiExceprion;

/**
 * @Description: 登录接口
 */
@Hessian(context = "servers.platform-rest-interface")
public interface LoginService {

	/**
	 * 登录
	 */
	public Token login(String token, String ip) throws ApiExceprion;
	
	/**
	 * 登录
	 * @return
	 */
	public JsonBean login(String userName, String password, String systemCode);
	/***
	 * 登出
	 * @param token
	 * @return
	 */
	public JsonBean loginOut(String token);
	
	
}
