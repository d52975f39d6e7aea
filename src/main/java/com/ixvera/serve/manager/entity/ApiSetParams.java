package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

/**
 * json 格式接口参数的子参数
 */
@javax.persistence.Entity
public class ApiSetParams implements Entity<String> {

	@Id
	private String id; // 主键
	private String apiParamId; // 接口参数主键
	private String paramName; // 属性名称
	private String paramUrlName; // json中的名称

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getApiParamId() {
		return apiParamId;
	}

	public void setApiParamId(String apiParamId) {
		this.apiParamId = apiParamId;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public String getParamUrlName() {
		return paramUrlName;
	}

	public void setParamUrlName(String paramUrlName) {
		this.paramUrlName = paramUrlName;
	}
}
