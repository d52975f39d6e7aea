/*
 * JPA entity for a registered client system. Credential login selects it by code, refuses it with
 * 已停用 when disabled, and stores it on the token for the later role check.
 */
package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

@javax.persistence.Entity
public class SystemReg implements Entity<String> {

	@Id
	private String id;
	private String name;
	private String code;
	private boolean status; // 是否启用

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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
