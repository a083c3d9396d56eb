package com.elvotec.car.model.bean;

/**
 * Reply whose data is one page of a list.
 */
public class ResultDataBean<T> extends ResultBean<ResultListDataBean<T>> {
}
