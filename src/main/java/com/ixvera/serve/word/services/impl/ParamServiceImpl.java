package com.ixvera.serve.word.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.utils.JpaHelper;
import com.ixvera.serve.word.entity.Param;
import com.ixvera.serve.word.services.ParamService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParamServiceImpl implements ParamService {

	@Autowired
	private JpaHelper jpa;

	@Override
	public QueryResult findByQuery(Query query) {
		return jpa.find(Param.class, query);
	}

	@Override
	public void addOrUpdateParam(Param param) {
		jpa.save(param);
	}

	@Override
	public Param findParamById(String id) {
		return jpa.get(Param.class, id);
	}

	@Override
	public void deleteParam(String id) {
		jpa.delete(Param.class, id);
	}
}
