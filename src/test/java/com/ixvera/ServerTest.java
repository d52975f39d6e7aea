package com.ixvera;

import com.caucho.hessian.client.HessianProxyFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.json.JsonBean;
import com.ixvera.platform.org.domain.Org;
import com.ixvera.platform.user.domain.User;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.rest.api.error.exception.ApiExceprion;
import com.ixvera.rest.api.services.*;
import com.ixvera.serve.log.entity.ApiOperateLog;
import com.ixvera.serve.log.services.*;
import com.ixvera.serve.manager.entity.*;
import com.ixvera.serve.manager.services.*;
import com.ixvera.serve.utils.*;
import com.ixvera.serve.word.entity.*;
import com.ixvera.serve.word.services.*;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.mock.web.MockHttpServletRequest;

import java.util.*;

import static com.ixvera.rest.api.error.ErrorType.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * 服务器以随机端口和内存数据库启动, 服务经Hessian调用, 网关经HTTP调用
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.datasource.url=jdbc:h2:mem:test")
class ServerTest {

	@LocalServerPort
	private int port;
	@Autowired
	private TestRestTemplate rest;
	@Autowired
	private ManagerService managerService;
	@Autowired
	private TokenService tokenService;
	@Autowired
	private LoginLogService loginLogService;

	<T> T hessian(Class<T> type) throws Exception {
		HessianProxyFactory factory = new HessianProxyFactory();
		factory.setOverloadEnabled(true);
		return (T) factory.create(type, "http://localhost:" + port + "/" + type.getSimpleName());
	}

	/**
	 * 由属性名与值交替的参数生成对象
	 */
	static <T> T of(Class<T> type, Object... propertyValues) {
		Map<Object, Object> properties = new HashMap<>();
		for (int i = 0; i < propertyValues.length; i += 2) {
			properties.put(propertyValues[i], propertyValues[i + 1]);
		}
		return new ObjectMapper().convertValue(properties, type);
	}

	static Query query(String property, Object value) {
		return of(Query.class, "conditions", Map.of(property, value));
	}

	static ApiManager api(String id, String methodName) {
		ApiManager api = new ApiManager();
		api.setId(id);
		api.setUrl(id);
		api.setSystemId("apis");
		api.setModule("first");
		api.setParentId(id.equals("m1") ? null : "m1");
		api.setStatus(true);
		api.setBeanName("systemRegServiceImpl");
		api.setMethodName(methodName);
		return api;
	}

	static ApiParamVo vo(ApiManager api, String className) {
		ApiParamVo vo = new ApiParamVo();
		vo.setApiManager(api);
		vo.getInserted().add(of(ApiParam.class, "className", className, "paramUrlName", "p"));
		return vo;
	}

	@Test
	void tokens() throws Exception {
		TokenService service = hessian(TokenService.class);
		Token token = service.addToken(new User(), new Org(), new SystemReg(), "127.0.0.1");
		assertTrue(token.getOverdueDate().after(token.getCreateDate()));
		assertEquals("127.0.0.1", service.getTokenByKey(token.getTokenKey()).getIp());
		service.deleteTokenByKey(token.getTokenKey());
		assertNull(service.getTokenByKey(token.getTokenKey()));
	}

	@Test
	void systemsOrgsAndRoles() throws Exception {
		SystemRegService systems = hessian(SystemRegService.class);
		systems.saveSystemReg(of(SystemReg.class, "id", "s1"));
		systems.saveSystemReg(of(SystemReg.class, "id", "s2", "code", "s2"));
		assertEquals(1, systems.getSystemRegList(query("code", "s2")).getTotal());
		systems.updateSystemReg(systems.getSystemRegById("s1"), new ArrayList<>(List.of(of(SystemToOrg.class, "orgId", "2"))), of(SystemToOrg.class, "orgId", "1"));
		assertEquals("1", systems.getAllOrg("s1").get(1).getId());
		TreeNode<Org> tree = systems.getChildren("1", "s1");
		assertTrue(tree.isChecked() && tree.getChildren().get(0).isChecked());
		assertFalse(systems.getChildren("1", "s2").getChildren().get(0).isChecked());
		List links = hessian(SystemToOrgService.class).getSystemRegByQuery(query("prime", true)).getRows();
		systems.deleteSystemReg("s1", links);
		assertNull(systems.getSystemRegById("s1"));
		assertEquals(List.of("2"), systems.getSystemRegOrgIds("s1"));

		ApiRoleService roles = hessian(ApiRoleService.class);
		roles.saveOrUpdateRole(of(ApiRoleVo.class, "inserted", List.of(Map.of("id", "r1"), Map.of("id", "r2"), Map.of("id", "r3"))));
		roles.saveOrUpdateRole(of(ApiRoleVo.class, "updated", List.of(Map.of("id", "r1", "name", "new")), "deleted", List.of(Map.of("id", "r2"))));
		assertEquals("new", roles.getApiRoleById("r1").getName());
		assertEquals(2, roles.getRoleList(new Query()).getTotal());
		ApiRoleToSystemService toSystem = hessian(ApiRoleToSystemService.class);
		ApiRoleToApiService toApi = hessian(ApiRoleToApiService.class);
		toSystem.saveRoleToSystem("s2", "r1", new ArrayList<>(List.of(new RoleToSystem())));
		toApi.saveRoleToApi("r1", null, new ArrayList<>(List.of(new ApiAuthority())));
		List toSystems = toSystem.getRoleToSystemList(query("systemRegId", "s2")).getRows();
		List toApis = toApi.getRoleToApiList(query("roleId", "r1")).getRows();
		assertEquals(1, toSystems.size() * toApis.size());
		roles.deleteRole(toSystems, toApis, "r1");
		assertNull(roles.getApiRoleById("r1"));
		assertEquals(0, toApi.getRoleToApiList(query("roleId", "r1")).getTotal() + toSystem.getRoleToSystemList(query("roleId", "r1")).getTotal());
	}

