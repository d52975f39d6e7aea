/*
 * Declares API document operations: paged Query search, fetch by id, save-or-update alone or with
 * an ApiManager, delete by id, and saving a copy.
 */
package com.ixvera.serve.word.services;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.serve.manager.entity.ApiManager;
import com.ixvera.serve.word.entity.ApiInfo;

@Hessian(context = "servers.platform-rest-interface")
public interface ApiInfoService {
    /**
     * 根据查询条件查询分页数据
     *
     * @param query 查询条件
     * @return 分页数据
     * @Title: findByQuery
     */
    QueryResult findByQuery(Query query);

    ApiInfo getApiInfoById(String id);

    void saveOrUpdateApiInfo(ApiInfo apiInfo);

    void saveOrUpdateApiInfo(ApiManager apiManager, ApiInfo apiInfo);

    void deleteApiInfo(String id);

    /**
     * Has the same parameter types as the two-argument saveOrUpdateApiInfo, so only the method
     * name tells the calls apart.
     */
    void saveCopyApiInfo(ApiManager apiManager, ApiInfo apiInfo);
}
