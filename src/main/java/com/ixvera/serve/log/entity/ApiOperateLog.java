package com.ixvera.serve.log.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

import java.util.Date;

/**
 * 操作日志
 */
@javax.persistence.Entity
public class ApiOperateLog implements Entity<String> {

	@Id
	private String id; // 主键
	private String token; // 令牌
	private String url; // 接口地址
	private String operateIP; // 请求ip
	private String code; // 返回的错误码
	private Date operateDate; // 操作时间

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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getOperateIP() {
		return operateIP;
	}

	public void setOperateIP(String operateIP) {
		this.operateIP = operateIP;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Date getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(Date operateDate) {
		this.operateDate = operateDate;
	}
}
