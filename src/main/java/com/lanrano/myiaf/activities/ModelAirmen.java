/*
 * A mutable holder of a drawable resource id, a title and a description; MapsActivityAirmen builds
 * one per card and hands the list to its pager adapter.
 */
package com.lanrano.myiaf.activities;

public class ModelAirmen {
    private int image;
    private String title;
    private String Desc;
    public ModelAirmen(int image, String title, String Desc) {
        this.image = image;
        this.title = title;
        this.Desc =Desc;

    }
    public String getDesc() {
        return Desc;
    }
    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
