/*
 * Serializable holder for user data: twenty-eight string fields plus one nested VersionBean. Each
 * field is reached only through a plain getter and setter, with no validation or conversion.
 * BaseApplication keeps the current instance in its static userInfo field, which starts out null.
 */
package com.project.eric.system.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing
 * members changes it, and instances serialized under the old shape then fail to load.
 */
public class UserBean implements Serializable {
	/**
	 * Every field stays null until its setter is called, since only the default constructor
	 * exists.
	 */
	private String	status;
	private String	username;
	private String	headurl;
	private String	driver_name;
	private String	companyname;
	private String	mobile;
	private String	sex;
	private String	idcard;
	private String	driver_license;
	private String	car_number_cn;
	private String	car_number_hk;
	private String	license;
	private String	car_type;
	/**
	 * pri_1 to pri_3 are three independent string fields; nothing here ties them together or
	 * orders them.
	 */
	private String	pri_1;
	private String	pri_2;
	private String	pri_3;
	private String	reg_status;
	/**
	 * is_pwdtx and is_bankbind are strings, not booleans, so callers compare text rather than test
	 * a flag.
	 */
	private String	is_pwdtx;
	private String	is_bankbind;
	private String	load_url;
	private String	load_img;
	private String	question_url;
	/**
	 * ServiceInfo has a field of the same name; nothing in either class links the two values.
	 */
	private String	service_tel;
	private String	huanxin_msg;
	private String	version_status;
	/**
	 * wallet and port are also kept as text, so any numeric use needs parsing by the caller.
	 */
	private String	wallet;
	private String	port;
	private String	about;
	/**
	 * VersionBean is Serializable too, so a UserBean with this field set can be serialized.
	 */
	private VersionBean version_msg;

	public String getAbout() {
		return about;
	}

	public String getCar_number_cn() {
		return car_number_cn;
	}

	public String getCar_number_hk() {
		return car_number_hk;
	}

	public String getCar_type() {
		return car_type;
	}

	public String getCompanyname() {
		return companyname;
	}

	public String getDriver_license() {
		return driver_license;
	}

	public String getDriver_name() {
		return driver_name;
	}

	public String getHeadurl() {
		return headurl;
	}

	public String getHuanxin_msg() {
		return huanxin_msg;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getIs_bankbind() {
		return is_bankbind;
	}

	public String getIs_pwdtx() {
		return is_pwdtx;
	}

	public String getLicense() {
		return license;
	}

	public String getLoad_img() {
		return load_img;
	}

	public String getLoad_url() {
		return load_url;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPort() {
		return port;
	}

	public String getPri_1() {
		return pri_1;
	}

	public String getPri_2() {
		return pri_2;
	}

	public String getPri_3() {
		return pri_3;
	}

	public String getQuestion_url() {
		return question_url;
	}

	public String getReg_status() {
		return reg_status;
	}

	public String getService_tel() {
		return service_tel;
	}

	public String getSex() {
		return sex;
	}

	public String getStatus() {
		return status;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Returns the nested VersionBean itself, so changes made through it show in this UserBean.
	 */
	public VersionBean getVersion_msg() {
		return version_msg;
	}

	public String getVersion_status() {
		return version_status;
	}

	public String getWallet() {
		return wallet;
	}

	public void setAbout(String about) {
		this.about = about;
	}

	public void setCar_number_cn(String car_number_cn) {
		this.car_number_cn = car_number_cn;
	}

	public void setCar_number_hk(String car_number_hk) {
		this.car_number_hk = car_number_hk;
	}

	public void setCar_type(String car_type) {
		this.car_type = car_type;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public void setDriver_license(String driver_license) {
		this.driver_license = driver_license;
	}

	public void setDriver_name(String driver_name) {
		this.driver_name = driver_name;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	public void setHuanxin_msg(String huanxin_msg) {
		this.huanxin_msg = huanxin_msg;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setIs_bankbind(String is_bankbind) {
		this.is_bankbind = is_bankbind;
	}

	public void setIs_pwdtx(String is_pwdtx) {
		this.is_pwdtx = is_pwdtx;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public void setLoad_img(String load_img) {
		this.load_img = load_img;
	}

	public void setLoad_url(String load_url) {
		this.load_url = load_url;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setPri_1(String pri_1) {
		this.pri_1 = pri_1;
	}

	public void setPri_2(String pri_2) {
		this.pri_2 = pri_2;
	}

	public void setPri_3(String pri_3) {
		this.pri_3 = pri_3;
	}

	public void setQuestion_url(String question_url) {
		this.question_url = question_url;
	}

	public void setReg_status(String reg_status) {
		this.reg_status = reg_status;
	}

	public void setService_tel(String service_tel) {
		this.service_tel = service_tel;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * Setters store the value as given, with no trimming, null check or format check.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Stores the given reference; null is accepted, and getVersion_msg then returns null.
	 */
	public void setVersion_msg(VersionBean version_msg) {
		this.version_msg = version_msg;
	}

	public void setVersion_status(String version_status) {
		this.version_status = version_status;
	}

	public void setWallet(String wallet) {
		this.wallet = wallet;
	}
}
