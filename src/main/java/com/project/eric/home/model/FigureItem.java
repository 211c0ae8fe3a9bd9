/*
 * Serializable, so an instance can travel in a Bundle, as HomeItemClickListener does to hand a row
 * to InfoActivity. Age is kept as a String and every field starts null. The adapter and
 * InfoActivity check name, age and photo with TextUtils.isEmpty, so null and empty are both
 * treated as absent.
 */
package com.project.eric.home.model;

import java.io.Serializable;

/**
 * Home list entry: id, photo url, name and age.
 */
public class FigureItem implements Serializable{
    private String id;
    private String photo;
    private String name;
    private String age;

    public String getAge() {
        return age;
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

    public void setAge(String age) {
        this.age = age;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
