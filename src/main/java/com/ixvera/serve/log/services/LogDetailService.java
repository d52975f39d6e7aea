package com.ixvera.serve.log.services;

import com.ixvera.framework.hessian.annotation.Hessian;

/**
 * @description: 日志详情服务接口
 */
@Hessian(context = "servers.platform-rest-interface")
public interface LogDetailService {
	
}
