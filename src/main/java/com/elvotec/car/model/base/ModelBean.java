/*
 * Serializable base bean holding one int view type, 0 until set, for subclasses to inherit.
 */
package com.elvotec.car.model.base;

import java.io.Serializable;

public class ModelBean implements Serializable {

	private int TypeView = 0;

	public int getTypeView() {
		return TypeView;
	}

	public void setTypeView(int typeView) {
		TypeView = typeView;
	}



}
