package com.ixvera.serve.manager.entity;

import com.ixvera.framework.easyui.EasyUITree;
import com.ixvera.framework.easyui.EasyUITreeNode;
import com.ixvera.framework.ui.ITreeNode;

/**
 * api树，适合easyui树
 */
public class ApiTree extends EasyUITree {

	@Override
	protected void setNodeProperty(ITreeNode node) {
		// Base mapping runs first so the ApiManager values set below override it.
		super.setNodeProperty(node);
		EasyUITreeNode easyNode = (EasyUITreeNode) node;
		// Non-ApiManager targets keep only what the base class set.
		if(node.isTargetFrom(ApiManager.class)){
			ApiManager api= (ApiManager) easyNode.getTarget();
			easyNode.setId(api.getId());
			easyNode.setText(api.getName());
			easyNode.setParentId(api.getParentId());
			easyNode.setChecked(api.isStatus());
			easyNode.setTarget(api);
		}
	}


}
