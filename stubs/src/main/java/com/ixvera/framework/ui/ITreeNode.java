package com.ixvera.framework.ui;

/**
 * Stand-in for the maker's framework: a tree node that wraps a target object.
 */
public interface ITreeNode {

	boolean isTargetFrom(Class<?> type);
}
