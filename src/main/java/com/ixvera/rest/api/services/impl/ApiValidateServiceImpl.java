/*
 * Maps a request path to its registered ApiManager and decides whether a token may call it. Access
 * is granted when the role ids linked to the token's registered system share at least one id with
 * the roles granted to the API.
 */
package com.ixvera.rest.api.services.impl;

import com.ixvera.framework.json.JsonBean;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.rest.api.error.ErrorType;
import com.ixvera.rest.api.services.*;
import com.ixvera.serve.manager.entity.ApiManager;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Collections;

@Service
public class ApiValidateServiceImpl extends JpaHelper implements ApiValidateService {

	@Autowired
	private ManagerService managerService;

	public ApiManager findUrlByAPiManager(String url) {
		return first(ApiManager.class, "url", url);
	}

	/**
	 * Writes the outcome into the caller's JsonBean and returns it: no API gives 链接错误, a disabled
	 * API gives 已停用, and no shared role id gives 无权限. Example: system roles [r1, r2] and API roles
	 * [r3] share nothing, so the call is refused, while [r2, r3] would pass.
	 */
	public JsonBean isHaveApiRole(Token token, ApiManager apiManager, JsonBean json) {
		json.setSuccess(false);
		if (apiManager == null) {
			json.setCode(ErrorType.链接错误);
		} else if (!apiManager.isStatus()) {
			json.setCode(ErrorType.已停用);
		} else if (Collections.disjoint(managerService.findRoleIdBySystemId(token.getSystemReg().getId()), managerService.findRoleIdByApiId(apiManager.getId()))) {
			json.setCode(ErrorType.无权限);
		} else {
			json.setSuccess(true);
		}
		return json;
	}
}
