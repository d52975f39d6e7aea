package com.ixvera.serve.manager.services;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.serve.manager.entity.ApiAuthority;

import java.util.List;

/**
 * 控制角色等的操作
 */
@Hessian(context = "servers.platform-rest-interface")
public interface ApiRoleToApiService {

	/**
	 * 保存角色与接口的关联
	 */
	void saveRoleToApi(String roleId, String type, List<ApiAuthority> apiChooseList);

	/**
	 * 根据查询条件得到角色所属应用的接口列表
	 * 
	 * @param query
	 * @return
	 */
	QueryResult getRoleToApiList(Query query);


}
