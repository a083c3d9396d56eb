/*
 * Holds one order's detail fields in a ModelBean subclass, read and written only through getters
 * and setters with no logic beyond null handling. The getters for id and appeal_id turn a missing
 * Integer into 0, and many String setters turn null into an empty string, so those reads stay
 * non-null once set; other fields keep whatever was stored, null included. Some fields sit behind
 * two accessor names, such as jianban_start_time behind both the Jiaban and Jianban start-time
 * methods, and order_no is reached only as OrderSn. The type and status setters and the task_id
 * getter unbox, so a null there throws NullPointerException rather than passing through.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

import java.util.List;

public class OrderDetailBean extends ModelBean {

    /**
     * Package-private Integer; setId takes an int, so once set it cannot become null again.
     */
    Integer id;

    String order_no;

    /**
     * Integer that starts null while getTaskId returns int, so calling getTaskId before setTaskId
     * throws NullPointerException on unboxing.
     */
    Integer task_id;

    private String address; //工程名称

    /**
     * Primitive behind Integer accessors: getType never returns null, and setType throws
     * NullPointerException on a null argument.
     */
    private int type;

    private Integer workload;

    /**
     * Same int-behind-Integer pattern as type, through getStatus and setStatus.
     */
    private int status;

    private String status_text;

    private String car_type_text;

    private String workload_text;

    private String finishing_point;

    private String jiedan_time;

    private String finishing_lat_point;//工程纬度

    private String finishing_lng_point;//工程经度

    public String getFinishing_lat_point() {
        return finishing_lat_point;
    }

    public void setFinishing_lat_point(String finishing_lat_point) {
        this.finishing_lat_point = finishing_lat_point;
    }

    public String getFinishing_lng_point() {
        return finishing_lng_point;
    }

    public void setFinishing_lng_point(String finishing_lng_point) {
        this.finishing_lng_point = finishing_lng_point;
    }

    private String jinchang_time;

    private String wancheng_time;

    private String driver;

    private String driver_phone;

    private String car_number;

    private String content;

    private String remark;

    /**
     * Integer; setNum maps null to 0, but getNum still returns null if setNum never ran.
     */
    private Integer num;

    private String name;

    /**
     * Raw List, so element types are unchecked; setCarPicList and setDriverPicList keep the passed
     * list itself, and their getters hand back that same reference, or null.
     */
    private List car_pic_list;

    private List driver_pic_list;

    private String gongzhang;

    private String gongzhang_phone;

    private String linkman;

    private String linkman_phone;

    /**
     * Double that stays null until set; getPrice returns it unchanged.
     */
    private Double price;

    private String jinchang_time_text;

    private String jinchangshijian;

    /**
     * wangong_status through tyss_status are Integer, null until set, and their getters and
     * setters pass values through unchanged.
     */
    private Integer wangong_status;
    private Integer shensu_status;
    private Integer wgsq_status;//完工申请状态
    private Integer dkjc_status;//达卡检测状态
    private Integer yyss_status;//养护申述状态
    private Integer qrwg_status;//确认完工状态
    private Integer tyss_status;//通用申述状态
    /**
     * setAppealId takes an int, so it always writes a non-null value.
     */
    private Integer appeal_id;//申诉id

    private String dkjc_text;//达卡工程模板时的检测结果

    private String appeal_status_text; //申述状态

    /**
     * Reached through two accessor pairs, getJiabanStartTime/setJiabanStartTime and
     * getJianbanStartTime/setJianbanStartTime; whichever setter ran last decides what both getters
     * return.
     */
    private String jianban_start_time;

    private String jianban_end_time;

    private String jiaban_content;

    private String answer;

    private String reason;

    public String getDkjc_text() {
        return dkjc_text;
    }

    public void setDkjc_text(String dkjc_text) {
        this.dkjc_text = dkjc_text;
    }

    /**
     * Reads starting_point, declared a few members down; its setter is named setStarting_point.
     */
    public String getStartingPoint() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        // Stores the value as given, null included.
        this.starting_point = starting_point;
    }

    private String starting_point;

    public String getJiabanStartTime() {
        return jianban_start_time;
    }

    public void setJiabanStartTime(String jianban_start_time) {
        this.jianban_start_time = jianban_start_time;
    }

    public Integer getWgsqStatus() {
        return wgsq_status;
    }

    public void setWgsqStatus(Integer wgsq_status) {
        this.wgsq_status = wgsq_status;
    }

    public Integer getDkjcStatus() {
        return dkjc_status;
    }

    public void setDkjcStatus(Integer dkjc_status) {
        this.dkjc_status = dkjc_status;
    }

    public Integer getYyssStatus() {
        return yyss_status;
    }

    public void setYyssStatus(Integer yyss_status) {
        this.yyss_status = yyss_status;
    }

    public Integer getQrwgStatus() {
        return qrwg_status;
    }

    public void setQrwgStatus(Integer qrwg_status) {
        this.qrwg_status = qrwg_status;
    }

    public Integer getTyssStatus() {
        return tyss_status;
    }

    public void setTyssStatus(Integer tyss_status) {
        this.tyss_status = tyss_status;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * appeal_id is an Integer that starts null; a missing one reads as 0.
     */
    public int getAppealId() {
        return appeal_id == null ? 0 : appeal_id;
    }

    /**
     * Because it takes an int, a caller passing a null Integer fails with NullPointerException at
     * the call.
     */
    public void setAppealId(int appeal_id) {
        this.appeal_id = appeal_id;
    }



    public Integer getWorkload() {
        return workload;
    }

    public void setWorkload(Integer workload) {
        this.workload = workload;
    }

    /**
     * Boxes the primitive, so the result is never null.
     */
    public Integer getType() {
        return type;
    }

    /**
     * Unboxes; a null argument throws NullPointerException.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * A missing id reads as 0.
     */
    public int getId() {
        return id == null ? 0 : id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJianbanStartTime() {
        return jianban_start_time;
    }

    /**
     * Writes the same field as setJiabanStartTime.
     */
    public void setJianbanStartTime(String jianban_start_time) {
        this.jianban_start_time = jianban_start_time;
    }

    public String getJianbanEndTime() {
        return jianban_end_time;
    }

    public void setJianbanEndTime(String jianban_end_time) {
        this.jianban_end_time = jianban_end_time;
    }

    public String getJiabanContent() {
        return jiaban_content;
    }

    public void setJiabanContent(String jiaban_content) {
        this.jiaban_content = jiaban_content;
    }

    public String getAppealStatusText() {
        return appeal_status_text;
    }

    public void setAppealStatusText(String appeal_status_text) {
        this.appeal_status_text = appeal_status_text;
    }


    /**
     * The only accessors for order_no, under the name OrderSn.
     */
    public String getOrderSn() {
        return order_no;
    }

    public void setOrderSn(String order_no) {
        this.order_no = order_no;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    /**
     * Unboxes task_id; see the field for the unset case.
     */
    public int getTaskId() {
        return task_id;
    }

    /**
     * The int parameter means the field is never set back to null.
     */
    public void setTaskId(int task_id) {
        this.task_id = task_id;
    }


    public String getJinchangshijian() {
        return jinchangshijian;
    }

    public void setJinchangshijian(String jinchangshijian) {
        this.jinchangshijian = jinchangshijian;
    }

    public String getJinchangTimeText() {
        return jinchang_time_text;
    }

    public void setJinchangTimeText(String jinchang_time_text) {
        this.jinchang_time_text = jinchang_time_text;
    }

    public String getJiedanTime() {
        return jiedan_time;
    }

    public void setJiedanTime(String jiedan_time) {
        this.jiedan_time = jiedan_time;
    }

    public String getJinchangTime() {
        return jinchang_time;
    }

    public void setJinchangTime(String jinchang_time) {
        this.jinchang_time = jinchang_time;
    }

    public String getWanchengTime() {
        return wancheng_time;
    }

    public void setWanchengTime(String wancheng_time) {
        this.wancheng_time = wancheng_time;
    }

    public String getStatusText() {
        return status_text;
    }

    public void setStatusText(String status_text) {
        this.status_text = status_text;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Unboxes into the int field; null throws NullPointerException.
     */
    public void setStatus(Integer status) {
        this.status = status;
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

    public String getFinishingPoint() {
        return finishing_point;
    }

    public void setFinishingPoint(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public String getDriver() {
        return driver;
    }

    /**
     * From here to setLinkmanPhone, each String setter maps null to an empty string, setNum maps
     * null to 0, and the two list setters store what they get; the mapped getters return null only
     * before their first set.
     */
    public void setDriver(String driver) {
        this.driver = driver == null ? "" : driver;
    }

    public String getDriverPhone() {
        return driver_phone;
    }

    public void setDriverPhone(String driver_phone) {
        this.driver_phone = driver_phone == null ? "" : driver_phone;
    }

    public String getCarNumber() {
        return car_number;
    }

    /**
     * For example, setCarNumber(null) makes getCarNumber return an empty string of length 0.
     */
    public void setCarNumber(String car_number) {
        this.car_number = car_number == null ? "" : car_number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    public Integer getNum() {
        return num;
    }

    /**
     * For example, setNum(null) stores 0, and getNum then returns 0 rather than null.
     */
    public void setNum(Integer num) {
        this.num = num == null ? 0 : num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public List getCarPicList() {
        return car_pic_list;
    }

    public void setCarPicList(List car_pic_list) {
        this.car_pic_list = car_pic_list;
    }

    public List getDriverPicList() {
        return driver_pic_list;
    }

    public void setDriverPicList(List driver_pic_list) {
        this.driver_pic_list = driver_pic_list;
    }

    public String getGongzhang() {
        return gongzhang;
    }

    public void setGongzhang(String gongzhang) {
        this.gongzhang = gongzhang == null ? "" : gongzhang;
    }

    public String getGongzhangPhone() {
        return gongzhang_phone;
    }

    public void setGongzhangPhone(String gongzhang_phone) {
        this.gongzhang_phone = gongzhang_phone == null ? "" : gongzhang_phone;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman == null ? "" : linkman;
    }

    public String getLinkmanPhone() {
        return linkman_phone;
    }

    public void setLinkmanPhone(String linkman_phone) {
        this.linkman_phone = linkman_phone == null ? "" : linkman_phone;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Integer passed through as is, so it may be null; the same holds for getShensuStatus.
     */
    public Integer getWangongStatus() {
        return wangong_status;
    }

    public void setWangongStatus(Integer wangong_status) {
        this.wangong_status = wangong_status;
    }

    public Integer getShensuStatus() {
        return shensu_status;
    }

    public void setShensuStatus(Integer shensu_status) {
        this.shensu_status = shensu_status;
    }
}
