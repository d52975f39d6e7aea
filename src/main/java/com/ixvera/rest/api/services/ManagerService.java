package com.ixvera.rest.api.services;

import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.serve.manager.entity.ApiManager;
import com.ixvera.serve.manager.entity.ApiParam;
import com.ixvera.serve.manager.entity.SystemReg;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * findMethodNameByParams is overloaded, and the second argument's static type picks the overload.
 * With a Class it returns parameter types, and with an HttpServletRequest it returns argument
 * values. The types are what findNameByMethod takes as classs. The values must line up with those
 * types in count and order when the found Method is invoked. A mismatch at lookup may surface as
 * NoSuchMethodException. findAllApiManger likewise has a form with no arguments and one narrowed
 * by systemId.
 */
@Hessian(context = "servers.platform-rest-interface")
public interface ManagerService {


	/**
	 * 分组查询ApiManager
	 * @param apiId
	 * @param type
	 * @return
	 */
	public ApiManager findNameByAPiManager(String apiId, String type);
	
	/**
	 * 根据传入id和type初始化ApiManager
	 * @param id
	 * @param type
	 * @return
	 * @throws ClassNotFoundException 
	 * @throws NoSuchMethodException 
	 */
	public ApiManager initApiManager(String id, String type) throws ClassNotFoundException, NoSuchMethodException;
	
	/**
	 * 根据传入ApiParam初始化ApiParam
	 * @param apiParams
	 * @return
	 * @throws ClassNotFoundException 
	 */
	public List<ApiParam> initApiParam(List<ApiParam> apiParams) throws ClassNotFoundException;
	
	/**
	 * 根据传入ApiManager获取method
	 * @param apiManager
	 * @return
	 * @throws NoSuchMethodException
	 */
	public Method initMethod(ApiManager apiManager) throws NoSuchMethodException;
	
	/**
	 * 根据beanName获得Bean
	 * @param beanName
	 * @return
	 */
	public Object findNameByBean(String beanName);
	
	
	/**
	 * 根据传入ApiManager获取method
	 * @param targetClass
	 * @param apiManager
	 * @param classs
	 * @return
	 * @throws NoSuchMethodException
	 */
	public Method findNameByMethod(Class targetClass, ApiManager apiManager, Class[] classs) throws NoSuchMethodException;
	
	/**
	 * 根据传入ApiManager获取method的参数类型
	 * @param apiManager
	 * @param targetClass
	 * @return
	 * @throws ClassNotFoundException
	 */
	public Class[] findMethodNameByParams(ApiManager apiManager, Class targetClass) throws ClassNotFoundException;
	
	/**
	 * 根据传入ApiManager和请求获取method的参数值
	 * @param apiManager
	 * @param request
	 * @return
	 * @throws IOException 
	 * @throws InvocationTargetException 
	 * @throws IllegalAccessException 
	 * @throws InstantiationException 
	 */
	public Object[] findMethodNameByParams(ApiManager apiManager, HttpServletRequest request) throws IOException, InstantiationException, IllegalAccessException, InvocationTargetException;
	
	
	/**
     * 根据ID查询接口的参数信息
     * @param apiManagerId
     * @return
     */
	public List<ApiParam> findApiManagerIdByApiParam(String apiManagerId);
	

	/**
	 * 获取所有api节点
	 * @return
	 */
	public List<ApiManager> findAllApiManger();
	
	/**
	 * 获取所有api节点
	 * @return
	 */
	public List<ApiManager> findAllApiManger(String systemId);
	
	/**
	 * 查询所有系统节点
	 * @return
	 */
	public List<SystemReg> findAllSystemReg();
	
	/**
	 * 查询节点
	 * @param systemId
	 * @return
	 */
	public SystemReg findSystemReg(String systemId);
	
	/**
	 * 根据接口id,查询有权限的roleId
	 * @param apiId
	 * @return
	 */
	List<String> findRoleIdByApiId(String apiId);
	
	/**
	 * 根据系统id,查询有权限的roleId
	 * @param systemRegId
	 * @return
	 */
	List<String> findRoleIdBySystemId(String systemRegId);
}
