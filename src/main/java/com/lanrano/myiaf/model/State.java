package com.lanrano.myiaf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state of a country, as the states call returns it.
 */
public class State {

    /**
     * Filled only by Gson; with no constructor or setters, a field missing from the reply stays
     * null.
     */
    @SerializedName("stateId")
    @Expose
    private Integer stateId;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getStateId() {
        return stateId;
    }

    public String getName() {
        return name;
    }
}
