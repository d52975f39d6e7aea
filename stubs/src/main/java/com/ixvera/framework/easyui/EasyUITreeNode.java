package com.ixvera.framework.easyui;

import com.ixvera.framework.ui.ITreeNode;

import java.io.Serializable;
import java.util.*;

/**
 * Stand-in for the maker's framework: a node of an easyui tree.
 */
public class EasyUITreeNode implements ITreeNode, Serializable {

	private String id;
	private String text;
	private String parentId;
	private boolean checked;
	private Object target;
	private List<EasyUITreeNode> children = new ArrayList<>();

	@Override
	public boolean isTargetFrom(Class<?> type) {
		return type.isInstance(target);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public Object getTarget() {
		return target;
	}

	public void setTarget(Object target) {
		this.target = target;
	}

	public List<EasyUITreeNode> getChildren() {
		return children;
	}
}
