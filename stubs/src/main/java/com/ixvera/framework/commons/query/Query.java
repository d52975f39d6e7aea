package com.ixvera.framework.commons.query;

import java.io.Serializable;
import java.util.*;

/**
 * Stand-in for the maker's framework: a page request with equality conditions by property.
 */
public class Query implements Serializable {

	private int page = 1;
	private int rows = 10;
	private Map<String, Object> conditions = new HashMap<>();

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public Map<String, Object> getConditions() {
		return conditions;
	}

	public void setConditions(Map<String, Object> conditions) {
		this.conditions = conditions;
	}
}
