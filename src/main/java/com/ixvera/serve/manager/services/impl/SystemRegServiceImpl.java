package com.ixvera.serve.manager.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.platform.org.domain.Org;
import com.ixvera.serve.manager.entity.*;
import com.ixvera.serve.manager.services.SystemRegService;
import com.ixvera.serve.utils.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.*;
import java.util.stream.Collectors;

@Service
@Transactional
public class SystemRegServiceImpl implements SystemRegService {

	@Autowired
	private JpaHelper jpa;

	@Override
	public QueryResult getSystemRegList(Query query) {
		return jpa.find(SystemReg.class, query);
	}

	@Override
	public void saveSystemReg(SystemReg systemReg) {
		jpa.save(systemReg);
	}

	@Override
	public void updateSystemReg(SystemReg systemReg, List<SystemToOrg> systemToOrgList, SystemToOrg systemToOrgPrime) {
		jpa.save(systemReg);
		jpa.deleteAll(SystemToOrg.class, "systemRegId", systemReg.getId());
		systemToOrgPrime.setPrime(true);
		List<SystemToOrg> links = new ArrayList<>(systemToOrgList);
		links.add(systemToOrgPrime);
		for (SystemToOrg link : links) {
			link.setId(null);
			link.setSystemRegId(systemReg.getId());
			jpa.save(link);
		}
	}

	@Override
	public void deleteSystemReg(String systemRegId, List<SystemToOrg> systemToOrgList) {
		jpa.delete(systemToOrgList);
		jpa.delete(SystemReg.class, systemRegId);
	}

	@Override
	public List<Org> getAllOrg(String systemRegId) {
		return getSystemRegOrgIds(systemRegId).stream().map(id -> jpa.get(Org.class, id)).collect(Collectors.toList());
	}

	@Override
	public List<String> getSystemRegOrgIds(String systemRegId) {
		return jpa.list(SystemToOrg.class, "systemRegId", systemRegId).stream().map(SystemToOrg::getOrgId).distinct().collect(Collectors.toList());
	}

	@Override
	public TreeNode<Org> getChildren(String parentId, String systemId) {
		TreeNode<Org> node = new TreeNode<>();
		node.setData(jpa.get(Org.class, parentId));
		node.setChecked(getSystemRegOrgIds(systemId).contains(parentId));
		for (Org child : jpa.list(Org.class, "parentId", parentId)) {
			node.getChildren().add(getChildren(child.getId(), systemId));
		}
		return node;
	}

	@Override
	public SystemReg getSystemRegById(String id) {
		return jpa.get(SystemReg.class, id);
	}
}
