package com.ixvera.platform.org.domain;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

/**
 * Stand-in for the maker's platform: an organisation (seeded from platform-seed.sql).
 */
@javax.persistence.Entity
public class Org implements Entity<String> {

	private static final long serialVersionUID = 1L;
	@Id
	private String id;
	private String name;
	private String parentId;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
}
