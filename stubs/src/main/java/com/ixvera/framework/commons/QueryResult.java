package com.ixvera.framework.commons;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the maker's framework: one page of a query (total and rows).
 */
public class QueryResult implements Serializable {

	private long total;
	private List<?> rows;

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public List<?> getRows() {
		return rows;
	}

	public void setRows(List<?> rows) {
		this.rows = rows;
	}
}
