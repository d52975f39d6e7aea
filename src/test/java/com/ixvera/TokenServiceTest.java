package com.ixvera;

import com.ixvera.platform.org.domain.Org;
import com.ixvera.platform.user.domain.User;
import com.ixvera.rest.api.cache.Token;
import com.ixvera.rest.api.services.TokenService;
import com.ixvera.serve.manager.entity.SystemReg;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TokenServiceTest extends ServiceTestBase {

	@Test
	void addFindDelete() throws Exception {
		TokenService tokenService = hessian(TokenService.class);
		User user = new User();
		user.setUserName("admin");
		Token token = tokenService.addToken(user, new Org(), new SystemReg(), "127.0.0.1");
		assertTrue(token.getOverdueDate().after(token.getCreateDate()));
		Token found = tokenService.getTokenByKey(token.getTokenKey());
		assertEquals("admin", found.getUser().getUserName());
		assertEquals("127.0.0.1", found.getIp());
		tokenService.deleteTokenByKey(token.getTokenKey());
		assertNull(tokenService.getTokenByKey(token.getTokenKey()));
	}
}
