package com.ixvera.serve.manager.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.manager.entity.*;
import com.ixvera.serve.manager.services.ApiRoleService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;

@Service
@Transactional
public class ApiRoleServiceImpl implements ApiRoleService {

	@Autowired
	private JpaHelper jpa;

	@Override
	public QueryResult getRoleList(Query query) {
		return jpa.find(ApiRole.class, query);
	}

	@Override
	public void saveOrUpdateRole(ApiRoleVo apiRoleVo) {
		apiRoleVo.getInserted().forEach(jpa::save);
		apiRoleVo.getUpdated().forEach(jpa::save);
		jpa.delete(apiRoleVo.getDeleted());
	}

	@Override
	public void saveOrUpdateRole(ApiRole apiRole) {
		jpa.save(apiRole);
	}

	@Override
	public ApiRole getApiRoleById(String id) {
		return jpa.get(ApiRole.class, id);
	}

	@Override
	public void deleteRole(List<RoleToSystem> roleToSystemList, List<ApiAuthority> roleToApiList, String id) {
		jpa.delete(roleToSystemList);
		jpa.delete(roleToApiList);
		jpa.delete(ApiRole.class, id);
	}
}
