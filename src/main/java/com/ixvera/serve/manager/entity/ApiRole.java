/*
 * JPA entity for an API role; roles are linked to systems through RoleToSystem and to APIs through
 * ApiAuthority.
 */
package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

@javax.persistence.Entity
public class ApiRole implements Entity<String> {

	@Id
	private String id;
	private String name;

	public String getId() {
		return id;
	}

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
