package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * The logged-in user as the login reply gives it. count above 1 means the car has several
 * drivers to switch between.
 */
public class UserinfoBean extends ModelBean {

    private String token;

    private int user_id;

    private int group_id;

    private int car_id;

    private String service_tel;

    private int count;

    private String nickname;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return user_id;
    }

    public int getGroupId() {
        return group_id;
    }

    public int getCarId() {
        return car_id;
    }

    public String getServiceTel() {
        return service_tel;
    }

    public int getCount() {
        return count;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
