/*
 * A read-only driver record whose fields mirror the reply's keys. Only getDriverPicList guards
 * against a missing key; the other getters return null or 0 as received.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A driver of the owner. driverswitch 1 marks the default driver, car_id lists the linked cars
 * separated by commas.
 */
public class DriverBean extends ModelBean {

    private int id;

    private String name;

    private String phone;

    private String idcard;

    private String image;

    /**
     * A boxed Integer, so an absent key gives null, and comparing it with == 1 on null throws
     * NullPointerException when it is unboxed.
     */
    private Integer driverswitch;

    private List<String> driver_pic_list;

    private String car_id;

    private String car_no;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getImage() {
        return image;
    }

    public Integer getDriverswitch() {
        return driverswitch;
    }

    public List<String> getDriverPicList() {
        // A missing list yields a new empty ArrayList on each call, so adding to that result does
        // not change the bean.
        return driver_pic_list == null ? new ArrayList<String>() : driver_pic_list;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getCar_no() {
        return car_no;
    }
}
