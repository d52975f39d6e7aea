/*
 * Remote Hessian interface for checking API clients: it finds an ApiManager by its request URL,
 * and takes that ApiManager with a Token and a JsonBean to return a JsonBean for the role check.
 */
package com.ixvera.rest.api.services;

import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.framework.json.JsonBean;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.serve.manager.entity.ApiManager;

/**
 * api客户端校验接口
 */
@Hessian(context = "servers.platform-rest-interface")
public interface ApiValidateService {

	/**
	 * 根据url获取ApiManager
	 * @return
	 */
	public ApiManager findUrlByAPiManager(String url);

	public JsonBean isHaveApiRole(Token token, ApiManager apiManager,  JsonBean json);
	
}
