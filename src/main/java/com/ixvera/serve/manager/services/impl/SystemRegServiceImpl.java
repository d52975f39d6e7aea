/*
 * Maintains registered systems and their organisation links. It also builds an organisation tree
 * in which the orgs linked to a given system are checked.
 */
package com.ixvera.serve.manager.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.platform.org.domain.Org;
import com.ixvera.serve.manager.entity.*;
import com.ixvera.serve.manager.services.SystemRegService;
import com.ixvera.serve.utils.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.*;
import java.util.stream.Collectors;

@Service
@Transactional
public class SystemRegServiceImpl extends JpaHelper implements SystemRegService {

	public QueryResult getSystemRegList(Query query) {
		return find(SystemReg.class, query);
	}

	public void saveSystemReg(SystemReg systemReg) {
		save(systemReg);
	}

	/**
	 * Replaces every org link of the system: existing rows are deleted, then the given list plus
	 * the primary link are saved with ids cleared and the system id set. Only the primary link has
	 * prime set here; list entries keep whatever prime they already carry.
	 */
	public void updateSystemReg(SystemReg systemReg, List<SystemToOrg> systemToOrgList, SystemToOrg systemToOrgPrime) {
		save(systemReg);
		deleteAll(SystemToOrg.class, "systemRegId", systemReg.getId());
		systemToOrgPrime.setPrime(true);
		List<SystemToOrg> links = new ArrayList<>(systemToOrgList);
		links.add(systemToOrgPrime);
		for (SystemToOrg link : links) {
			link.setId(null);
			link.setSystemRegId(systemReg.getId());
			save(link);
		}
	}

	public void deleteSystemReg(String systemRegId, List<SystemToOrg> systemToOrgList) {
		delete(systemToOrgList);
		delete(SystemReg.class, systemRegId);
	}

	public List<Org> getAllOrg(String systemRegId) {
		// Org ids are deduplicated first, so an org linked twice appears once.
		return getSystemRegOrgIds(systemRegId).stream().map(id -> get(Org.class, id)).collect(Collectors.toList());
	}

	public List<String> getSystemRegOrgIds(String systemRegId) {
		return list(SystemToOrg.class, "systemRegId", systemRegId).stream().map(SystemToOrg::getOrgId).distinct().collect(Collectors.toList());
	}

	public TreeNode<Org> getChildren(String parentId, String systemId) {
		return getChildren(parentId, getSystemRegOrgIds(systemId));
	}

	/**
	 * Builds the tree depth-first. Each node holds the org, is checked when its id is among the
	 * system's org ids, and gets one child per org whose parentId equals it. Example: root A with
	 * children B and C and linked ids [C] gives A and B unchecked and C checked.
	 */
	private TreeNode<Org> getChildren(String parentId, List<String> orgIds) {
		TreeNode<Org> node = new TreeNode<>();
		node.setData(get(Org.class, parentId));
		node.setChecked(orgIds.contains(parentId));
		for (Org child : list(Org.class, "parentId", parentId)) {
			node.getChildren().add(getChildren(child.getId(), orgIds));
		}
		return node;
	}

	public SystemReg getSystemRegById(String id) {
		return get(SystemReg.class, id);
	}
}
