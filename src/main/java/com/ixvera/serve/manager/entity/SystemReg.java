package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

/**
 * 注册的业务应用系统
 */
@javax.persistence.Entity
public class SystemReg implements Entity<String> {

	@Id
	private String id; // 主键
	private String name; // 系统名称
	private String code; // 系统编码
	private boolean status; // 是否启用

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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
