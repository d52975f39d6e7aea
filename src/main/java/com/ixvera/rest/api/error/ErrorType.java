/*
 * Error codes kept as String constants from "200" to "207", one per error kind; because they are
 * strings, compare them with equals.
 */
package com.ixvera.rest.api.error;

/**
 * @ClassName: ErrorType
 * @Description: 错误类型
 */
public class ErrorType {
	public static final String 接口异常 = "200";
	public static final String 令牌过期 = "201";
	public static final String 链接错误 = "202";
	public static final String 认证失败 = "203";
	public static final String 令牌为空 = "204";
	public static final String 参数转换失败 = "205";

	public static final String 无权限 = "206";
	public static final String 已停用 = "207";

}
