package com.elvotec.car.model.bean;

import java.util.List;

/**
 * Reply whose data is a whole list.
 */
public class ResultListBean<T> extends ResultBean<List<T>> {
}
