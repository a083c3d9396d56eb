/*
 * Holds one order's fields in a flat ModelBean subclass whose getters and setters read and write
 * them directly. Many fields have two accessor pairs, one camel-case and one with underscores, and
 * both pairs reach the same storage, so a value set through either reads back through both.
 * Several fields are primitives exposed as Integer: their getters box and never return null, while
 * their Integer setters unbox and cannot take null. setTaskId, setDriver, setDriverPhone and
 * setCreatetime turn null into 0 or an empty string, and the other setters do not map null.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

public class OrderBean extends ModelBean {

    private int id;

    private String order_no;

    private String car_no;

    /**
     * Stored as int, and setTaskId turns a null argument into 0: setTaskId(null) leaves 0, and
     * getTaskId then returns Integer 0, never null.
     */
    private int task_id;

    /**
     * Primitive behind Integer accessors: getType boxes it and never returns null, while
     * setType(Integer) unboxes and throws NullPointerException on null; setType(int) also writes
     * it.
     */
    private int type;

    /**
     * Integer that stays null until set, unlike type; getWorkload passes null through.
     */
    private Integer workload;

    /**
     * Written by setCarId(Integer) and setCar_id(int); the Integer form unboxes, so a null
     * argument throws NullPointerException, and getCarId never returns null.
     */
    private int car_id;

    /**
     * Same int-behind-Integer pattern as car_id, through setCarCategoryId and setCar_category_id.
     */
    private int car_category_id;

    /**
     * Separate from car_no: getCarNumber and getCar_number read this field, while getCarNo and
     * getCar_no read car_no.
     */
    private String car_number;

    private String driver;

    private String driver_phone;

    private String finishing_point;

    private String work_starttime;

    private String car_type_text;

    private String workload_text;

    private String status_text;

    /**
     * Primitive behind getStatus, setStatus(Integer) and setStatus(int); an Integer argument
     * selects the Integer overload, which throws NullPointerException on null.
     */
    private int status;

    /**
     * Integer, so it starts null before any setter call; setCreatetime never stores null, and
     * getCreatetime covers the unset case.
     */
    private Integer createtime;

    private String createtime_text;

    /**
     * Double that stays null until set, and getPrice returns it unchanged, so callers must check
     * before unboxing.
     */
    private Double price;

    /**
     * wangong_status, shensu_status and the five status fields below are Integer and null until
     * set; each has a camel-case and an underscore accessor pair that share the field.
     */
    private Integer wangong_status;

    private Integer shensu_status;

    private Integer wgsq_status;//完工申请状态

    private Integer dkjc_status;//达卡检测状态

    private Integer yyss_status;//养护申述状态

    private Integer qrwg_status;//确认完工状态

    private Integer tyss_status;//通用申述状态

    private String forman_name;//开单人姓名
    private String foreman_tel; //关注人电话

    public String getForman_name() {
        return forman_name;
    }

    public void setForman_name(String forman_name) {
        this.forman_name = forman_name;
    }

    public String getForeman_tel() {
        return foreman_tel;
    }

    public void setForeman_tel(String foreman_tel) {
        this.foreman_tel = foreman_tel;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    /**
     * Declared below the accessors that use them; where a field sits in the class has no effect on
     * those methods.
     */
    private String contacts;  //联系人
    private String contacts_phone;  //联系人手机号
    private String project_name;
    private String starting_point;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads order_no, the same field getOrder_no reads; setOrderNo and setOrder_no both write it,
     * so whichever ran last decides what both getters return.
     */
    public String gettOrderNo() {
        return order_no;
    }

    public void setOrderNo(String order_no) {
        this.order_no = order_no;
    }

    public String getCarNo() {
        return car_no;
    }

    public void setCarNo(String car_no) {
        this.car_no = car_no;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getTaskId() {
        return task_id;
    }

    /**
     * Maps null to 0 before storing; setTask_id takes a plain int and has no such case.
     */
    public void setTaskId(Integer task_id) {
        this.task_id = task_id == null ? 0 : task_id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getWorkload() {
        return workload;
    }

    public void setWorkload(Integer workload) {
        this.workload = workload;
    }

    public Integer getCarId() {
        return car_id;
    }

    public void setCarId(Integer car_id) {
        this.car_id = car_id;
    }

    public Integer getCarCategoryId() {
        return car_category_id;
    }

    public void setCarCategoryId(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    public String getCarNumber() {
        return car_number;
    }

    public void setCarNumber(String car_number) {
        this.car_number = car_number;
    }

    public String getDriver() {
        return driver;
    }

    /**
     * Maps null to an empty string, so getDriver returns null only before any setDriver call.
     */
    public void setDriver(String driver) {
        this.driver = driver == null ? "" : driver;
    }

    public String getDriverPhone() {
        return driver_phone;
    }

    /**
     * Maps null to an empty string, but setDriver_phone stores null as given, so whether
     * getDriverPhone can return null depends on which setter ran last.
     */
    public void setDriverPhone(String driver_phone) {
        this.driver_phone = driver_phone == null ? "" : driver_phone;
    }

    public String getFinishingPoint() {
        return finishing_point;
    }

    public void setFinishingPoint(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public String getWorkStarttime() {
        return work_starttime;
    }

    public void setWorkStarttime(String work_starttime) {
        this.work_starttime = work_starttime;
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

    public String getStatusText() {
        return status_text;
    }

    public void setStatusText(String status_text) {
        this.status_text = status_text;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Reads a missing createtime as 0, as the setter stores it.
     */
    public int getCreatetime() {
        return createtime == null ? 0 : createtime;
    }

    /**
     * Maps null to 0.
     */
    public void setCreatetime(Integer createtime) {
        this.createtime = createtime == null ? 0 : createtime;
    }

    public String getCreatetimeText() {
        return createtime_text;
    }

    public void setCreatetimeText(String createtime_text) {
        this.createtime_text = createtime_text;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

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

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    /**
     * int overload of setType; a call with an Integer variable binds to setType(Integer) instead,
     * since an exact match wins before unboxing is tried.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public int getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(int car_category_id) {
        this.car_category_id = car_category_id;
    }

    public String getCar_number() {
        return car_number;
    }

    /**
     * Writes the same car_number field as setCarNumber.
     */
    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_no() {
        return car_no;
    }

    /**
     * Writes car_no, as setCarNo does.
     */
    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public String getWork_starttime() {
        return work_starttime;
    }

    public void setWork_starttime(String work_starttime) {
        this.work_starttime = work_starttime;
    }

    public String getCar_type_text() {
        return car_type_text;
    }

    public void setCar_type_text(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    public String getWorkload_text() {
        return workload_text;
    }

    public void setWorkload_text(String workload_text) {
        this.workload_text = workload_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * int overload of setStatus, chosen for int arguments; Integer arguments go to
     * setStatus(Integer).
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime_text() {
        return createtime_text;
    }

    public void setCreatetime_text(String createtime_text) {
        this.createtime_text = createtime_text;
    }

    /**
     * The underscore accessors from here on read and write the same fields as the camel-case ones
     * above, with no null mapping.
     */
    public Integer getWangong_status() {
        return wangong_status;
    }

    public void setWangong_status(Integer wangong_status) {
        this.wangong_status = wangong_status;
    }

    public Integer getShensu_status() {
        return shensu_status;
    }

    public void setShensu_status(Integer shensu_status) {
        this.shensu_status = shensu_status;
    }

    public Integer getWgsq_status() {
        return wgsq_status;
    }

    public void setWgsq_status(Integer wgsq_status) {
        this.wgsq_status = wgsq_status;
    }

    public Integer getDkjc_status() {
        return dkjc_status;
    }

    public void setDkjc_status(Integer dkjc_status) {
        this.dkjc_status = dkjc_status;
    }

    public Integer getYyss_status() {
        return yyss_status;
    }

    public void setYyss_status(Integer yyss_status) {
        this.yyss_status = yyss_status;
    }

    public Integer getQrwg_status() {
        return qrwg_status;
    }

    public void setQrwg_status(Integer qrwg_status) {
        this.qrwg_status = qrwg_status;
    }

    public Integer getTyss_status() {
        return tyss_status;
    }

    public void setTyss_status(Integer tyss_status) {
        this.tyss_status = tyss_status;
    }

}
