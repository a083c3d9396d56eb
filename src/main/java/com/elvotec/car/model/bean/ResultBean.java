package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * Reply of the server: code 1 is success, msg says why otherwise, data is the payload.
 */
public class ResultBean<T> extends ModelBean {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultBean{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
