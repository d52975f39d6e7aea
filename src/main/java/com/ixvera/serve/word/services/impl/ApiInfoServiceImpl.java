package com.ixvera.serve.word.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.manager.entity.ApiManager;
import com.ixvera.serve.utils.JpaHelper;
import com.ixvera.serve.word.entity.*;
import com.ixvera.serve.word.services.ApiInfoService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.*;
import java.util.stream.Collectors;

@Service
@Transactional
public class ApiInfoServiceImpl implements ApiInfoService {

	/**
	 * Param.inOut 为此值时是输出参数, 否则是输入参数
	 */
	public static final String OUT = "out";

	@Autowired
	private JpaHelper jpa;

	@Override
	public QueryResult findByQuery(Query query) {
		return jpa.find(ApiInfo.class, query);
	}

	@Override
	public ApiInfo getApiInfoById(String id) {
		ApiInfo apiInfo = jpa.get(ApiInfo.class, id);
		if (apiInfo != null) {
			List<Param> params = jpa.list(Param.class, "apiInfoId", id);
			Map<Boolean, List<Param>> split = params.stream().collect(Collectors.partitioningBy(param -> OUT.equals(param.getInOut())));
			apiInfo.setParam(new HashSet<>(params));
			apiInfo.setInParam(split.get(false));
			apiInfo.setOutParam(split.get(true));
		}
		return apiInfo;
	}

	@Override
	public void saveOrUpdateApiInfo(ApiInfo apiInfo) {
		if (apiInfo.getApiInfoId() == null) {
			apiInfo.setApiInfoId(JpaHelper.newId());
		}
		jpa.save(apiInfo);
		jpa.deleteAll(Param.class, "apiInfoId", apiInfo.getApiInfoId());
		saveParams(apiInfo, apiInfo.getInParam(), "in");
		saveParams(apiInfo, apiInfo.getOutParam(), OUT);
	}

	private void saveParams(ApiInfo apiInfo, List<Param> params, String inOut) {
		if (params != null) {
			for (Param param : params) {
				param.setId(null);
				param.setApiInfoId(apiInfo.getApiInfoId());
				param.setInOut(inOut);
				jpa.save(param);
			}
		}
	}

	@Override
	public void saveOrUpdateApiInfo(ApiManager apiManager, ApiInfo apiInfo) {
		apiInfo.setApiManagerId(apiManager.getId());
		saveOrUpdateApiInfo(apiInfo);
	}

	@Override
	public void deleteApiInfo(String id) {
		jpa.deleteAll(Param.class, "apiInfoId", id);
		jpa.delete(ApiInfo.class, id);
	}

	@Override
	public void saveCopyApiInfo(ApiManager apiManager, ApiInfo apiInfo) {
		apiInfo.setApiInfoId(null);
		saveOrUpdateApiInfo(apiManager, apiInfo);
	}
}
