/*
 * Serializable tree node with a payload, a checked flag and a child list that callers fill through
 * getChildren, since there is no setter.
 */
package com.ixvera.serve.utils;

import java.io.Serializable;
import java.util.*;

public class TreeNode<T> implements Serializable {

	private T data;
	private boolean checked;
	private List<TreeNode<T>> children = new ArrayList<>();

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public List<TreeNode<T>> getChildren() {
		return children;
	}
}
