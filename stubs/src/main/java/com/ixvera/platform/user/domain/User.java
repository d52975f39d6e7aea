package com.ixvera.platform.user.domain;

import com.ixvera.framework.domain.Entity;

import javax.persistence.*;

/**
 * Stand-in for the maker's platform: a user who signs in (seeded from platform-seed.sql).
 */
@javax.persistence.Entity
@Table(name = "platform_user")
public class User implements Entity<String> {

	@Id
	private String id;
	private String userName;
	private String password;
	private String orgId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPassword() {
		return password;
	}

	public String getOrgId() {
		return orgId;
	}
}
