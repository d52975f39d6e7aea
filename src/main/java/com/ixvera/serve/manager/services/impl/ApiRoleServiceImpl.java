/*
 * Maintains API roles in transactions, including a batch save that applies the inserted, updated
 * and deleted rows of one view object.
 */
package com.ixvera.serve.manager.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.manager.entity.*;
import com.ixvera.serve.manager.services.ApiRoleService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;

@Service
@Transactional
public class ApiRoleServiceImpl extends JpaHelper implements ApiRoleService {

	public QueryResult getRoleList(Query query) {
		return find(ApiRole.class, query);
	}

	/**
	 * Inserted and updated rows are saved before deletions are applied.
	 */
	public void saveOrUpdateRole(ApiRoleVo apiRoleVo) {
		apiRoleVo.getInserted().forEach(this::save);
		apiRoleVo.getUpdated().forEach(this::save);
		delete(apiRoleVo.getDeleted());
	}

	public void saveOrUpdateRole(ApiRole apiRole) {
		save(apiRole);
	}

	public ApiRole getApiRoleById(String id) {
		return get(ApiRole.class, id);
	}

	/**
	 * Link rows to systems and to APIs are deleted before the role itself.
	 */
	public void deleteRole(List<RoleToSystem> roleToSystemList, List<ApiAuthority> roleToApiList, String id) {
		delete(roleToSystemList);
		delete(roleToApiList);
		delete(ApiRole.class, id);
	}
}
