package com.ixvera.platform.org.domain;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

/**
 * Stand-in for the maker's platform: an organisation (seeded from platform-seed.sql).
 */
@javax.persistence.Entity
public class Org implements Entity<String> {

	@Id
	private String id;
	private String name;
	private String parentId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
