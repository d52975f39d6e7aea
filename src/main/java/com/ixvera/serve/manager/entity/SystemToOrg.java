package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

/**
 * 应用系统与组织机构的关联
 */
@javax.persistence.Entity
public class SystemToOrg implements Entity<String> {

	@Id
	private String id; // 主键
	private String systemRegId; // 系统主键
	private String orgId; // 机构主键
	private boolean prime; // 是否主机构

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getSystemRegId() {
		return systemRegId;
	}

	public void setSystemRegId(String systemRegId) {
		this.systemRegId = systemRegId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public boolean isPrime() {
		return prime;
	}

	public void setPrime(boolean prime) {
		this.prime = prime;
	}
}
