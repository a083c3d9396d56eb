package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * Banner image with its link; a url of "/" means no link.
 */
public class BannerBean extends ModelBean {

    private String image;
    private String url;
    private String title;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
