package com.ixvera.serve.log.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.log.entity.ApiOperateLog;
import com.ixvera.serve.log.services.OperateLogService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.Date;

@Service
@Transactional
public class OperateLogServiceImpl implements OperateLogService {

	@Autowired
	private JpaHelper jpa;

	@Override
	public String saveOperateLogservice() {
		ApiOperateLog log = new ApiOperateLog();
		log.setOperateDate(new Date());
		return jpa.save(log).getId();
	}

	@Override
	public QueryResult findByQuery(Query query) {
		return jpa.find(ApiOperateLog.class, query);
	}

	@Override
	public void save(ApiOperateLog log) {
		jpa.save(log);
	}

	@Override
	public void update(ApiOperateLog log) {
		jpa.save(log);
	}
}
