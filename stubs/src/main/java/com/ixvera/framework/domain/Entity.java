package com.ixvera.framework.domain;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework: an entity with an identifier.
 */
public interface Entity<ID> extends Serializable {

	ID getId();

	void setId(ID id);
}
