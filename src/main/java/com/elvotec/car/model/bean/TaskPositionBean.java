/*
 * Holds one task's location data: text for the project, its starting point and its finishing
 * point, each with a latitude/longitude pair, plus one vehicle's position, number, status and
 * category and a list of CarPositionBean entries. Many fields have two accessor sets, one
 * camelCase and one with underscores, and both sets read and write the same fields, so a value set
 * through setProjectName comes back from getProject_name. No accessor validates or converts
 * anything; each one only stores or returns its field.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

import java.util.List;

public class TaskPositionBean extends ModelBean{

    private Integer id;
    private String project_name;
    /**
     * starting_point and the Double coordinates below have no access modifier, so code in the same
     * package can read and write them directly, without going through the accessors.
     */
    String starting_point;
    private String finishing_point;
    /**
     * These coordinates are boxed Double and start as null, so a getter returns null until a
     * setter runs, and unboxing that result into a double throws NullPointerException.
     */
    Double project_lat_point ;
    Double project_lng_point;
    Double finishing_lat_point ;
    Double finishing_lng_point;
    Double starting_lat_point;
    Double starting_lng_point;
    String project_address;
    /**
     * Unlike the task coordinates, lat_point and lng_point are primitive doubles, so an unset
     * value reads as 0.0 rather than null and cannot mark a missing position.
     */
    private double lat_point;
    private double lng_point ;
   private String car_no ;
    private String car_status;
    private String car_category ;

    /**
     * setDataList keeps the caller's list reference, so later changes to that list by its owner
     * show through getDataList.
     */
    List<CarPositionBean> dataList ;
    public TaskPositionBean() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProjectName() {
        return project_name;
    }

    public void setProjectName(String projectName) {
        this.project_name = projectName;
    }

    public String getStartingPoint() {
        return starting_point;
    }

    public void setStartingPoint(String startingPoint) {
        this.starting_point = startingPoint;
    }

    public String getFinishingPoint() {
        return finishing_point;
    }

    public void setFinishingPoint(String finishingPoint) {
        this.finishing_point = finishingPoint;
    }


    public String getProjectAddress() {
        return project_address;
    }

    public void setProjectAddress(String projectAddress) {
        this.project_address = projectAddress;
    }

    /**
     * Reads the same field as getStarting_lat_point; only the spelling of the name differs.
     */
    public Double getstartingLatPoint() {
        return starting_lat_point;
    }

    public void setStartingLatPoint(Double startingLatPoint) {
        this.starting_lat_point = startingLatPoint;
    }

    public Double getStartingLngPoint() {
        return starting_lng_point;
    }

    public void setStartingLngPoint(Double startingLngPoint) {
        this.starting_lng_point = startingLngPoint;
    }

    public List<CarPositionBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<CarPositionBean> dataList) {
        this.dataList = dataList;
    }

    public Double getFinishingLatPoint() {
        return finishing_lat_point;
    }

    public void setFinishingLatPoint(Double finishing_lat_point) {
        this.finishing_lat_point = finishing_lat_point;
    }

    public Double getFinishingLngPoint() {
        return finishing_lng_point;
    }

    public void setFinishingLngPoint(Double finishing_lng_point) {
        this.finishing_lng_point = finishing_lng_point;
    }

    public Double getProjectLatPoint() {
        return project_lat_point;
    }

    public void setProjectLatPoint(Double project_lat_point) {
        this.project_lat_point = project_lat_point;
    }

    public Double getProjectLngPoint() {
        return project_lng_point;
    }

    /**
     * The parameter is spelled differently from the field, but it is still assigned to
     * project_lng_point, the same field that setProject_lng_point writes.
     */
    public void setProjectLngPoint(Double projec_lng_point) {
        this.project_lng_point = projec_lng_point;
    }

    /**
     * From here on, the underscore-named accessors mirror the camelCase ones above field for
     * field, so changing a field's type means updating both sets.
     */
    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public Double getFinishing_lat_point() {
        return finishing_lat_point;
    }

    public void setFinishing_lat_point(Double finishing_lat_point) {
        this.finishing_lat_point = finishing_lat_point;
    }

    public Double getFinishing_lng_point() {
        return finishing_lng_point;
    }

    public void setFinishing_lng_point(Double finishing_lng_point) {
        this.finishing_lng_point = finishing_lng_point;
    }

    public Double getProject_lat_point() {
        return project_lat_point;
    }

    public void setProject_lat_point(Double project_lat_point) {
        this.project_lat_point = project_lat_point;
    }

    public Double getProject_lng_point() {
        return project_lng_point;
    }

    public void setProject_lng_point(Double project_lng_point) {
        this.project_lng_point = project_lng_point;
    }

    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    public Double getStarting_lat_point() {
        return starting_lat_point;
    }

    public void setStarting_lat_point(Double starting_lat_point) {
        this.starting_lat_point = starting_lat_point;
    }

    public Double getStarting_lng_point() {
        return starting_lng_point;
    }

    public void setStarting_lng_point(Double starting_lng_point) {
        this.starting_lng_point = starting_lng_point;
    }

    public String getProject_address() {
        return project_address;
    }

    public void setProject_address(String project_address) {
        this.project_address = project_address;
    }

    /**
     * Returns 0.0 when no position was set, which cannot be told apart from a real coordinate of
     * zero.
     */
    public double getLat_point() {
        return lat_point;
    }

    public void setLat_point(double lat_point) {
        this.lat_point = lat_point;
    }

    public double getLng_point() {
        return lng_point;
    }

    public void setLng_point(double lng_point) {
        this.lng_point = lng_point;
    }
    /**
     * car_no, car_status and car_category have only underscore-style accessors, so each is
     * reachable under one name only.
     */
    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getCar_status() {
        return car_status;
    }

    public void setCar_status(String car_status) {
        this.car_status = car_status;
    }

    public String getCar_category() {
        return car_category;
    }

    public void setCar_category(String car_category) {
        this.car_category = car_category;
    }
}
