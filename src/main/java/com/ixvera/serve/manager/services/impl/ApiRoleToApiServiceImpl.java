/*
 * Grants APIs to a role by saving ApiAuthority rows, and pages through existing grants.
 */
package com.ixvera.serve.manager.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.manager.entity.ApiAuthority;
import com.ixvera.serve.manager.services.ApiRoleToApiService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;

@Service
@Transactional
public class ApiRoleToApiServiceImpl extends JpaHelper implements ApiRoleToApiService {

	/**
	 * Overwrites each authority's roleId with the given role before saving. Existing grants are
	 * not removed, so this only adds or updates rows.
	 */
	public void saveRoleToApi(String roleId, String type, List<ApiAuthority> apiChooseList) {
		for (ApiAuthority authority : apiChooseList) {
			authority.setRoleId(roleId);
			save(authority);
		}
	}

	public QueryResult getRoleToApiList(Query query) {
		return find(ApiAuthority.class, query);
	}
}
