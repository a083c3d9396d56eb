/*
 * Carries one car record: ids, status, text fields, coordinates kept as strings, two raw picture
 * lists, and collection and bank fields. Many fields have two accessor pairs, one camelCase and
 * one spelled exactly like the field, and both pairs read and write the same field, so the setter
 * called last wins. The pairs differ on null: the camelCase setters for driver_phone,
 * workload_text, car_text and car_no store an empty string, while their underscore twins store
 * null as given. setDriver also maps null to an empty string, and setStatus maps null to 0. Every
 * other setter stores its argument unchanged.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

import java.util.List;

public class CarDetailBean extends ModelBean {
    
    /**
     * Package-private, unlike the other fields, so same-package code can assign it without setId;
     * it is null until assigned.
     */
    Integer id;
    private Integer status;
    private String content;
    private String car_no;
    private String car_text;
    private String car_type_text;
    private String workload_text;
    private String driver_phone;
    private String driver;
    private Integer driver_id;
    private Integer car_id;
    private String lat_point;
    private String lng_point;

    /**
     * A raw List with no element type, so readers must cast each element; both setters keep the
     * reference they are given, and both getters return that same reference.
     */
    private List driver_pic_list;

    private List car_pic_list;
    private String jinchang_time_text;
    /**
     * city, collection_id, card_id, car_type and car_category_id are primitive ints, so a value
     * that was never set reads 0 and looks the same as a real 0.
     */
    private int city;
    private String city_text;
    private String collection_account_no;
    private int collection_id;
    private String bank;
    private int card_id;
    private int car_type;
    private int car_category_id;

    /**
     * Reads the same field as getCollection_id, so setCollectionId and setCollection_id overwrite
     * each other.
     */
    public int getCollectionId() {
        return collection_id;
    }

    public void setCollectionId(int col) {
        collection_id = col;
    }

    public Integer getCarId() {
        return car_id;
    }

    public void setCarId(Integer car_id) {
        this.car_id = car_id;
    }

    public Integer getDriverId() {
        return driver_id;
    }

    public void setDriverId(Integer id) {
        driver_id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List getCarPicList() {
        return car_pic_list;
    }

    public void setCarPicList(List list) {
        car_pic_list = list;
    }

    public List getDriverPicList() {
        return driver_pic_list;
    }

    public void setDriverPicList(List list) {
        driver_pic_list = list;
    }

    public String getJinchangTimeText() {
        return jinchang_time_text;
    }

    public void setJinchangTimeText(String jinchang_time) {
        this.jinchang_time_text = jinchang_time;
    }

    // 驾驶员
    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        // Null becomes an empty string, but the getter still returns null if this setter never
        // ran, because the field starts as null.
        this.driver = (driver==null) ? "" : driver;
    }

    // 驾驶员电话
    public String getDriverPhone() {
        return driver_phone;
    }

    public void setDriverPhone(String driver_phone) {
        // Null becomes an empty string here, while setDriver_phone stores null as given, so only
        // this spelling guarantees a non-null value afterwards.
        this.driver_phone = (driver_phone==null) ? "" : driver_phone;
    }

    // 工作量
    public String getWorkloadText() {
        return workload_text;
    }

    public void setWorkloadText(String workload_text) {
        // Same null-to-empty rule as setDriverPhone; setWorkload_text bypasses it.
        this.workload_text = (workload_text==null) ? "" : workload_text;
    }

    // 车辆介绍
    public String getCarText() {
        return car_text;
    }

    public void setCarText(String car_text) {
        // setCar_text writes the same field without this null-to-empty step.
        this.car_text = (car_text==null) ? "" : car_text;
    }

    // 车牌号
    public String getCarNo() {
        return car_no;
    }

    public void setCarNo(String car_no) {
        // A later setCar_no(null) replaces the empty string with null again, because both setters
        // share car_no.
        this.car_no = (car_no==null) ? "" : car_no;
    }

    // 车型
    public String getCarTypeText() {
        return car_type_text;
    }

    public void setCarTypeText(String car_type_text) {
        // Unlike the neighbouring text setters, this keeps null, and so does setCar_type_text.
        this.car_type_text = car_type_text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        // Example: setStatus(null) stores 0, so getStatus returns 0. A bean whose setStatus never
        // ran still returns null.
        this.status = (status==null) ? 0 : status;
    }

    /**
     * The l after get is lower case, unlike getLatPoint; it reads the same lng_point as
     * getLng_point.
     */
    public String getlngPoint() {
        return lng_point;
    }

    public void setlngPoint(String lng_point) {
        this.lng_point = lng_point;
    }

    /**
     * Coordinates stay strings; nothing here parses them or checks their range.
     */
    public String getLatPoint() {
        return lat_point;
    }

    public void setLatPoint(String lat_point) {
        this.lat_point = lat_point;
    }

    // 车辆及司机照片
    public List getCar_pic_list() {
        return car_pic_list;
    }

    /**
     * A second setter for car_pic_list; setCarPicList writes the same field.
     */
    public void setCar_pic_list(List car_pic_list) {
        this.car_pic_list = car_pic_list;
    }

    public List getDriver_pic_list() {
        return driver_pic_list;
    }

    public void setDriver_pic_list(List driver_pic_list) {
        this.driver_pic_list = driver_pic_list;
    }

    public String getJinchang_time_text() {
        return jinchang_time_text;
    }

    public void setJinchang_time_text(String jinchang_time_text) {
        this.jinchang_time_text = jinchang_time_text;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        // Null is stored unchanged; getDriverPhone will then return null.
        this.driver_phone = driver_phone;
    }

    public String getWorkload_text() {
        return workload_text;
    }

    public void setWorkload_text(String workload_text) {
        this.workload_text = workload_text;
    }

    public String getCar_text() {
        return car_text;
    }

    public void setCar_text(String car_text) {
        this.car_text = car_text;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getCar_type_text() {
        return car_type_text;
    }

    public void setCar_type_text(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    public String getLng_point() {
        return lng_point;
    }

    public void setLng_point(String lng_point) {
        this.lng_point = lng_point;
    }

    public String getLat_point() {
        return lat_point;
    }

    public void setLat_point(String lat_point) {
        this.lat_point = lat_point;
    }

    public Integer getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(Integer driver_id) {
        this.driver_id = driver_id;
    }

    public Integer getCar_id() {
        return car_id;
    }

    public void setCar_id(Integer car_id) {
        this.car_id = car_id;
    }

    /**
     * The same int as getCollectionId; 0 when never set.
     */
    public int getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(int collection_id) {
        this.collection_id = collection_id;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getCity_text() {
        return city_text;
    }

    public void setCity_text(String city_text) {
        this.city_text = city_text;
    }

    public String getCollection_account_no() {
        return collection_account_no;
    }

    public void setCollection_account_no(String collection_account_no) {
        this.collection_account_no = collection_account_no;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

        // 发卡行
    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    // 车型
    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }

    // 车型类别
    public int getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(int car_category_id) {
        this.car_category_id = car_category_id;
    }
}
