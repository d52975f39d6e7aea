package com.ixvera.framework.easyui;

import com.ixvera.framework.ui.ITreeNode;

import java.util.*;

/**
 * Stand-in for the maker's framework: wraps each target in a node and nests the nodes by parentId.
 */
public class EasyUITree {

	public List<EasyUITreeNode> build(List<?> targets) {
		Map<String, EasyUITreeNode> nodes = new LinkedHashMap<>();
		for (Object target : targets) {
			EasyUITreeNode node = new EasyUITreeNode();
			node.setTarget(target);
			setNodeProperty(node);
			nodes.put(node.getId(), node);
		}
		List<EasyUITreeNode> roots = new ArrayList<>();
		for (EasyUITreeNode node : nodes.values()) {
			EasyUITreeNode parent = nodes.get(node.getParentId());
			(parent == null ? roots : parent.getChildren()).add(node);
		}
		return roots;
	}

	protected void setNodeProperty(ITreeNode node) {
		EasyUITreeNode easyNode = (EasyUITreeNode) node;
		easyNode.setText(String.valueOf(easyNode.getTarget()));
	}
}
