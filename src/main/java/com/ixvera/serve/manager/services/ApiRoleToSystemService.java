/*
 * Declares role-to-system link operations: saving links for a system and role from a list,
 * deleting a system's links given a list, and paged listing by Query.
 */
package com.ixvera.serve.manager.services;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.serve.manager.entity.RoleToSystem;

import java.util.List;

/**
 * 控制角色等的操作
 */
@Hessian(context = "servers.platform-rest-interface")
public interface ApiRoleToSystemService {
	/**
	 * 保存角色所属的应用系统
	 */
	void saveRoleToSystem(String systemId, String roleId, List<RoleToSystem> obeyRoleList);

	/**
	 * Unlike saving, deletion takes no role id.
	 */
	void deleteRoleToSystem(String systemId, List<RoleToSystem> roleToSystemList);

	/**
	 * 根据查询条件得到角色所属应用系统列表
	 * 
	 * @param query
	 * @return
	 */
	QueryResult getRoleToSystemList(Query query);
}
