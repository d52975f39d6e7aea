/*
 * Maintains role-to-system link rows in transactions.
 */
package com.ixvera.serve.manager.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.manager.entity.RoleToSystem;
import com.ixvera.serve.manager.services.ApiRoleToSystemService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;

@Service
@Transactional
public class ApiRoleToSystemServiceImpl extends JpaHelper implements ApiRoleToSystemService {

	/**
	 * Only null ids are filled from the arguments, so a link that already carries a system or role
	 * keeps it. Example: a link with roleId r1 and no system, saved with systemId s1 and roleId
	 * r2, becomes (s1, r1).
	 */
	public void saveRoleToSystem(String systemId, String roleId, List<RoleToSystem> obeyRoleList) {
		for (RoleToSystem link : obeyRoleList) {
			if (link.getSystemRegId() == null) {
				link.setSystemRegId(systemId);
			}
			if (link.getRoleId() == null) {
				link.setRoleId(roleId);
			}
			save(link);
		}
	}

	/**
	 * Deletes exactly the rows passed in.
	 */
	public void deleteRoleToSystem(String systemId, List<RoleToSystem> roleToSystemList) {
		delete(roleToSystemList);
	}

	public QueryResult getRoleToSystemList(Query query) {
		return find(RoleToSystem.class, query);
	}
}
