package com.ixvera.serve.manager.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.*;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 注册的接口, 也是接口树的节点
 */
@javax.persistence.Entity
public class ApiManager implements Entity<String> {

	@Id
	private String id; // 主键
	private String name; // 接口名称
	private String parentId; // 父节点id
	private boolean status; // 是否启用
	private String url; // 访问地址
	private String systemId; // 所属系统id
	private String module; // 所属模块
	private String type; // 接口类型
	private String beanName; // bean名称
	private String methodName; // 方法名称
	@Transient
	private List<ApiParam> apiParams; // 接口参数
	private transient Method method; // 反射的方法

	@Override
	public String getId() {
		return id;
	}

	@Override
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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSystemId() {
		return systemId;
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

	public void setType(String type) {
		this.type = type;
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
