/*
 * Holds three Double amounts together with a car_number string and a car_id, with plain getters
 * and setters on top of ModelBean. The Double fields and car_number start null, and their getters
 * return null until set, so callers that unbox the amounts must check first; car_id is an int and
 * reads 0 until set.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

public class IncomeInfoBean extends ModelBean {

    protected Double yuer;//余额

    protected Double leiji;//累计收益

    protected Double ktixian;//可提现收益

    protected String car_number;

    private int car_id;

    public Double getYuer() {
        return yuer;
    }

    public void setYuer(Double yuer) {
        this.yuer = yuer;
    }

    public Double getLeiji() {
        return leiji;
    }

    public void setLeiji(Double leiji) {
        this.leiji = leiji;
    }

    public Double getKtixian() {
        return ktixian;
    }

    public void setKtixian(Double ktixian) {
        this.ktixian = ktixian;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }
}
