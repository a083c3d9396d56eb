/*
 * A read-only withdrawal row filled from the reply's keys. It has no setters, its getters keep the
 * underscore names, and a key missing from the reply leaves its String null.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * One withdrawal; status is rejected, created or successed.
 */
public class CashOutLogBean extends ModelBean {

    private String car_number;
    private String memo;
    private String createtime_text;
    private String status;
    private String status_wenzi;

    public String getCar_number() {
        return car_number;
    }

    public String getMemo() {
        return memo;
    }

    public String getCreatetime_text() {
        return createtime_text;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_wenzi() {
        return status_wenzi;
    }
}
