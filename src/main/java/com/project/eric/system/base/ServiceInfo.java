/*
 * Serializable holder of one string, service_tel, reached through a getter and setter.
 */
package com.project.eric.system.base;

import java.io.Serializable;

public class ServiceInfo implements Serializable {
	private String	service_tel;
	
	public String getService_tel() {
		return service_tel;
	}
	
	public void setService_tel(String tel) {
		this.service_tel = tel;
	}
}
