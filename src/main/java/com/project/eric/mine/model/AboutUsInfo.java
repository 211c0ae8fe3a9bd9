/*
 * Holds the fields of the About Us reply; fastjson fills description, img_url and title through
 * these setters from JSON keys of the same names.
 */
package com.project.eric.mine.model;

import java.io.Serializable;

/**
 * 关于我们
 */
public class AboutUsInfo implements Serializable {

    private String description;
    private String img_url;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
