package com.ixvera.serve.manager.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.platform.dict.domain.Dict;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.rest.api.services.ManagerService;
import com.ixvera.serve.manager.entity.*;
import com.ixvera.serve.manager.services.ApiManagerService;
import com.ixvera.serve.utils.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.*;
import java.util.stream.Collectors;

@Service
@Transactional(rollbackFor = ValidateApiException.class)
public class ApiManagerServiceImpl implements ApiManagerService {

	@Autowired
	private JpaHelper jpa;
	@Autowired
	private ManagerService managerService;

	@Override
	public QueryResult findByQuery(Query query) {
		return jpa.find(ApiManager.class, query);
	}

	@Override
	public ApiManager getApiManagerById(String id) {
		return jpa.get(ApiManager.class, id);
	}

	@Override
	public void saveApiManager(ApiManager apiManager) {
		jpa.save(apiManager);
	}

	@Override
	public void updateApiManager(ApiManager apiManager) {
		jpa.save(apiManager);
	}

	@Override
	public void deleteApi(String id, List<ApiParam> apiParamList) {
		jpa.delete(apiParamList);
		jpa.delete(ApiManager.class, id);
	}

	@Override
	public void saveOrUpdateApiManager(ApiParamVo apiParamVo, Token token) throws ValidateApiException {
		ApiManager apiManager = jpa.save(apiParamVo.getApiManager());
		jpa.delete(apiParamVo.getDeleted());
		List<ApiParam> apiParams = new ArrayList<>(apiParamVo.getInserted());
		apiParams.addAll(apiParamVo.getUpdated());
		for (ApiParam apiParam : apiParams) {
			apiParam.setApiManagerId(apiManager.getId());
			jpa.save(apiParam);
			if (apiParam.getApiSetParamsList() != null) {
				for (ApiSetParams setParams : apiParam.getApiSetParamsList()) {
					setParams.setApiParamId(apiParam.getId());
					jpa.save(setParams);
				}
			}
		}
		try {
			managerService.initApiManager(apiManager.getId(), apiManager.getType());
		} catch (Exception e) {
			throw new ValidateApiException(e.toString());
		}
	}

	@Override
	public List<Dict> findDictByParentCode(String parentCode) {
		return jpa.list(Dict.class, "parentCode", parentCode);
	}

	@Override
	public void deleteApiManagerById(String id) {
		jpa.deleteAll(ApiParam.class, "apiManagerId", id);
		jpa.delete(ApiManager.class, id);
	}

	@Override
	public void saveOrUpdateApiManager(ApiManager apiManager) {
		jpa.save(apiManager);
	}

	@Override
	public void saveOrUpdateApiManager(String id, String changeModule) {
		jpa.get(ApiManager.class, id).setModule(changeModule);
	}

	@Override
	public List<String> getApiModule(String systemId) {
		return managerService.findAllApiManger(systemId).stream().map(ApiManager::getModule).distinct().collect(Collectors.toList());
	}
}
