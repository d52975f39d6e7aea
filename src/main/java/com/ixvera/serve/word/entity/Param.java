package com.ixvera.serve.word.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;

/**
 * 接口文档的参数
 */
@javax.persistence.Entity
public class Param implements Entity<String> {

	@Id
	private String id; // 主键
	private String apiInfoId; // 接口文档主键
	private String name; // 参数名称
	private String type; // 参数类型
	private String description; // 参数说明
	private String inOut; // in 输入参数, out 输出参数

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getApiInfoId() {
		return apiInfoId;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getInOut() {
		return inOut;
	}

	public void setInOut(String inOut) {
		this.inOut = inOut;
	}
}
