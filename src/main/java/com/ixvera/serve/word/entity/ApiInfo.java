/*
 * Holds one API's documentation as a JPA entity: a name and text fields for addresses, formats,
 * charset, content type, return examples and HTTP method, plus apiManagerId linking it to an API
 * record. Parameters live in three transient fields, a set and separate input and output lists,
 * which are not persisted. Its key is apiInfoId; through the Entity interface the id always reads
 * as null.
 */
package com.ixvera.serve.word.entity;

import com.ixvera.framework.domain.Entity;

import javax.persistence.Id;
import javax.persistence.Transient;

import java.util.List;
import java.util.Set;

@javax.persistence.Entity
public class ApiInfo implements Entity<String> {
	private static final long serialVersionUID = -2101434123127939645L;
	/**
	 * The persistent key is this field, not the value behind getId and setId.
	 */
	@Id
	private String apiInfoId;
	private String apiName;//	接口名称
	private String gnsm;//	功能描述
	private String csdz;//	测试地址
	private String zsdz;//	正式地址
	private String srgs;//	输入格式
	private String scgs;//	输出格式
	private String rzlp;//	认证令牌
	private String jszfj;//	接口字符集
	private String nrlx;//	内容类型
	private String sccssl;//	输出参数编码
	private String zqfhsl;//	正确返回示例
	private String cwfhsl;//	错误返回示例
	private String http;//	http请求方式
    /**
     * Stored as a plain string with no relationship mapping, so no ApiManager object is loaded
     * with it.
     */
    private String apiManagerId;//接口管理id
	/**
	 * Transient collections stay null after loading until a caller fills them.
	 */
	@Transient
	private Set<Param> param;//接口参数
	@Transient
	private List<Param> inParam;
	@Transient
	private List<Param> outParam;

	/**
	 * Always null, whatever apiInfoId holds.
	 */
	@Override
	public String getId() {
		return null;
	}

	/**
	 * Ignores its argument; use setApiInfoId to set the key.
	 */
	@Override
	public void setId(String id) {
		
	}

	public String getApiInfoId() {
		return apiInfoId;
	}

	public void setApiInfoId(String apiInfoId) {
		this.apiInfoId = apiInfoId;
	}

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public String getGnsm() {
		return gnsm;
	}

	public void setGnsm(String gnsm) {
		this.gnsm = gnsm;
	}

	public String getCsdz() {
		return csdz;
	}

	public void setCsdz(String csdz) {
		this.csdz = csdz;
	}

	public String getZsdz() {
		return zsdz;
	}

	public void setZsdz(String zsdz) {
		this.zsdz = zsdz;
	}

	public String getSrgs() {
		return srgs;
	}

	public void setSrgs(String srgs) {
		this.srgs = srgs;
	}

	public String getScgs() {
		return scgs;
	}

	public void setScgs(String scgs) {
		this.scgs = scgs;
	}

	public String getRzlp() {
		return rzlp;
	}

	public void setRzlp(String rzlp) {
		this.rzlp = rzlp;
	}

	public String getJszfj() {
		return jszfj;
	}

	public void setJszfj(String jszfj) {
		this.jszfj = jszfj;
	}

	public String getNrlx() {
		return nrlx;
	}

	public void setNrlx(String nrlx) {
		this.nrlx = nrlx;
	}

	public String getSccssl() {
		return sccssl;
	}

	public void setSccssl(String sccssl) {
		this.sccssl = sccssl;
	}

	public String getZqfhsl() {
		return zqfhsl;
	}

	public void setZqfhsl(String zqfhsl) {
		this.zqfhsl = zqfhsl;
	}

	public String getCwfhsl() {
		return cwfhsl;
	}

	public void setCwfhsl(String cwfhsl) {
		this.cwfhsl = cwfhsl;
	}
	public Set<Param> getParam() {
		return param;
	}

	/**
	 * Keeps the caller's set itself, so later changes to it show through getParam.
	 */
	public void setParam(Set<Param> param) {
		this.param = param;
	}

	public String getHttp() {
		return http;
	}

	public void setHttp(String http) {
		this.http = http;
	}

	public String getApiManagerId() {
		return apiManagerId;
	}

	public void setApiManagerId(String apiManagerId) {
		this.apiManagerId = apiManagerId;
	}

	/**
	 * Nothing here keeps inParam, outParam and param in step.
	 */
	public List<Param> getInParam() {
		return inParam;
	}

	public void setInParam(List<Param> inParam) {
		this.inParam = inParam;
	}

	public List<Param> getOutParam() {
		return outParam;
	}

	public void setOutParam(List<Param> outParam) {
		this.outParam = outParam;
	}
}
