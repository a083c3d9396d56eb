/*
 * Holds one flat list row: ids, plate and status strings, numeric and text times, image fields,
 * project and bank fields, and a selection flag. Each field has one getter and setter that store
 * and return the value unchanged, with no null mapping or conversion. Types differ from the other
 * beans for similar fields: status and car_category_id are Strings here. The selection flag is the
 * only field with a default beyond the type's own, and only setMyChecked changes it.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

public class CarListBean extends ModelBean {

    private int id;         // ID
    private String car_number;   // 车牌号
    private String car_status;   // 车辆状态
    /**
     * A String here, while CarDetailBean keeps car_category_id as an int and DemendBean as an
     * Integer, so moving the value between these beans needs parsing or formatting.
     */
    private String car_category_id; // 车型类别
    /**
     * createtime and checkertime are ints and read 0 when absent, while deletetime is a String, so
     * the three time fields need different handling.
     */
    private int createtime;     // 创建时间
    private int checkertime;    // 完成时间
    private String deletetime;  // 删除时间
    /**
     * A String here, unlike the Integer status in CarDetailBean. status_text is set on its own and
     * is never derived from it.
     */
    private String status;      // 审核状态
    private String reject_message; // 审核不通过原因
    private String carimage_qian; // 车辆正面照片
    private String carimage_ce; // 车辆侧后方照片
    private String carimage_hou; // 车辆后方照片
    private String spreaderimage; // 左右吊机照片
    private String licenseimage; // 行驶证照片
    private String lnsuranceimage; // 保险单照片
    /**
     * Stored and returned as given, with no parsing.
     */
    private String quanzhong;
    private int pid;
    private int user_id;
    /**
     * Each new instance starts false; only setMyChecked changes it, and nothing here resets it.
     */
    private boolean myChecked = false;  // 是否被选中

    // 项目名称 项目地址
    private String project_name;
    private String project_address;
    /**
     * Kept apart from checkertime: neither setter updates the other, so the two values can
     * disagree.
     */
    private String checkertime_text;
    private String status_text;
    private String car_type_text;       // 车型
    /**
     * A primitive int, so an unset city reads 0.
     */
    private int city;
    private String collection_account_no;
    private String collection_name;
    private String bank;
    private String opening_bank;



    /**
     * Returns 0 for a row whose id was never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(String car_category_id) {
        this.car_category_id = car_category_id;
    }

    /**
     * Returns the raw int; no conversion to a date or text happens here.
     */
    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public int getCheckertime() {
        return checkertime;
    }

    public void setCheckertime(int checkertime) {
        this.checkertime = checkertime;
    }

    public String getDeletetime() {
        return deletetime;
    }

    public void setDeletetime(String deletetime) {
        this.deletetime = deletetime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores any string, including null, with no check against known status values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getReject_message() {
        return reject_message;
    }

    public void setReject_message(String reject_message) {
        this.reject_message = reject_message;
    }

    /**
     * Each image field is a plain String returned exactly as set; nothing here loads or checks it.
     */
    public String getCarimage_qian() {
        return carimage_qian;
    }

    public void setCarimage_qian(String carimage_qian) {
        this.carimage_qian = carimage_qian;
    }

    public String getSpreaderimage() {
        return spreaderimage;
    }

    public void setSpreaderimage(String spreaderimage) {
        this.spreaderimage = spreaderimage;
    }

    public String getLicenseimage() {
        return licenseimage;
    }

    public void setLicenseimage(String licenseimage) {
        this.licenseimage = licenseimage;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getCollection_account_no() {
        return collection_account_no;
    }

    public void setCollection_account_no(String collection_account_no) {
        this.collection_account_no = collection_account_no;
    }

    public String getCollection_name() {
        return collection_name;
    }

    public void setCollection_name(String collection_name) {
        this.collection_name = collection_name;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getOpening_bank() {
        return opening_bank;
    }

    public void setOpening_bank(String opening_bank) {
        this.opening_bank = opening_bank;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }



    public String getCarimage_ce() {
        return carimage_ce;
    }

    public void setCarimage_ce(String carimage_ce) {
        this.carimage_ce = carimage_ce;
    }

    public String getCarimage_hou() {
        return carimage_hou;
    }

    public void setCarimage_hou(String carimage_hou) {
        this.carimage_hou = carimage_hou;
    }

    public String getLnsuranceimage() {
        return lnsuranceimage;
    }

    public void setLnsuranceimage(String lnsuranceimage) {
        this.lnsuranceimage = lnsuranceimage;
    }

    public String getQuanzhong() {
        return quanzhong;
    }

    public void setQuanzhong(String quanzhong) {
        this.quanzhong = quanzhong;
    }

    /**
     * pid and user_id are ints that read 0 when never set.
     */
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getCheckertime_text() {
        return checkertime_text;
    }

    public void setCheckertime_text(String checkertime_text) {
        this.checkertime_text = checkertime_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }



    // 车型
    public String getCar_type_text() {
        return car_type_text;
    }

    public void setCar_type_text(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    // 是否被选中的状态
    public boolean isMyChecked() {
        return myChecked;
    }

    /**
     * b replaces the flag directly with no side effects; to toggle it, pass the negation of
     * isMyChecked().
     */
    public void setMyChecked(boolean b) {
        myChecked = b;
    }

    /**
     * @return the project_name
     */
    public String getProject_name() {
        return project_name;
    }

    /**
     * @param project_name the project_name to set
     */
    public void setProject_name(String project_name) {
        // Stored as given, so null is kept.
        this.project_name = project_name;
    }

    /**
     * @return the project_address
     */
    public String getProject_address() {
        return project_address;
    }

    /**
     * @param project_address the project_address to set
     */
    public void setProject_address(String project_address) {
        this.project_address = project_address;
    }

    public String getCar_status() {
        return car_status;
    }

    /**
     * car_status is a String and is never linked to status or status_text.
     */
    public void setCar_status(String car_status) {
        this.car_status = car_status;
    }

}
