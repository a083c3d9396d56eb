/*
 * Carries one page of a list result: paging counters, the page's items in data, and two extra int
 * counts that start at 0. Setters store what they get, including null. Getters return stored
 * values unchanged, except that the int getters for the paging counters turn null into 0; for
 * example, setTotal(null) after setTotal(5) makes getTotal return 0.
 */
package com.elvotec.car.model.bean;

import java.util.List;

/**
 * Page of results. total, per_page, current_page and last_page are Integer and start null; their
 * getters read a missing one as 0.
 */
public class ResultListDataBean<T> {

    Integer total;

    Integer per_page;

    Integer current_page;

    Integer last_page;

    List<T> data;

    int mang_count = 0;

    int xian_count = 0;


    public int getTotal() {
        return total == null ? 0 : total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public int getCurrentPage() {
        return current_page == null ? 0 : current_page;
    }

    public void setCurrentPage(Integer currentPage) {
        this.current_page = currentPage;
    }

    public int getPerPage() {
        return per_page == null ? 0 : per_page;
    }

    public void setPerPage(Integer per_page) {
        this.per_page = per_page;
    }

    public int getLastPage() {
        return last_page == null ? 0 : last_page;
    }

    public void setLastPage(Integer last_page) {
        this.last_page = last_page;
    }

    /**
     * Returns the stored list itself, or null when setData was never called.
     */
    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getMang_count() {
        return mang_count;
    }

    public void setMang_count(int mang_count) {
        this.mang_count = mang_count;
    }

    public int getXian_count() {
        return xian_count;
    }

    public void setXian_count(int xian_count) {
        this.xian_count = xian_count;
    }
}
