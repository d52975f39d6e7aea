package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

/**
 * 角色与应用系统的关联
 */
@javax.persistence.Entity
public class RoleToSystem implements Entity<String> {

	@Id
	private String id; // 主键
	private String roleId; // 角色主键
	private String systemRegId; // 系统主键

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getSystemRegId() {
		return systemRegId;
	}

	public void setSystemRegId(String systemRegId) {
		this.systemRegId = systemRegId;
	}
}
