/*
 * Holds one discovery entry parsed from the server's JSON array. Every field is a string, filled
 * through the setters when fastjson parses the reply and read by the list adapter.
 */
package com.project.eric.discovery.model;

import java.io.Serializable;

/**
 * 发现列表 每一项对应的实体对象
 */
public class DiscoveryItem implements Serializable {

    private String id;
    private String name;
    /**
     * Seconds since the epoch as a decimal string; the adapter multiplies it by 1000 before
     * building a Date.
     */
    private String time;
    private String photo;
    private String content;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photoUrl) {
        this.photo = photoUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