	@Test
	void apisResolvedAndValidated() throws Exception {
		ApiManagerService apis = hessian(ApiManagerService.class);
		apis.saveOrUpdateApiManager(vo(api("m1", "getSystemRegById"), "java.lang.String"), null);
		assertEquals(String.class, hessian(ManagerService.class).initApiManager("m1", null).getApiParams().get(0).getaClass());
		assertThrows(ValidateApiException.class, () -> apis.saveOrUpdateApiManager(vo(api("m2", "missing"), "int"), null));
		assertNull(apis.getApiManagerById("m2"));
		assertTrue(managerService.findApiManagerIdByApiParam("m2").isEmpty());
		ValidateApiManagerService validate = hessian(ValidateApiManagerService.class);
		validate.initApiManager("m1", "apis");
		apis.saveOrUpdateApiManager(api("m3", "missing"));
		assertThrows(NoSuchMethodException.class, () -> validate.initApiManager("m3", "apis"));
		assertThrows(NoSuchMethodException.class, () -> validate.initApiManager("m1", "other"));
		apis.saveOrUpdateApiManager(api("m4", "missing"));
		assertEquals(2, new ApiTree().build(managerService.findAllApiManger("apis")).get(0).getChildren().size());
		apis.saveOrUpdateApiManager("m1", "second");
		assertEquals(List.of("second", "first"), apis.getApiModule("apis"));
		assertEquals(3, apis.findByQuery(query("systemId", "apis")).getTotal());
		assertEquals(2, apis.findDictByParentCode("apiType").size());
		apis.deleteApiManagerById("m1");
		assertNull(apis.getApiManagerById("m1"));
		assertTrue(managerService.findApiManagerIdByApiParam("m1").isEmpty());

		ApiManager api = new ApiManager();
		api.setApiParams(List.of(of(ApiParam.class, "aClass", "java.lang.Integer", "paramUrlName", "n"), of(ApiParam.class, "aClass", Query.class,
				"paramUrlName", "q", "isSetParams", "1", "apiSetParamsList", List.of(Map.of("paramName", "page", "paramUrlName", "p")))));
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("n", "5");
		request.addParameter("q", "{\"p\": 3}");
		Object[] values = managerService.findMethodNameByParams(api, request);
		assertEquals(5, values[0]);
		assertEquals(3, ((Query) values[1]).getPage());
		request.setParameter("n", "abc");
		assertThrows(IllegalArgumentException.class, () -> managerService.findMethodNameByParams(api, request));
	}

