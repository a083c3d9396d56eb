/*
 * A read-only card whose field names mirror the reply's keys. The getters rename kaihu_band and
 * card_no to camel case, and a key absent from the reply leaves its String null and id 0.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * Bank card of the owner.
 */
public class BankBean extends ModelBean {

    private int id;
    private String band;
    private String kaihu_band;
    private String card_no;
    private String name;

    public int getId() {
        return id;
    }

    public String getBand() {
        return band;
    }

    public String getKaihuBand() {
        return kaihu_band;
    }

    public String getCardNo() {
        return card_no;
    }

    public String getName() {
        return name;
    }
}
