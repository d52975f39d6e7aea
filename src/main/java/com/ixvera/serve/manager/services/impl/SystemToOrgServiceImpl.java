/*
 * Thin transactional wrapper over the inherited JPA helpers for SystemToOrg link rows; each method
 * delegates straight to them.
 */
package com.ixvera.serve.manager.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.manager.entity.SystemToOrg;
import com.ixvera.serve.manager.services.SystemToOrgService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;

@Service
@Transactional
public class SystemToOrgServiceImpl extends JpaHelper implements SystemToOrgService {

	public SystemToOrg getSystemToOrgById(String id) {
		return get(SystemToOrg.class, id);
	}

	public void saveSystemToOrg(SystemToOrg systemToOrg) {
		save(systemToOrg);
	}

	/**
	 * Despite its name, this deletes the given SystemToOrg rows, not a SystemReg.
	 */
	public void deleteSystemReg(List<SystemToOrg> systemToOrgList) {
		delete(systemToOrgList);
	}

	public QueryResult getSystemRegByQuery(Query query) {
		return find(SystemToOrg.class, query);
	}
}
