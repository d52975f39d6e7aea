package com.ixvera.serve.manager.services;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.serve.manager.entity.SystemToOrg;

import java.util.List;

/**
 * 控制应用组织机构的操作
 *
 */
@Hessian(context = "servers.platform-rest-interface")
public interface SystemToOrgService {

    /**
     * 根据系统机构Id得到系统机构
     *
     * @param id
     * @return
     */
    SystemToOrg getSystemToOrgById(String id);

    /**
     * 保存系统机构
     *
     * @param systemToOrg
     */
    void saveSystemToOrg(SystemToOrg systemToOrg);

    /**
     * 删除系统机构
     * @param systemToOrgList
     */
    void deleteSystemReg(List<SystemToOrg> systemToOrgList);

    /**
     * 根据查询条件得到系统机构列表
     *
     * @param query
     * @return
     */
    QueryResult getSystemRegByQuery(Query query);
}
