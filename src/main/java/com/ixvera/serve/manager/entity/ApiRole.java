package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

/**
 * 接口角色
 */
@javax.persistence.Entity
public class ApiRole implements Entity<String> {

	@Id
	private String id; // 主键
	private String name; // 角色名称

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
}
