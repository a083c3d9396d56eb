package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * Row of the income list; no member is read yet.
 */
public class IncomeBean extends ModelBean {
}
