/*
 * JPA link row granting a role to a registered system. The access check collects the roleId values
 * for the token's system and compares them with the roles granted to the API.
 */
package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

@javax.persistence.Entity
public class RoleToSystem implements Entity<String> {

	@Id
	private String id;
	private String roleId;
	private String systemRegId;

	public String getId() {
		return id;
	}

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
