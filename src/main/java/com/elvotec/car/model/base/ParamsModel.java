/*
 * Groups the parameters of a call: string fields plus an int device source, each behind a getter
 * and setter that store and return values unchanged.
 */
package com.elvotec.car.model.base;

public class ParamsModel extends ModelBean {
	/**
	 * 接口名称
	 */
	String ActionName;
	/**
	 * 操作接口名称
	 */
	String OperName;
	/**
	 * 设备来源
	 */
	int DevSource = 2;
	/**
	 * 发送的数据
	 */
	String Data;

	String user;

	String Certificate;

	public String getActionName() {
		return ActionName;
	}

	public void setActionName(String actionName) {
		ActionName = actionName;
	}

	public String getOperName() {
		return OperName;
	}

	public void setOperName(String operName) {
		OperName = operName;
	}

	/**
	 * There is no setter, so this returns 2 unless a subclass or same-package code writes the
	 * package-private field directly.
	 */
	public int getDevSource() {
		return DevSource;
	}

	public String getData() {
		return Data;
	}

	public void setData(String data) {
		Data = data;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getCertificate() {
		return Certificate;
	}

	public void setCertificate(String certificate) {
		Certificate = certificate;
	}

}
