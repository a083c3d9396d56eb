package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * A bank that a card can belong to.
 */
public class BankSelectBean extends ModelBean {

    private String name;

    public String getName() {
        return name;
    }
}
