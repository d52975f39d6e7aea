/*
 * Serializable carrier for one batch edit of an API entry's parameters: the ApiManager, a general
 * list, and separate lists of ApiParam rows to insert, delete and update.
 */
package com.ixvera.serve.manager.entity;

import java.util.ArrayList;
import java.util.List;

public class ApiParamVo implements java.io.Serializable {

	private ApiManager apiManager;
	/**
	 * Unlike the three change lists, this one has no initial value and is null until setList is
	 * called.
	 */
	private List<Object> list;
	/**
	 * These lists start empty, so callers can loop over them at once, unless a setter has put null
	 * in their place.
	 */
	private List<ApiParam> inserted = new ArrayList<>();
	private List<ApiParam> deleted = new ArrayList<>();
	private List<ApiParam> updated = new ArrayList<>();

	public List<Object> getList() {
		return list;
	}
	public void setList(List<Object> list) {
		this.list = list;
	}
	public List<ApiParam> getInserted() {
		return inserted;
	}
	public void setInserted(List<ApiParam> inserted) {
		this.inserted = inserted;
	}
	public List<ApiParam> getDeleted() {
		return deleted;
	}
	public void setDeleted(List<ApiParam> deleted) {
		this.deleted = deleted;
	}
	public List<ApiParam> getUpdated() {
		return updated;
	}
	public void setUpdated(List<ApiParam> updated) {
		this.updated = updated;
	}

	public ApiManager getApiManager() {
		return apiManager;
	}

	public void setApiManager(ApiManager apiManager) {
		this.apiManager = apiManager;
	}
}
