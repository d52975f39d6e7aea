package com.ixvera.framework.json;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework: the JSON answer (success, code on failure, msg, data).
 */
public class JsonBean implements Serializable {

	private boolean success;
	private String code;
	private String msg;
	private Object data;

	public static JsonBean success(Object data) {
		JsonBean json = new JsonBean();
		json.setSuccess(true);
		json.setData(data);
		return json;
	}

	public static JsonBean error(String code) {
		JsonBean json = new JsonBean();
		json.setCode(code);
		return json;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
