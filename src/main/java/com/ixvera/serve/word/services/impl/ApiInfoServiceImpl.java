/*
 * Transactional service for ApiInfo records and their Param rows. Saving writes the ApiInfo,
 * deletes every Param with its apiInfoId and re-inserts the in and out lists with fresh ids, so
 * parameters are replaced wholesale; reading reloads them and splits them by inOut. Copying clears
 * the id so that the same path creates a new record.
 */
package com.ixvera.serve.word.services.impl;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.serve.manager.entity.ApiManager;
import com.ixvera.serve.utils.JpaHelper;
import com.ixvera.serve.word.entity.*;
import com.ixvera.serve.word.services.ApiInfoService;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.*;
import java.util.stream.Collectors;

@Service
@Transactional
public class ApiInfoServiceImpl extends JpaHelper implements ApiInfoService {

	public static final String OUT = "out";

	public QueryResult findByQuery(Query query) {
		return find(ApiInfo.class, query);
	}

	public ApiInfo getApiInfoById(String id) {
		ApiInfo apiInfo = get(ApiInfo.class, id);
		if (apiInfo != null) {
			List<Param> params = list(Param.class, "apiInfoId", id);
			// partitioningBy always gives both keys, so inParam and outParam are empty lists when
			// none exist; any inOut other than out, null included, counts as input.
			Map<Boolean, List<Param>> split = params.stream().collect(Collectors.partitioningBy(param -> OUT.equals(param.getInOut())));
			apiInfo.setParam(new HashSet<>(params));
			apiInfo.setInParam(split.get(false));
			apiInfo.setOutParam(split.get(true));
		}
		return apiInfo;
	}

	public void saveOrUpdateApiInfo(ApiInfo apiInfo) {
		if (apiInfo.getApiInfoId() == null) {
			apiInfo.setApiInfoId(newId());
		}
		save(apiInfo);
		deleteAll(Param.class, "apiInfoId", apiInfo.getApiInfoId());
		saveParams(apiInfo, apiInfo.getInParam(), "in");
		saveParams(apiInfo, apiInfo.getOutParam(), OUT);
	}

	private void saveParams(ApiInfo apiInfo, List<Param> params, String inOut) {
		if (params != null) {
			for (Param param : params) {
				// A fresh id stops params copied from another record from overwriting that
				// record's rows.
				param.setId(null);
				param.setApiInfoId(apiInfo.getApiInfoId());
				param.setInOut(inOut);
				save(param);
			}
		}
	}

	public void saveOrUpdateApiInfo(ApiManager apiManager, ApiInfo apiInfo) {
		apiInfo.setApiManagerId(apiManager.getId());
		saveOrUpdateApiInfo(apiInfo);
	}

	public void deleteApiInfo(String id) {
		deleteAll(Param.class, "apiInfoId", id);
		delete(ApiInfo.class, id);
	}

	public void saveCopyApiInfo(ApiManager apiManager, ApiInfo apiInfo) {
		apiInfo.setApiInfoId(null);
		saveOrUpdateApiInfo(apiManager, apiInfo);
	}
}
