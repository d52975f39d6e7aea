/*
 * Transactional service that wraps JpaHelper's paged find, save, get and delete for Param rows.
 * addOrUpdateParam saves the param as given and sets neither apiInfoId nor inOut; a null id gets a
 * fresh one.
 */
package com.ixvera.serve.word.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.utils.JpaHelper;
import com.ixvera.serve.word.entity.Param;
import com.ixvera.serve.word.services.ParamService;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParamServiceImpl extends JpaHelper implements ParamService {

	public QueryResult findByQuery(Query query) {
		return find(Param.class, query);
	}

	public void addOrUpdateParam(Param param) {
		save(param);
	}

	public Param findParamById(String id) {
		return get(Param.class, id);
	}

	public void deleteParam(String id) {
		delete(Param.class, id);
	}
}
