package com.ixvera;

import com.caucho.hessian.client.HessianProxyFactory;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;

/**
 * 服务器以随机端口和内存数据库启动, 服务经Hessian调用
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.datasource.url=jdbc:h2:mem:test")
public abstract class ServiceTestBase {

	@LocalServerPort
	protected int port;

	protected <T> T hessian(Class<T> type) throws Exception {
		HessianProxyFactory factory = new HessianProxyFactory();
		factory.setOverloadEnabled(true);
		return (T) factory.create(type, "http://localhost:" + port + "/" + type.getSimpleName());
	}
}
