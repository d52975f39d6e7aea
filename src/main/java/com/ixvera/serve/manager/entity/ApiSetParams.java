/*
 * JPA entity for one sub-parameter of a JSON-style ApiParam: it maps a key in the request's JSON
 * string to the property name used when building the argument object.
 */
package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

@javax.persistence.Entity
public class ApiSetParams implements Entity<String> {

	@Id
	private String id;
	private String apiParamId;
	/**
	 * The key under which the value is placed in the map that Jackson converts to the parameter's
	 * class.
	 */
	private String paramName;
	private String paramUrlName; // json中的名称

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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