	@Test
	void documentsAndLogs() throws Exception {
		ApiInfoService infos = hessian(ApiInfoService.class);
		infos.saveOrUpdateApiInfo(api("doc1", null), of(ApiInfo.class, "apiInfoId", "d1", "inParam", List.of(Map.of("name", "a"), Map.of("name", "b")),
				"outParam", List.of(Map.of("name", "c"))));
		ApiInfo info = infos.getApiInfoById("d1");
		assertEquals("c", info.getOutParam().get(0).getName());
		info.getInParam().remove(0);
		infos.saveOrUpdateApiInfo(info);
		infos.saveCopyApiInfo(api("doc2", null), infos.getApiInfoById("d1"));
		infos.deleteApiInfo("d1");
		assertNull(infos.getApiInfoById("d1"));
		ParamService params = hessian(ParamService.class);
		assertEquals(0, params.findByQuery(query("apiInfoId", "d1")).getTotal());
		ApiInfo copy = (ApiInfo) infos.findByQuery(query("apiManagerId", "doc2")).getRows().get(0);
		Param param = infos.getApiInfoById(copy.getApiInfoId()).getInParam().get(0);
		assertEquals("b", param.getName());
		param.setName("edited");
		params.addOrUpdateParam(param);
		assertEquals("edited", params.findParamById(param.getId()).getName());
		params.deleteParam(param.getId());
		assertNull(params.findParamById(param.getId()));

		OperateLogService operateLogs = hessian(OperateLogService.class);
		String id = operateLogs.saveOperateLogservice();
		assertNotEquals(id, operateLogs.saveOperateLogservice());
		operateLogs.update(of(ApiOperateLog.class, "id", id, "token", "logs"));
		assertEquals(1, operateLogs.findByQuery(query("token", "logs")).getTotal());
		String token = tokenService.addToken(of(User.class, "id", "1"), null, null, "127.0.0.1").getTokenKey();
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/api/logs");
		request.addParameter("token", token);
		loginLogService.saveLoginLog("127.0.0.1", request);
		loginLogService.updateLoginLog(token);
		assertEquals("/api/logs", loginLogService.findByToken(token).getRequestType());
		assertEquals("1", hessian(LoginLogService.class).findByToken(token).getUserId());
	}

	JsonBean get(String url, Object... values) {
		return rest.getForObject(url, JsonBean.class, values);
	}

	String login(String systemCode) {
		return (String) get("/login?userName=admin&password=admin&systemCode=" + systemCode).getData();
	}

	@Test
	void gateway() throws Exception {
		SystemRegService systems = hessian(SystemRegService.class);
		for (String code : new String[] {"on", "off", "norole"}) {
			systems.saveSystemReg(of(SystemReg.class, "id", code, "code", code, "status", !code.equals("off")));
		}
		hessian(ApiRoleToSystemService.class).saveRoleToSystem("on", "gateway", new ArrayList<>(List.of(new RoleToSystem())));
		ApiManagerService apis = hessian(ApiManagerService.class);
		apis.saveOrUpdateApiManager(vo(api("get", "getSystemRegById"), "java.lang.String"), null);
		ApiParamVo vo = vo(api("list", "getSystemRegList"), "com.ixvera.framework.commons.query.Query");
		vo.getInserted().get(0).setIsSetParams("1");
		vo.getInserted().get(0).setApiSetParamsList(new ArrayList<>(List.of(of(ApiSetParams.class, "paramName", "rows", "paramUrlName", "r"))));
		apis.saveOrUpdateApiManager(vo, null);
		hessian(ApiRoleToApiService.class).saveRoleToApi("gateway", null, new ArrayList<>(List.of(of(ApiAuthority.class, "apiManagerId", "get"),
				of(ApiAuthority.class, "apiManagerId", "list"))));

		String token = login("on");
		assertEquals("on", ((Map) get("/api/get?token={t}&p=on", token).getData()).get("code"));
		assertEquals(1, ((List) ((Map) get("/api/list?token={t}&p={q}", token, "{\"r\": 1}").getData()).get("rows")).size());
		assertEquals(参数转换失败, get("/api/list?token={t}&p=abc", token).getCode());
		assertEquals(认证失败, get("/login?userName=admin&password=wrong&systemCode=on").getCode());
		assertEquals(已停用, get("/login?userName=admin&password=admin&systemCode=off").getCode());
		assertEquals(令牌为空, get("/api/get").getCode());
		assertEquals(链接错误, get("/api/none?token={t}", token).getCode());
		assertEquals(无权限, get("/api/get?token={t}", login("norole")).getCode());
		assertEquals("1", hessian(LoginLogService.class).findByToken(token).getUserId());
		assertEquals(4, hessian(OperateLogService.class).findByQuery(query("token", token)).getTotal());
		assertTrue(get("/loginOut?token={t}", token).isSuccess());
		assertEquals(认证失败, get("/api/get?token={t}", token).getCode());

		LoginService loginService = hessian(LoginService.class);
		String other = tokenService.addToken(null, null, null, "127.0.0.1").getTokenKey();
		assertEquals(认证失败, assertThrows(ApiExceprion.class, () -> loginService.login(other, "127.0.0.2")).getMessage());
		tokenService.getTokenByKey(other).setOverdueDate(new Date());
		assertEquals(令牌过期, assertThrows(ApiExceprion.class, () -> loginService.login(other, "127.0.0.1")).getMessage());
		assertNull(tokenService.getTokenByKey(other));
	}
}
