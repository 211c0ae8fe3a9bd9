/*
 * Serializable holder of four strings (vcode, codename, describe and url), each with a getter and
 * setter, carried inside UserBean as version_msg.
 */
package com.project.eric.system.entity;

import java.io.Serializable;

public class VersionBean implements Serializable {
	/**
	 * 最新版本的code
	 * */
	private String	vcode;
	/**
	 * 最新版本的name
	 * */
	private String	codename;
	/**
	 * 更新描述
	 * */
	private String	describe;
	/**
	 * 下载路径
	 * */
	private String	url;

	public String getCodename() {
		return codename;
	}

	public String getDescribe() {
		return describe;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * vcode is kept as a String, so a numeric comparison with an installed version needs parsing
	 * by the caller.
	 */
	public String getVcode() {
		return vcode;
	}

	public void setCodename(String codename) {
		this.codename = codename;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVcode(String vcode) {
		this.vcode = vcode;
	}
}
