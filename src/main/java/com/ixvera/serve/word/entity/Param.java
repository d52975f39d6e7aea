/*
 * JPA entity for one parameter of an ApiInfo record, tied to it by apiInfoId and marked by inOut;
 * ApiInfoServiceImpl sets both when saving, and type and description have no accessors.
 */
package com.ixvera.serve.word.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

@javax.persistence.Entity
public class Param implements Entity<String> {

	@Id
	private String id;
	private String apiInfoId;
	private String name;
	private String type;
	private String description;
	private String inOut; // in 输入参数, out 输出参数

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setApiInfoId(String apiInfoId) {
		this.apiInfoId = apiInfoId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getInOut() {
		return inOut;
	}

	public void setInOut(String inOut) {
		this.inOut = inOut;
	}
}
