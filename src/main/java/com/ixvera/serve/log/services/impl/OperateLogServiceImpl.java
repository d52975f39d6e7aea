/*
 * Persists and queries ApiOperateLog rows in transactions; save and update both go to the
 * inherited save.
 */
package com.ixvera.serve.log.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.log.entity.ApiOperateLog;
import com.ixvera.serve.log.services.OperateLogService;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.Date;

@Service
@Transactional
public class OperateLogServiceImpl extends JpaHelper implements OperateLogService {

	/**
	 * Creates a row holding only the current time and returns the id of the entity that save hands
	 * back.
	 */
	public String saveOperateLogservice() {
		ApiOperateLog log = new ApiOperateLog();
		log.setOperateDate(new Date());
		return super.save(log).getId();
	}

	public QueryResult findByQuery(Query query) {
		return find(ApiOperateLog.class, query);
	}

	/**
	 * super is required: this class declares its own save(ApiOperateLog), so a plain save(log)
	 * would call this method again.
	 */
	public void save(ApiOperateLog log) {
		super.save(log);
	}

	public void update(ApiOperateLog log) {
		super.save(log);
	}
}
