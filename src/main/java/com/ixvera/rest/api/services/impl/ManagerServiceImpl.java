/*
 * Turns ApiManager rows into callable targets. It loads an API's parameter definitions, resolves
 * each parameter class, fetches the bean from the Spring context and finds the public method that
 * matches the name and parameter types. It later converts request parameters into method arguments
 * with Jackson. initApiManager must run before either findMethodNameByParams overload, because
 * both read the apiParams list it attaches. It also supplies the role-id lookups used by the
 * access check.
 */
package com.ixvera.rest.api.services.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixvera.rest.api.services.ManagerService;
import com.ixvera.serve.manager.entity.*;
import com.ixvera.serve.utils.JpaHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.util.ClassUtils;

import javax.servlet.http.HttpServletRequest;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.*;
import java.util.stream.Collectors;

@Service
public class ManagerServiceImpl extends JpaHelper implements ManagerService {

	/**
	 * isSetParams 为此值时, 参数是json格式, 由子参数组成
	 */
	public static final String JSON_PARAMS = "1";

	@Autowired
	private ApplicationContext context;
	/**
	 * One mapper is shared by all calls and is never reconfigured after construction.
	 */
	private final ObjectMapper mapper = new ObjectMapper();

	public ApiManager findNameByAPiManager(String apiId, String type) {
		return first(ApiManager.class, "id", apiId, "type", type);
	}

	/**
	 * A missing row is reported as NoSuchMethodException carrying the id. Parameters are attached
	 * before the method is resolved because initMethod builds the signature from them.
	 */
	public ApiManager initApiManager(String id, String type) throws ClassNotFoundException, NoSuchMethodException {
		ApiManager apiManager = findNameByAPiManager(id, type);
		if (apiManager == null) {
			throw new NoSuchMethodException(id);
		}
		apiManager.setApiParams(initApiParam(findApiManagerIdByApiParam(id)));
		apiManager.setMethod(initMethod(apiManager));
		return apiManager;
	}

	/**
	 * Changes and returns the same list. ClassUtils.forName with a null loader uses the default
	 * class loader and also accepts primitive names such as "int" and array names. Only JSON-style
	 * parameters get their sub-parameter list loaded.
	 */
	public List<ApiParam> initApiParam(List<ApiParam> apiParams) throws ClassNotFoundException {
		for (ApiParam apiParam : apiParams) {
			apiParam.setaClass(ClassUtils.forName(apiParam.getClassName(), null));
			if (JSON_PARAMS.equals(apiParam.getIsSetParams())) {
				apiParam.setApiSetParamsList(list(ApiSetParams.class, "apiParamId", apiParam.getId()));
			}
		}
		return apiParams;
	}

	/**
	 * The lookup uses the runtime class of the bean instance. ClassNotFoundException is rethrown
	 * as NoSuchMethodException, so callers see a single failure type.
	 */
	public Method initMethod(ApiManager apiManager) throws NoSuchMethodException {
		Class targetClass = findNameByBean(apiManager.getBeanName()).getClass();
		try {
			return findNameByMethod(targetClass, apiManager, findMethodNameByParams(apiManager, targetClass));
		} catch (ClassNotFoundException e) {
			throw new NoSuchMethodException(e.getMessage());
		}
	}

	public Object findNameByBean(String beanName) {
		return context.getBean(beanName);
	}

	/**
	 * getMethod finds public methods only, inherited ones included, and needs the exact parameter
	 * types in order. Example: name "find" with types [String, int] matches find(String, int) but
	 * not find(Object, int).
	 */
	public Method findNameByMethod(Class targetClass, ApiManager apiManager, Class[] classs) throws NoSuchMethodException {
		return targetClass.getMethod(apiManager.getMethodName(), classs);
	}

	/**
	 * The order of apiParams fixes the order of the signature's parameter types.
	 */
	public Class[] findMethodNameByParams(ApiManager apiManager, Class targetClass) throws ClassNotFoundException {
		return apiManager.getApiParams().stream().map(ApiParam::getaClass).toArray(Class[]::new);
	}

	/**
	 * Each value is read by its URL name. For a JSON-style parameter, the string is parsed as a
	 * map and rebuilt under property names: each sub-parameter's JSON key becomes its paramName,
	 * unlisted keys are dropped and listed but absent keys become null. Jackson then converts the
	 * value to the declared class. Example: p={"n":"a"} with sub-parameter n→name gives
	 * {name:"a"}. A missing plain parameter stays null through convertValue.
	 */
	public Object[] findMethodNameByParams(ApiManager apiManager, HttpServletRequest request) throws IOException {
		List<ApiParam> apiParams = apiManager.getApiParams();
		Object[] values = new Object[apiParams.size()];
		for (int i = 0; i < values.length; i++) {
			ApiParam apiParam = apiParams.get(i);
			Object value = request.getParameter(apiParam.getParamUrlName());
			if (JSON_PARAMS.equals(apiParam.getIsSetParams())) {
				Map<?, ?> json = mapper.readValue((String) value, Map.class);
				Map<String, Object> properties = new HashMap<>();
				for (ApiSetParams setParams : apiParam.getApiSetParamsList()) {
					properties.put(setParams.getParamName(), json.get(setParams.getParamUrlName()));
				}
				value = properties;
			}
			values[i] = mapper.convertValue(value, apiParam.getaClass());
		}
		return values;
	}

	public List<ApiParam> findApiManagerIdByApiParam(String apiManagerId) {
		return list(ApiParam.class, "apiManagerId", apiManagerId);
	}

	public List<ApiManager> findAllApiManger() {
		return list(ApiManager.class);
	}

	public List<ApiManager> findAllApiManger(String systemId) {
		return list(ApiManager.class, "systemId", systemId);
	}

	public List<SystemReg> findAllSystemReg() {
		return list(SystemReg.class);
	}

	public SystemReg findSystemReg(String systemId) {
		return get(SystemReg.class, systemId);
	}

	/**
	 * Both role-id lookups return ids in the order list yields them; the access check only tests
	 * the two lists for any overlap, so order and repeats do not matter.
	 */
	public List<String> findRoleIdByApiId(String apiId) {
		return list(ApiAuthority.class, "apiManagerId", apiId).stream().map(ApiAuthority::getRoleId).collect(Collectors.toList());
	}

	public List<String> findRoleIdBySystemId(String systemRegId) {
		return list(RoleToSystem.class, "systemRegId", systemRegId).stream().map(RoleToSystem::getRoleId).collect(Collectors.toList());
	}
}
