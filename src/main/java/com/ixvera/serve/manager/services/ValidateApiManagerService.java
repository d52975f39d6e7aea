/*
 * Declares one initialization call per system; callers must handle its checked
 * ClassNotFoundException and NoSuchMethodException.
 */
package com.ixvera.serve.manager.services;

import com.ixvera.framework.hessian.annotation.Hessian;

@Hessian(context = "servers.platform-rest-interface")
public interface ValidateApiManagerService {
    void initApiManager(String systemApi,String systemId) throws ClassNotFoundException, NoSuchMethodException;
}
