/*
 * Serializable holder for one issued token: its key, the Org, SystemReg and User it belongs to,
 * the client IP, and its create and overdue dates. TokenService creates these with addToken, looks
 * them up with getTokenByKey and removes them with deleteTokenByKey, and LoginService.login(token,
 * ip) also returns one. The setters do no checks, so any field may be null.
 */
package com.ixvera.rest.api.cache;

import com.ixvera.platform.org.domain.Org;
import com.ixvera.platform.user.domain.User;
import com.ixvera.serve.manager.entity.SystemReg;

import java.io.Serializable;
import java.util.Date;

public class Token implements Serializable {
	
	/**
	 * This value is fixed, so tokens serialized before a compatible change to this class still
	 * deserialize.
	 */
	private static final long serialVersionUID = -8701438636767160088L;
	
	private String tokenKey;
	private Org org;
	private SystemReg systemReg;
    private User user;
    private String ip;
	private Date createDate;
	private Date overdueDate;
	
	
	public String getTokenKey() {
		return tokenKey;
	}
	
	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}
	
	public Org getOrg() {
		return org;
	}

	public void setOrg(Org org) {
		this.org = org;
	}

	public SystemReg getSystemReg() {
		return systemReg;
	}

	public void setSystemReg(SystemReg systemReg) {
		this.systemReg = systemReg;
	}

	public Date getCreateDate() {
		return createDate;
	}
	
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Date getOverdueDate() {
		return overdueDate;
	}

	public void setOverdueDate(Date overdueDate) {
		this.overdueDate = overdueDate;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}
	
}
