/*
 * Declares role operations: paged listing by Query, saveOrUpdateRole taking either a view object
 * or an entity, fetch by id, and deletion that also receives the role's system links and API
 * authorities.
 */
package com.ixvera.serve.manager.services;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.serve.manager.entity.ApiAuthority;
import com.ixvera.serve.manager.entity.ApiRole;
import com.ixvera.serve.manager.entity.ApiRoleVo;
import com.ixvera.serve.manager.entity.RoleToSystem;

import java.util.List;

/**
 * 控制角色等的操作
 */
@Hessian(context = "servers.platform-rest-interface")
public interface ApiRoleService {

	/**
	 * 根据查询条件得到角色集合
	 * 
	 * @param query
	 * @return
	 */
	QueryResult getRoleList(Query query);

	/**
	 * 保存角色
	 */
	void saveOrUpdateRole(ApiRoleVo apiRoleVo);

	/**
	 * 保存角色
	 */
	void saveOrUpdateRole(ApiRole apiRole);

	/**
	 * 根据角色Id得到角色
	 *
	 * @param id
	 * @return
	 */
	ApiRole getApiRoleById(String id);

    /**
     * All three arguments come in one call, so the caller must gather the related link lists
     * first.
     */
    void deleteRole(List<RoleToSystem> roleToSystemList, List<ApiAuthority> roleToApiList, String id);
}
