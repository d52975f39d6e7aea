/*
 * JPA entity describing one callable API: the url the gateway matches, an enabled flag, owning
 * system, module grouping, a type used with the id to reload the row, and the Spring bean name and
 * method name to invoke. Two fields exist only at runtime: the parameter list and the resolved
 * Method. Both are filled by ManagerServiceImpl.initApiManager and are not persisted.
 */
package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.*;

import java.lang.reflect.Method;
import java.util.List;

@javax.persistence.Entity
public class ApiManager implements Entity<String> {

	@Id
	private String id;
	private String name;
	private String parentId;
	private boolean status; // 是否启用
	private String url;
	private String systemId;
	private String module;
	/**
	 * Used together with id as the lookup key in initApiManager.
	 */
	private String type;
	private String beanName;
	private String methodName;
	@Transient
	private List<ApiParam> apiParams;
	/**
	 * The Java transient keyword also keeps JPA from persisting this field; it holds the Method
	 * resolved from the bean's class and the parameter types.
	 */
	private transient Method method;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getType() {
		return type;
	}

	public String getBeanName() {
		return beanName;
	}

	public void setBeanName(String beanName) {
		this.beanName = beanName;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public List<ApiParam> getApiParams() {
		return apiParams;
	}

	public void setApiParams(List<ApiParam> apiParams) {
		this.apiParams = apiParams;
	}

	public Method getMethod() {
		return method;
	}

	public void setMethod(Method method) {
		this.method = method;
	}
}
