/*
 * Serializable holder for a banner's image url and link, read and written only through plain
 * getters and setters with no checks; both stay null until set.
 */
package com.project.eric.home.model;

import java.io.Serializable;

/**
 * Home banner entry: image url and link target.
 */
public class BannerItem implements Serializable{
    private String imgurl;
    private String link;

    public String getImgurl() {
        return imgurl;
    }

    public String getLink() {
        return link;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
