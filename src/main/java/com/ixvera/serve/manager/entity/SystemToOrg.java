/*
 * JPA link row assigning an organisation to a registered system, with prime marking the primary
 * link. SystemRegServiceImpl deletes and rewrites these rows whenever a system is updated.
 */
package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

@javax.persistence.Entity
public class SystemToOrg implements Entity<String> {

	@Id
	private String id;
	private String systemRegId;
	private String orgId;
	private boolean prime; // 是否主机构

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public void setPrime(boolean prime) {
		this.prime = prime;
	}
}
