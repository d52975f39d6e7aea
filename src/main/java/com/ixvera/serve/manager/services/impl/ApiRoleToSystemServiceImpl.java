package com.ixvera.serve.manager.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.manager.entity.RoleToSystem;
import com.ixvera.serve.manager.services.ApiRoleToSystemService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;

@Service
@Transactional
public class ApiRoleToSystemServiceImpl implements ApiRoleToSystemService {

	@Autowired
	private JpaHelper jpa;

	@Override
	public void saveRoleToSystem(String systemId, String roleId, List<RoleToSystem> obeyRoleList) {
		for (RoleToSystem link : obeyRoleList) {
			if (link.getSystemRegId() == null) {
				link.setSystemRegId(systemId);
			}
			if (link.getRoleId() == null) {
				link.setRoleId(roleId);
			}
			jpa.save(link);
		}
	}

	@Override
	public void deleteRoleToSystem(String systemId, List<RoleToSystem> roleToSystemList) {
		jpa.delete(roleToSystemList);
	}

	@Override
	public QueryResult getRoleToSystemList(Query query) {
		return jpa.find(RoleToSystem.class, query);
	}
}
