package com.ixvera.serve.manager.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.manager.entity.SystemToOrg;
import com.ixvera.serve.manager.services.SystemToOrgService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;

@Service
@Transactional
public class SystemToOrgServiceImpl implements SystemToOrgService {

	@Autowired
	private JpaHelper jpa;

	@Override
	public SystemToOrg getSystemToOrgById(String id) {
		return jpa.get(SystemToOrg.class, id);
	}

	@Override
	public void saveSystemToOrg(SystemToOrg systemToOrg) {
		jpa.save(systemToOrg);
	}

	@Override
	public void deleteSystemReg(List<SystemToOrg> systemToOrgList) {
		jpa.delete(systemToOrgList);
	}

	@Override
	public QueryResult getSystemRegByQuery(Query query) {
		return jpa.find(SystemToOrg.class, query);
	}
}
