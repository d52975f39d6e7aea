/*
 * Declares the API record contract: paged search by Query, fetch by id, save, update, two delete
 * forms, three saveOrUpdateApiManager overloads, dictionary lookup by parent code, and module
 * names for a system id.
 */
package com.ixvera.serve.manager.services;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.platform.dict.domain.Dict;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.serve.manager.entity.ApiManager;
import com.ixvera.serve.manager.entity.ApiParam;
import com.ixvera.serve.manager.entity.ApiParamVo;
import com.ixvera.serve.utils.ValidateApiException;

import java.util.List;

@Hessian(context = "servers.platform-rest-interface")
public interface ApiManagerService {
    /**
     * 根据查询条件查询分页数据
     *
     * @param query 查询条件
     * @return 分页数据
     * @Title: findByQuery
     */
    QueryResult findByQuery(Query query);

    ApiManager getApiManagerById(String id);

    void saveApiManager(ApiManager apiManager);


    void updateApiManager(ApiManager apiManager);


    /**
     * The related parameter list is passed along with the id in the same call.
     */
    void deleteApi(String id, List<ApiParam> apiParamList);

    void saveOrUpdateApiManager(ApiParamVo apiParamVo, Token token) throws ValidateApiException;

    List<Dict> findDictByParentCode(String parentCode);

    void deleteApiManagerById(String id);

    void saveOrUpdateApiManager(ApiManager apiManager);

    /**
     * Two null arguments make this overload and the ApiParamVo, Token one ambiguous, which is a
     * compile error; a single null picks the ApiManager overload.
     */
    void saveOrUpdateApiManager(String id,String changeModule);

    List<String> getApiModule(String systemId);
}
