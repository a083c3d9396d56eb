package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * Alipay account of the owner; passed between screens as an Intent extra.
 */
public class AlipayBean extends ModelBean {

    private int id;
    private String alipay_account;

    public int getId() {
        return id;
    }

    public String getAlipay_account() {
        return alipay_account;
    }
}
