/*
 * Integration tests that start the application on a random port against an in-memory H2 database,
 * then call its services as Hessian clients and its login and /api endpoints over HTTP. Fixtures
 * come from of, which turns name/value pairs into beans with Jackson, and from vo, which wraps an
 * API manager definition with one parameter. Each test saves rows through one service and checks
 * them through others.
 */
package com.ixvera;

import com.caucho.hessian.client.HessianProxyFactory;
import com.fasterxml.jackson.databind.*;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.json.JsonBean;
import com.ixvera.rest.api.error.exception.ApiExceprion;
import com.ixvera.rest.api.services.*;
import com.ixvera.serve.log.services.*;
import com.ixvera.serve.manager.entity.*;
import com.ixvera.serve.manager.services.*;
import com.ixvera.serve.utils.*;
import com.ixvera.serve.word.entity.ApiInfo;
import com.ixvera.serve.word.services.*;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;

import java.util.*;

import static com.ixvera.rest.api.error.ErrorType.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * A real server is needed because the Hessian proxies and TestRestTemplate reach it over HTTP; the
 * property replaces the datasource URL.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.datasource.url=jdbc:h2:mem:test")
class ServerTest {

	@LocalServerPort
	private int port;
	@Autowired
	private TestRestTemplate rest;

	<T> T hessian(Class<T> type) throws Exception {
		HessianProxyFactory factory = new HessianProxyFactory();
		// Overloading is needed because the services share method names across argument lists,
		// such as the one- and two-argument saveOrUpdateApiManager calls below.
		factory.setOverloadEnabled(true);
		return (T) factory.create(type, "http://localhost:" + port + "/" + type.getSimpleName());
	}

	static <T> T of(Class<T> type, Object... propertyValues) {
		Map<Object, Object> properties = new HashMap<>();
		for (int i = 0; i < propertyValues.length; i += 2) {
			properties.put(propertyValues[i], propertyValues[i + 1]);
		}
		// PROPAGATE_TRANSIENT_MARKER makes a transient field hide its whole property, accessors
		// included, from the conversion; a repeated key keeps its last value.
		return new ObjectMapper().configure(MapperFeature.PROPAGATE_TRANSIENT_MARKER, true).convertValue(properties, type);
	}

	static ApiParamVo vo(String id, String methodName, Object... param) {
		// systemId is the id's first letter, so m1 to m4 share system m; m1 has an empty parentId
		// and every other id has parent m1.
		return of(ApiParamVo.class, "apiManager", Map.of("id", id, "url", id, "systemId", id.substring(0, 1), "module", id, "parentId", id.equals("m1") ? "" : "m1",
				"status", true, "beanName", "systemRegServiceImpl", "methodName", methodName), "inserted", List.of(of(ApiParam.class, param)));
	}

	@Test
	void tokens() throws Exception {
		var service = hessian(TokenService.class);
		var token = service.addToken(null, null, new SystemReg(), "127.0.0.1");
		assertTrue(token.getOverdueDate().after(token.getCreateDate()));
		assertEquals("127.0.0.1", service.getTokenByKey(token.getTokenKey()).getIp());
		service.deleteTokenByKey(token.getTokenKey());
		assertNull(service.getTokenByKey(token.getTokenKey()));
	}

	@Test
	void systemsAndRoles() throws Exception {
		var systems = hessian(SystemRegService.class);
		systems.saveSystemReg(of(SystemReg.class, "id", "s1"));
		systems.updateSystemReg(systems.getSystemRegById("s1"), new ArrayList<>(), of(SystemToOrg.class, "orgId", "2"));
		TreeNode tree = systems.getChildren("1", "s1");
		assertFalse(tree.isChecked());
		assertTrue(((TreeNode) tree.getChildren().get(0)).isChecked());
		assertEquals("2", systems.getAllOrg("s1").get(0).getId());
		var roles = hessian(ApiRoleService.class);
		// The first call inserts r1 and r2; the second renames r1 and deletes r2 in one call,
		// which leaves one role.
		roles.saveOrUpdateRole(of(ApiRoleVo.class, "inserted", List.of(Map.of("id", "r1"), Map.of("id", "r2"))));
		roles.saveOrUpdateRole(of(ApiRoleVo.class, "updated", List.of(Map.of("id", "r1", "name", "new")), "deleted", List.of(Map.of("id", "r2"))));
		assertEquals("new", roles.getApiRoleById("r1").getName());
		assertEquals(1, roles.getRoleList(new Query()).getTotal());
	}

