package com.ixvera.serve.log.services;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.platform.user.domain.User;
import com.ixvera.serve.log.entity.ApiLoginLog;

import javax.servlet.http.HttpServletRequest;

/**
 * @description: 登录日志服务接口
 */
@Hessian(context = "servers.platform-rest-interface")
public interface LoginLogService {
	/**
	 * 保存日志
	 */
	public void saveLoginLog(ApiLoginLog loginlog);

    /**
     * 更新日志
     */
	public void updateLoginLog(ApiLoginLog loginlog);

	/**
	 * 登录时 开始记录日志 返回 requestType 地址  userId 用户id 调用时参数为 登陆token
	 * 添加 ApiOperateLog 到服务log里面 请求log
	 * @param user 查询用户信息 (已经登陆成功)
	 * @param request
	 */
	public void saveLoginLog(User user, String operateIP, HttpServletRequest request);
	/**
	 * 登录时 开始记录日志 返回 requestType 地址  userId 用户id 调用时参数为 登陆token
	 * 添加 ApiOperateLog 到服务log里面 请求log
	 * @param request
	 */
	public void saveLoginLog(String operateIP, HttpServletRequest request);

	/**
	 * 登录成功之后 根据token设置userId
	 * @param token
	 */
	public void updateLoginLog(String token);

	/**
	* @Description: 根据token获取日志
	 */
	public ApiLoginLog findByToken(String token);

	/**
	* @Description: getTable
	 */
	public QueryResult findByQuery(Query query);
}
