package com.ixvera.platform.dict.domain;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

/**
 * Stand-in for the maker's platform: a dictionary entry (seeded from platform-seed.sql).
 */
@javax.persistence.Entity
public class Dict implements Entity<String> {

	@Id
	private String id;
	private String code;
	private String name;
	private String parentCode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
