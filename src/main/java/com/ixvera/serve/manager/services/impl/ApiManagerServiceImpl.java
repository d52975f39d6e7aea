/*
 * Administers ApiManager rows and their parameter definitions in transactions. The combined save
 * writes the API, applies the deleted, inserted and updated ApiParam rows with their
 * sub-parameters, then resolves the API the same way the gateway does. If resolution fails, it
 * throws ValidateApiException, which the rollbackFor setting uses to roll back the whole save.
 */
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
public class ApiManagerServiceImpl extends JpaHelper implements ApiManagerService {

	@Autowired
	private ManagerService managerService;

	public QueryResult findByQuery(Query query) {
		return find(ApiManager.class, query);
	}

	public ApiManager getApiManagerById(String id) {
		return get(ApiManager.class, id);
	}

	public void saveApiManager(ApiManager apiManager) {
		save(apiManager);
	}

	public void updateApiManager(ApiManager apiManager) {
		save(apiManager);
	}

	/**
	 * Parameter rows are deleted before the API row.
	 */
	public void deleteApi(String id, List<ApiParam> apiParamList) {
		delete(apiParamList);
		delete(ApiManager.class, id);
	}

	/**
	 * The entity returned by save supplies the id that links the parameters. Each ApiSetParams is
	 * saved after its parent so the parent's id is set. Validation runs last so it sees every row
	 * written earlier in this transaction.
	 */
	public void saveOrUpdateApiManager(ApiParamVo apiParamVo, Token token) throws ValidateApiException {
		ApiManager apiManager = save(apiParamVo.getApiManager());
		delete(apiParamVo.getDeleted());
		List<ApiParam> apiParams = new ArrayList<>(apiParamVo.getInserted());
		apiParams.addAll(apiParamVo.getUpdated());
		for (ApiParam apiParam : apiParams) {
			apiParam.setApiManagerId(apiManager.getId());
			save(apiParam);
			if (apiParam.getApiSetParamsList() != null) {
				for (ApiSetParams setParams : apiParam.getApiSetParamsList()) {
					setParams.setApiParamId(apiParam.getId());
					save(setParams);
				}
			}
		}
		try {
			managerService.initApiManager(apiManager.getId(), apiManager.getType());
		} catch (Exception e) {
			throw new ValidateApiException(e.toString());
		}
	}

	public List<Dict> findDictByParentCode(String parentCode) {
		return list(Dict.class, "parentCode", parentCode);
	}

	/**
	 * Parameters are removed by apiManagerId before the API row itself.
	 */
	public void deleteApiManagerById(String id) {
		deleteAll(ApiParam.class, "apiManagerId", id);
		delete(ApiManager.class, id);
	}

	public void saveOrUpdateApiManager(ApiManager apiManager) {
		save(apiManager);
	}

	/**
	 * There is no save call: the module change is written only if get returns an entity managed by
	 * this transaction.
	 */
	public void saveOrUpdateApiManager(String id, String changeModule) {
		get(ApiManager.class, id).setModule(changeModule);
	}

	/**
	 * Returns distinct module names in first-seen order; APIs with a null module contribute a
	 * single null.
	 */
	public List<String> getApiModule(String systemId) {
		return managerService.findAllApiManger(systemId).stream().map(ApiManager::getModule).distinct().collect(Collectors.toList());
	}
}
