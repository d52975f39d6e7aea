package com.ixvera.serve.log.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

import java.util.Date;

/**
 * 登录日志
 */
@javax.persistence.Entity
public class ApiLoginLog implements Entity<String> {

	@Id
	private String id; // 主键
	private String token; // 令牌
	private String userId; // 用户id
	private String operateIP; // 请求ip
	private String requestType; // 请求地址
	private Date loginDate; // 请求时间

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getToken() {
		return token;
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

	public String getOperateIP() {
		return operateIP;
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

	public Date getLoginDate() {
		return loginDate;
	}

	public void setLoginDate(Date loginDate) {
		this.loginDate = loginDate;
	}
}
