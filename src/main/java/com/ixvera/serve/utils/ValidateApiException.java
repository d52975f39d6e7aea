/*
 * Checked exception, optionally with a message; saveOrUpdateApiManager's view-object overload
 * declares it.
 */
package com.ixvera.serve.utils;

public class ValidateApiException extends Exception {
    public ValidateApiException() {
        super();
    }

    public ValidateApiException(String msg) {
        super(msg);
    }
}
