/*
 * Declares operations on registered application systems and their organization links: paged
 * listing, create, update, delete, fetch by id, and organization queries scoped to a system,
 * including a TreeNode of children. Update and delete receive the related SystemToOrg records in
 * the same call, and update also takes one separate SystemToOrg.
 */
package com.ixvera.serve.manager.services;

import com.ixvera.framework.commons.QueryResult;
import com.ixvera.framework.commons.query.Query;
import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.platform.org.domain.Org;
import com.ixvera.serve.manager.entity.SystemReg;
import com.ixvera.serve.manager.entity.SystemToOrg;
import com.ixvera.serve.utils.TreeNode;

import java.util.List;

/**
 * 控制业务应用服务的操作
 *
 */
@Hessian(context = "servers.platform-rest-interface")
public interface SystemRegService {
    /**
     * 应用列表
     *
     * @param query
     * @return
     */
    QueryResult getSystemRegList(Query query);

    /**
     * 添加应用
     *
     * @param systemReg
     */
    void saveSystemReg(SystemReg systemReg);

    /**
     * 修改应用
     *
     * @param systemReg
     */
    void updateSystemReg(SystemReg systemReg, List<SystemToOrg> systemToOrgList, SystemToOrg systemToOrgPrime);

    /**
     * 删除应用
     *
     * @param systemRegId
     */
    void deleteSystemReg(String systemRegId, List<SystemToOrg> systemToOrgList);

    /**
     * 获取所有组织机构
     *
     * @return
     */
    List<Org> getAllOrg(String systemRegId);

    /**
     * Gives ids as strings rather than Org objects.
     */
    List<String> getSystemRegOrgIds(String systemRegId);

    /**
     * Answers with a TreeNode of Org for one parent id, scoped by a system id.
     */
    TreeNode<Org> getChildren(String parentId, String systemId);

    //根据系统Id得到系统
    SystemReg getSystemRegById(String id);
}
