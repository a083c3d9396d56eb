/*
 * Carries the server's version reply plus one flag that client code can write. upgrade has a
 * setter, so a decision can be stored on the same object; the other fields are read-only.
 */
package com.elvotec.car.model.bean;

import com.elvotec.car.model.base.ModelBean;

/**
 * Newest version from the server; upgrade is decided on the client.
 */
public class VersionBean extends ModelBean {

    private String newversion;
    private int enforce;
    private String downloadurl;
    private String content;
    /**
     * false until the reply carries the key or setUpgrade is called.
     */
    private boolean upgrade;

    public String getNewversion() {
        return newversion;
    }

    public int getEnforce() {
        return enforce;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getContent() {
        return content;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }
}