	@Test
	void apis() throws Exception {
		var apis = hessian(ApiManagerService.class);
		var manager = hessian(ManagerService.class);
		apis.saveOrUpdateApiManager(vo("m1", "getSystemRegById", "className", "java.lang.String"), null);
		assertEquals(String.class, manager.initApiManager("m1", null).getApiParams().get(0).getaClass());
		// m2 names a method that does not exist, so saving must fail validation and leave no
		// record behind.
		assertThrows(ValidateApiException.class, () -> apis.saveOrUpdateApiManager(vo("m2", "missing", "className", "int"), null));
		assertNull(apis.getApiManagerById("m2"));
		// The one-argument overload must still store m3 and m4 despite the missing method, because
		// the tree count below needs both.
		apis.saveOrUpdateApiManager(vo("m3", "missing").getApiManager());
		apis.saveOrUpdateApiManager(vo("m4", "missing").getApiManager());
		assertThrows(NoSuchMethodException.class, () -> hessian(ValidateApiManagerService.class).initApiManager("m3", "m"));
		// m3 and m4 have parent m1, so m1, the first root, should get two children.
		assertEquals(2, new ApiTree().build(manager.findAllApiManger("m")).get(0).getChildren().size());
		apis.saveOrUpdateApiManager("m4", "m3");
		assertEquals(List.of("m1", "m3"), apis.getApiModule("m"));
		assertEquals(2, apis.findDictByParentCode("apiType").size());
		apis.deleteApiManagerById("m1");
		assertTrue(manager.findApiManagerIdByApiParam("m1").isEmpty());
	}

	@Test
	void documentsAndLogs() throws Exception {
		var infos = hessian(ApiInfoService.class);
		// Params a and b go in as the in and out lists under d1; saveParams sets inOut, so
		// reloading splits them back.
		infos.saveOrUpdateApiInfo(of(ApiInfo.class, "apiInfoId", "d1", "inParam", List.of(Map.of("name", "a")), "outParam", List.of(Map.of("name", "b"))));
		ApiInfo info = infos.getApiInfoById("d1");
		assertEquals("b", info.getOutParam().get(0).getName());
		// Copying clears the id on the server, so the copy and its params get new ids and outlive
		// the deletion of d1.
		infos.saveCopyApiInfo(of(ApiManager.class, "id", "copy"), info);
		infos.deleteApiInfo("d1");
		// The copy's new id is unknown here, so it is found by querying on apiManagerId copy.
		info = infos.getApiInfoById(((ApiInfo) infos.findByQuery(of(Query.class, "conditions", Map.of("apiManagerId", "copy"))).getRows().get(0)).getApiInfoId());
		assertEquals("a", info.getInParam().get(0).getName());
		hessian(ParamService.class).deleteParam(info.getInParam().get(0).getId());
		// Removing the only input param through ParamService leaves inParam empty rather than
		// null.
		assertTrue(infos.getApiInfoById(info.getApiInfoId()).getInParam().isEmpty());
		var operateLogs = hessian(OperateLogService.class);
		assertNotEquals(operateLogs.saveOperateLogservice(), operateLogs.saveOperateLogservice());
	}

	/**
	 * Fills the {} placeholders from values in order and reads the reply as a JsonBean.
	 */
	JsonBean get(String url, Object... values) {
		return rest.getForObject(url, JsonBean.class, values);
	}

	@Test
	void gateway() throws Exception {
		for (String code : new String[] {"on", "off", "none"}) {
			// System off has status false; none is active but gets no role below, which sets up
			// the permission check.
			hessian(SystemRegService.class).saveSystemReg(of(SystemReg.class, "id", code, "code", code, "status", !code.equals("off")));
		}
		// Only system on gets role, and role is granted both APIs, so a token from none is
		// refused.
		hessian(ApiRoleToSystemService.class).saveRoleToSystem("on", "role", new ArrayList<>(List.of(new RoleToSystem())));
		var apis = hessian(ApiManagerService.class);
		apis.saveOrUpdateApiManager(vo("get", "getSystemRegById", "className", "java.lang.String", "paramUrlName", "p"), null);
		// The test expects JSON key r in p to set the Query's rows, so {"r": 1} yields one row.
		apis.saveOrUpdateApiManager(vo("list", "getSystemRegList", "className", Query.class.getName(), "paramUrlName", "p", "isSetParams", "1",
				"apiSetParamsList", List.of(Map.of("paramName", "rows", "paramUrlName", "r"))), null);
		hessian(ApiRoleToApiService.class).saveRoleToApi("role", null, new ArrayList<>(List.of(of(ApiAuthority.class, "apiManagerId", "get"),
				of(ApiAuthority.class, "apiManagerId", "list"))));

		String login = "/login?userName=admin&password=admin&systemCode=";
		String token = (String) get(login + "on").getData();
		assertEquals("on", ((Map) get("/api/get?token={t}&p=on", token).getData()).get("code"));
		assertEquals(1, ((List) ((Map) get("/api/list?token={t}&p={q}", token, "{\"r\": 1}").getData()).get("rows")).size());
		assertEquals(参数转换失败, get("/api/list?token={t}&p=abc", token).getCode());
		assertEquals(已停用, get(login + "off").getCode());
		assertEquals(令牌为空, get("/api/get").getCode());
		assertEquals(链接错误, get("/api/none?token={t}", token).getCode());
		assertEquals(无权限, get("/api/get?token={t}", get(login + "none").getData()).getCode());
		assertEquals("1", hessian(LoginLogService.class).findByToken(token).getUserId());
		assertEquals(4, hessian(OperateLogService.class).findByQuery(of(Query.class, "conditions", Map.of("token", token))).getTotal());
		assertEquals(认证失败, assertThrows(ApiExceprion.class, () -> hessian(LoginService.class).login(token, "127.0.0.2")).getMessage());
		assertTrue(get("/loginOut?token={t}", token).isSuccess());
		assertEquals(认证失败, get("/api/get?token={t}", token).getCode());
	}
}
