/*
 * JPA entity that stores one grant per row, pairing an API entry id with a role id under its own
 * string id.
 */
package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

@javax.persistence.Entity
public class ApiAuthority implements Entity<String> {

	private static final long serialVersionUID = 3491737957445747741L;

	@Id
	private String id; // 主键

	private String apiManagerId; // 接口主键
	
	private String roleId; // 角色主键

    @Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getApiManagerId() {
		return apiManagerId;
	}

	public void setApiManagerId(String apiManagerId) {
		this.apiManagerId = apiManagerId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	
}
