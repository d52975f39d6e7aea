package com.ixvera.platform.user.domain;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in for the maker's platform: a user who signs in (seeded from platform-seed.sql).
 */
@javax.persistence.Entity
@Table(name = "platform_user")
public class User implements Entity<String> {

	private static final long serialVersionUID = 1L;
	@Id
	private String id;
	private String userName;
	private String password;
	private String orgId;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
}
