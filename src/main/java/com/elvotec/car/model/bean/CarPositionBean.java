/*
 * Holds an id, a car_no string and boxed Double lng/lat coordinates, each behind a getter and
 * setter that store and return values unchanged.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

public class CarPositionBean extends ModelBean {

    private Integer id;
    /**
     * Boxed Doubles, so an unset coordinate reads null, not 0.
     */
    Double lng_point;
    Double lat_point;
    String car_no;

    

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getLngPoint() {
        return lng_point;
    }

    public void setLngPoint(Double lng_point) {
        this.lng_point = lng_point;
    }

    public Double getLatPoint() {
        return lat_point;
    }

    public void setLatPoint(Double lat_point) {
        this.lat_point = lat_point;
    }

    public String getCarNo() {
        return car_no;
    }

    public void setCarNo(String car_no) {
        this.car_no = car_no;
    }
}
