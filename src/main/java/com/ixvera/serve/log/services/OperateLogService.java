package com.ixvera.serve.log.services;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.serve.log.entity.ApiOperateLog;

/**
 * @description: 操作日志服务接口
 */
@Hessian(context = "servers.platform-rest-interface")
public interface OperateLogService {

	/**
	 * 数据保存的接口
	 */
	public String saveOperateLogservice();

	/**
	* @Description: getTable
	 */
	public QueryResult findByQuery(Query query);

	/**
	 * 保存日志
	 */
	public void save(ApiOperateLog log);

    /**
     * 更新日志信息
     */
	public void update(ApiOperateLog log);
}
