/*
 * Carries one demand as shown in a list: ids, counts, type and status codes, display texts,
 * project and contact fields, a price and start and finish points. The project, contact, title,
 * car_no and car_text setters turn null into an empty string. setPrice turns null into 0.0. Every
 * other setter stores its argument unchanged, including null. All numeric fields are boxed, so any
 * of them reads null until its setter runs. The jd_status and jj_status accessors match those in
 * DemandDetailBean.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

public class DemendBean extends ModelBean {

    private Integer id;
    private Integer task_id; // 任务ID
    /**
     * setTitle stores an empty string for null, as setCarNo does for car_no.
     */
    private String title; // 车牌号 title, car_no
    private String starting_point; // 进场地点 starting_point
    private Integer car_category_id;
    /**
     * An Integer here, while CarListBean and DemandDetailBean hold car_number as a String.
     */
    private Integer car_number;
    private Integer workload;
    private Integer type;
    private String finishing_point;  // 完成地点 finishing_point
    private Integer status;
    /**
     * Boxed, so it stays null until setPrice runs, which then maps null to 0.0.
     */
    private Double price;
    private String work_starttime_text;
    private String car_text;    // 车型类别
    private String car_type_text; // 车型
    private String workload_text; // 计费类型
    private String type_text;   // 合同/项目/零时
    private String status_text; // 状态
    /**
     * A String, though the other id fields here are Integer, so callers compare it as text.
     */
    private String car_id; // 车型 id
    private String project_name;
    private String foreman_name;
    private String foreman_tel;
    private String linkman_name;
    private String linkman_tel;
    private String car_no;
    private Integer jd_status; // 拒绝调度状态
    private Integer jj_status; // 拒绝订单状态

    // 拒绝调度状态
    public Integer getJdStatus() {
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * task_id is kept apart from id; each has its own setter, and neither is derived from the
     * other.
     */
    public Integer getTaskId() {
        return task_id;
    }

    public void setTaskId(Integer id) {
        this.task_id = id;
    }

    // 标题 车牌号
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = (title==null) ? "" : title;
    }

    public String getCarNo() {
        return car_no;
    }

    public void setCarNo(String car_no) {
        this.car_no = (car_no==null) ? "" : car_no;
    }

    // 车类别
    public Integer getCarCategoryId() {
        return car_category_id;
    }

    public void setCarCategoryId(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    // 车数量
    public Integer getCarNumber() {
        return car_number;
    }

    public void setCarNumber(Integer car_number) {
        this.car_number = car_number;
    }
    // 工作量
    public Integer getWorkload() {
        return workload;
    }

    public void setWorkload(Integer workload) {
        this.workload = workload;
    }

    // 类型
    public Integer getType() {
        return type;
    }

    /**
     * Stores the code as given; type_text is set separately and is not derived from it.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    // 完成地点
    public String getFinishingPoint() {
        return finishing_point;
    }

    public void setFinishingPoint(String finishing_point) {
        // Stored unchanged, so null survives, unlike the project and contact setters below.
        this.finishing_point = finishing_point;
    }

    // status
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    // 进场时间
    public String getWorkStarttimeText() {
        return work_starttime_text;
    }

    public void setWorkStarttimeText(String work_starttime_text) {
        // The text is stored as given; no time parsing or formatting happens here.
        this.work_starttime_text = work_starttime_text;
    }

    // 车型
    public String getCarTypeText() {
        return car_type_text;
    }

    public void setCarTypeText(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    // 计费类型
    public String getWorkloadText() {
        return workload_text;
    }

    public void setWorkloadText(String workload_text) {
        this.workload_text = workload_text;
    }

    // 类型
    public String getTypeText() {
        return type_text;
    }

    public void setTypeText(String type_text) {
        this.type_text = type_text;
    }

    // 状态
    public String getStatusText() {
        return status_text;
    }

    public void setStatusText(String status_text) {
        this.status_text = status_text;
    }

    public String getCarId() {
        return car_id;
    }

    public void setCarId(String car_id) {
        this.car_id = car_id;
    }

    // 车型类别
    public String getCarText() {
        return car_text;
    }
    public void setCarText(String car_text) {
        // Null becomes an empty string, while setCarTypeText keeps null.
        this.car_text = (car_text==null) ? "" : car_text;
    }

    // 项目名
    public String getProjectName() {
        return project_name;
    }
    public void setProjectName(String project_name) {
        this.project_name = (project_name==null) ? "" : project_name;
    }

    // 项目经理
    public String getForemanName() {
        return foreman_name;
    }
    public void setForemanName(String foreman_name) {
        this.foreman_name = (foreman_name==null) ? "" : foreman_name;
    }

    // 经理电话
    public String getForemanTel() {
        return foreman_tel;
    }
    public void setForemanTel(String foreman_tel) {
        this.foreman_tel = (foreman_tel==null) ? "" : foreman_tel;
    }

    // 联系人
    public String getLinkmanName() {
        return linkman_name;
    }
    public void setLinkmanName(String linkman_name) {
        this.linkman_name = (linkman_name==null) ? "" : linkman_name;
    }

    // 联系人电话
    public String getLinkmanTel() {
        return linkman_tel;
    }
    public void setLinkmanTel(String linkman_tel) {
        this.linkman_tel = (linkman_tel==null) ? "" : linkman_tel;
    }

    // price
    public Double getPrice() {
        return price;
    }
    public void setPrice(Double price) {
        // Example: setPrice(null) stores 0.0 and getPrice then returns 0.0; a bean whose setPrice
        // never ran returns null.
        this.price = (price==null) ? 0.0 : price;
    }

    // starting_point 进场地点
    public String getStarting_point() {
        // starting_point has only underscore-spelled accessors here, while finishing_point has
        // camelCase ones, so callers must use each spelling as it stands.
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        // Stores null unchanged, unlike the project and contact setters.
        this.starting_point = starting_point;
    }
    
}
