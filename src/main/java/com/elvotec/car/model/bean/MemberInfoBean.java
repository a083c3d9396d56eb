/*
 * Holds a service_tel string, three Double amounts, a nickname and an avatar string, with plain
 * getters and setters on top of ModelBean. Each field starts null and each setter stores its
 * argument unchanged, so any getter can return null. The Double getters in particular need a null
 * check before their values are unboxed into arithmetic.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

public class MemberInfoBean extends ModelBean {


    protected String service_tel;//客服热线

    public String getServiceTel() {
        return service_tel;
    }

    public void setServiceTel(String service_tel) {
        this.service_tel = service_tel;
    }

    protected Double yuer;//余额

    protected Double leiji;//累计收益

    protected Double ktixian;//可提现收益

    protected String nickname;//昵称

    protected String avatar;//头像图片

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
