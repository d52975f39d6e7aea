/*
 * JPA entity for one access-log row: the token presented, the client address, the request URI, the
 * time and the user id. The user id is filled in only once a user or a valid token can be
 * resolved.
 */
package com.ixvera.serve.log.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

import java.util.Date;

@javax.persistence.Entity
public class ApiLoginLog implements Entity<String> {

	@Id
	private String id;
	private String token;
	private String userId;
	private String operateIP;
	/**
	 * Holds the request URI, not an HTTP method; LoginLogServiceImpl sets it from getRequestURI.
	 */
	private String requestType;
	private Date loginDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setOperateIP(String operateIP) {
		this.operateIP = operateIP;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public void setLoginDate(Date loginDate) {
		this.loginDate = loginDate;
	}
}
