package com.ixvera.framework.hessian.annotation;

import java.lang.annotation.*;

/**
 * Stand-in for the maker's framework: marks a service interface that is exported over Hessian.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Hessian {

	String context();
}
