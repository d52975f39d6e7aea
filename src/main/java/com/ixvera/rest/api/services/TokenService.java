/*
 * Remote Hessian interface for tokens: addToken builds a Token from a user, org, system and IP,
 * and a Token's key is what getTokenByKey and deleteTokenByKey take.
 */
package com.ixvera.rest.api.services;

import com.ixvera.framework.hessian.annotation.Hessian;
import com.ixvera.platform.org.domain.Org;
import com.ixvera.platform.user.domain.User;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.serve.manager.entity.SystemReg;

/**
* @Description: Token操作类
 */
@Hessian(context = "servers.platform-rest-interface")
public interface TokenService {

    public Token getTokenByKey(String tokenKey);

    public Token addToken(User user, Org org, SystemReg systemReg , String ip);

    public void  deleteTokenByKey(String tokenKey);



}
