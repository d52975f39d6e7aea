/*
 * JPA entity recording one /api/ gateway call: the token, the path after /api/, the client
 * address, the code of the JsonBean returned and the time. Most fields have setters only, since
 * the controller writes these rows.
 */
package com.ixvera.serve.log.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

import java.util.Date;

@javax.persistence.Entity
public class ApiOperateLog implements Entity<String> {

	@Id
	private String id;
	private String token;
	private String url;
	private String operateIP;
	private String code;
	private Date operateDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setOperateIP(String operateIP) {
		this.operateIP = operateIP;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setOperateDate(Date operateDate) {
		this.operateDate = operateDate;
	}
}
