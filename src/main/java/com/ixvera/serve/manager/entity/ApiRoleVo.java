/*
 * Serializable carrier for a batch of ApiRole changes, split into lists of rows to insert, delete
 * and update.
 */
package com.ixvera.serve.manager.entity;

import java.util.ArrayList;
import java.util.List;

public class ApiRoleVo implements java.io.Serializable {

	/**
	 * Each list starts empty rather than null, but a setter given null makes the matching getter
	 * return null.
	 */
	private List<ApiRole> inserted = new ArrayList<ApiRole>();
	private List<ApiRole> deleted = new ArrayList<ApiRole>();
	private List<ApiRole> updated = new ArrayList<ApiRole>();
	public List<ApiRole> getInserted() {
		return inserted;
	}
	public void setInserted(List<ApiRole> inserted) {
		this.inserted = inserted;
	}
	public List<ApiRole> getDeleted() {
		return deleted;
	}
	public void setDeleted(List<ApiRole> deleted) {
		this.deleted = deleted;
	}
	public List<ApiRole> getUpdated() {
		return updated;
	}
	public void setUpdated(List<ApiRole> updated) {
		this.updated = updated;
	}
	
	
}
