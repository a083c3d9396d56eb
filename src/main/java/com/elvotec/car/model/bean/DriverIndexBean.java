package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * Name of the driver and the service phone shown on the driver home page.
 */
public class DriverIndexBean extends ModelBean {

    private String name;
    private String service_tel;

    public String getName() {
        return name;
    }

    public String getServiceTel() {
        return service_tel;
    }
}
