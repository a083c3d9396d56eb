/*
 * Carries the details of one demand: ids, status fields, text fields, contact fields, price and
 * start and finish coordinates kept as strings. Several setters replace null: strings become empty
 * and num becomes 0. setPrice(null) stores 0.0. Some getters and setters use Integer or Double
 * while the field is primitive. Those getters never return null, but passing null to
 * setZlydStatus, setTgStatus, setBhStatus, setQxxqStatus or setStatus throws NullPointerException
 * during unboxing. Accessor names mix camelCase and underscore spellings and are used as they
 * stand.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

public class DemandDetailBean extends ModelBean {

    /**
     * Package-private boxed id, null until set; getId turns that null into 0.
     */
    Integer id;
    private String car_number;
    private String car_id;
    private String status_text;
    private int status;
    private String jinchang_time_text;
    private String starting_point;
    private String content;
    private String car_type_text;
    private String workload_text;
    private Integer workload;
    private String finishing_point;
    private String remark;
    private Integer num;
    private String name;
    private String address;
    private String linkman;
    private String linkman_phone;
    private String gongzhang;
    private String gongzhang_phone;
    /**
     * An int, so it reads 0 until setHasCancel runs.
     */
    private int has_cancel;
    private String reason;
    /**
     * jd_status and jj_status are Integer and stay null until set, while the *_status fields below
     * are ints that default to 0.
     */
    private Integer jd_status;
    private Integer jj_status;
    private int qxxq_status; // 取消需求状态
    private int bh_status;
    private int tg_status;
    private int zlyd_status;
    /**
     * A primitive double, so it starts at 0.0 and can never be null, though its accessors use
     * Double.
     */
    private double price;
    private String starting_lat_point;
    private String starting_lng_point;
    private String finishing_lat_point;
    private String finishing_lng_point;

    /**
     * Autoboxes the field, so the result is never null; an unset price reads 0.0.
     */
    public Double getPrice() {
        return price;
    }

    /**
     * Example: setPrice(null) stores 0.0, and setPrice(12.5) stores 12.5.
     */
    public void setPrice(Double prince) {
        this.price = (prince==null) ? 0.0 : prince;
    }

    /**
     * Boxes the int field, so this never returns null.
     */
    public Integer getZlydStatus() {
        return zlyd_status;
    }

    /**
     * The argument must not be null: it is unboxed into an int, so null throws
     * NullPointerException. The same holds for setTgStatus, setBhStatus, setQxxqStatus and
     * setStatus.
     */
    public void setZlydStatus(Integer zlyd_status) {
        this.zlyd_status = zlyd_status;
    }

    public Integer getTgStatus() {
        return tg_status;
    }

    public void setTgStatus(Integer tg_status) {
        this.tg_status = tg_status;
    }

    public Integer getBhStatus() {
        return bh_status;
    }

    public void setBhStatus(Integer bh_status) {
        this.bh_status = bh_status;
    }

    public Integer getQxxqStatus() {
        return qxxq_status;
    }

    public void setQxxqStatus(Integer qxxq_status) {
        this.qxxq_status = qxxq_status;
    }


    public int getHasCancel() {
        return has_cancel;
    }

    public void setHasCancel(int has_cancel) {
        this.has_cancel = has_cancel;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    // id
    
    public int getId() {
        // Example: before any setId call, id is null and this returns 0; after setId(7) it returns
        // 7.
        return id == null ? 0 : id;
    }

    /**
     * Takes a primitive int, so this setter cannot store null; only same-package code writing id
     * directly can.
     */
    public void setId(int id) {
        this.id = id;
    }

    // 车辆id
    public String getCarId() {
        return car_id;
    }

    public void setCarId(String car_id) {
        this.car_id = car_id;
    }

    // 车牌
    public String getCarNumber() {
        return car_number;
    }

    public void setCarNumber(String car_number) {
        this.car_number = (car_number==null) ? "" : car_number;
    }

    // 进场状态
    public String getStatusText() {
        return status_text;
    }

    public void setStatusText(String status_text) {
        this.status_text = status_text;
    }

    /**
     * Boxes the int status, so this never returns null and reads 0 when never set.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public String getJinchangTimeText() {
        return jinchang_time_text;
    }

    /**
     * Stores the text unchanged, null included.
     */
    public void setJinchangTimeText(String Text) {
        this.jinchang_time_text = Text;
    }

    public String getStartingPoint() {
        return starting_point;
    }

    /**
     * An underscore spelling, unlike getStartingPoint; both use starting_point.
     */
    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    // 需求描述
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // After this call getContent is never null; before it the field is still null.
        this.content = (content==null) ? "" : content;
    }

    public String getCarTypeText() {
        return car_type_text;
    }

    public void setCarTypeText(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    public String getWorkloadText() {
        return workload_text;
    }

    public void setWorkloadText(String workload_text) {
        this.workload_text = workload_text;
    }

    /**
     * A boxed Integer that stays null until set; it is never derived from workload_text.
     */
    public Integer getWorkload() {
        return workload;
    }

    public void setWorkload(Integer workload) {
        this.workload = workload;
    }

    public String getFinishingPoint() {
        return finishing_point;
    }

    public void setFinishingPoint(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    // 备注
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = (remark==null) ? "" : remark;
    }

    // 数量
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        // Example: setNum(null) stores 0 and setNum(3) stores 3; before any call getNum returns
        // null.
        this.num = (num==null) ? 0 : num;
    }

    // 项目名
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = (name==null) ? "" : name;
    }

    // 项目地址
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = (address==null) ? "" : address;
    }

    // 项目经理
    public String getGongzhang() {
        return gongzhang;
    }

    public void setGongzhang(String gongzhang) {
        this.gongzhang = (gongzhang==null) ? "" : gongzhang;
    }

    // 项目经理电话
    public String getGongzhangPhone() {
        return gongzhang_phone;
    }

    public void setGongzhangPhone(String gongzhang_phone) {
        this.gongzhang_phone = (gongzhang_phone==null) ? "" : gongzhang_phone;
    }

    // 联系人
    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = (linkman==null) ? "" : linkman;
    }

    // 联系人电话
    public String getLinkmanPhone() {
        return linkman_phone;
    }

    public void setLinkmanPhone(String linkman_phone) {
        this.linkman_phone = (linkman_phone==null) ? "" : linkman_phone;
    }

    // 拒绝调度状态
    public Integer getJdStatus() {
        // May return null, because jd_status has no default and setJdStatus stores null as given.
        return jd_status;
    }

    public void setJdStatus(Integer jd_status) {
        this.jd_status= jd_status;
    }

    // 拒绝订单状态
    public Integer getJjStatus() {
        return jj_status;
    }

    public void setJjStatus(Integer jj_status) {
        this.jj_status = jj_status;
    }

    /**
     * The coordinate strings are returned exactly as set, with no parsing or range check.
     */
    public String getStarting_lat_point() {
        return starting_lat_point;
    }

    public void setStarting_lat_point(String starting_lat_point) {
        this.starting_lat_point = starting_lat_point;
    }

    public String getStarting_lng_point() {
        return starting_lng_point;
    }

    public void setStarting_lng_point(String starting_lng_point) {
        this.starting_lng_point = starting_lng_point;
    }

    public String getFinishing_lat_point() {
        return finishing_lat_point;
    }

    public void setFinishing_lat_point(String finishing_lat_point) {
        this.finishing_lat_point = finishing_lat_point;
    }

    public String getFinishing_lng_point() {
        return finishing_lng_point;
    }

    /**
     * Stores null unchanged, like the other coordinate setters.
     */
    public void setFinishing_lng_point(String finishing_lng_point) {
        this.finishing_lng_point = finishing_lng_point;
    }
}
