/*
 * A read-only message record whose getters rename the snake_case fields. An id key missing from
 * the reply reads as 0, which cannot be told apart from a real id of 0.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * A message; msg_type 1 links a demand (id), 2 an order (msg_id).
 */
public class MessageBean extends ModelBean {

    private int rec_id;
    private String content;
    private String createtime_text;
    private int msg_type;
    private int id;
    private int msg_id;

    public int getRecId() {
        return rec_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetimeText() {
        return createtime_text;
    }

    public int getMsgType() {
        return msg_type;
    }

    public int getId() {
        return id;
    }

    public int getMsgId() {
        return msg_id;
    }
}
