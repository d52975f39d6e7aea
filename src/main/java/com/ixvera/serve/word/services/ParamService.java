/*
 * Declares parameter operations: paged Query search, add-or-update in one call, and lookup and
 * deletion by string id.
 */
package com.ixvera.serve.word.services;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.serve.word.entity.Param;

@Hessian(context = "servers.platform-rest-interface")
public interface ParamService {
    /**
     * 根据查询条件查询分页数据
     *
     * @param query 查询条件
     * @return 分页数据
     * @Title: findByQuery
     */
    QueryResult findByQuery(Query query);

    /**
     * One method covers both insert and update; the interface offers no separate add.
     */
    void addOrUpdateParam(Param param);

    Param findParamById(String id);

    void deleteParam(String id);
}
