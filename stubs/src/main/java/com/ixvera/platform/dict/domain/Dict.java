package com.ixvera.platform.dict.domain;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

/**
 * Stand-in for the maker's platform: a dictionary entry (seeded from platform-seed.sql).
 */
@javax.persistence.Entity
public class Dict implements Entity<String> {

	private static final long serialVersionUID = 1L;
	@Id
	private String id;
	private String code;
	private String name;
	private String parentCode;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}
}
