/*
 * Checked exception that carries only a message; LoginService.login(token, ip) declares it.
 */
package com.ixvera.rest.api.error.exception;

public class ApiExceprion extends Exception {

	public ApiExceprion(String msg) {
		super(msg);
	}
}
