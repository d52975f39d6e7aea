/*
 * JPA entity for one parameter of an API entry, holding its name, class name, URL parameter name
 * and the id of the ApiManager it belongs to. Two fields are @Transient and are filled at runtime
 * rather than stored: the resolved Class and the list of nested ApiSetParams.
 * ManagerService.initApiParam takes a list of these.
 */
package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;
import javax.persistence.Transient;

import java.util.List;

/**
 * @tag 接口以及参数实体类  
 */
@javax.persistence.Entity
public class ApiParam implements Entity<String>{
	private static final long serialVersionUID = -147730865396493792L;
	@Id
	private String id;					// 接口参数信息id 主键
	private String paramName;			// 参数名称
	private String className;			// 参数类名
	private String paramUrlName;		// URL参数名称
	private String apiManagerId;		// 接口id
	
	/**
	 * Because this field is transient it is not persisted, so on a loaded row it stays null until
	 * setaClass is called.
	 */
	@Transient
	private Class aClass;				// 反向的类
	/**
	 * Stored as a String, not a boolean, and no value is checked here.
	 */
	private String isSetParams;			// 是否是Json格式的接口
	/**
	 * Also transient, so the nested list is null after a load until setApiSetParamsList fills it.
	 */
	@Transient
	private List<ApiSetParams> apiSetParamsList;	// json 格式接口的子参数

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getParamUrlName() {
		return paramUrlName;
	}

	public void setParamUrlName(String paramUrlName) {
		this.paramUrlName = paramUrlName;
	}

	public String getApiManagerId() {
		return apiManagerId;
	}

	public void setApiManagerId(String apiManagerId) {
		this.apiManagerId = apiManagerId;
	}

	public Class getaClass() {
		return aClass;
	}

	public void setaClass(Class aClass) {
		this.aClass = aClass;
	}

	public String getIsSetParams() {
		return isSetParams;
	}

	public void setIsSetParams(String isSetParams) {
		this.isSetParams = isSetParams;
	}

	public List<ApiSetParams> getApiSetParamsList() {
		return apiSetParamsList;
	}

	public void setApiSetParamsList(List<ApiSetParams> apiSetParamsList) {
		this.apiSetParamsList = apiSetParamsList;
	}
	
	
	
}
