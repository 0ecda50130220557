/*
 * Receives a JSON reply whose "cities", "message" and "status" keys Gson maps onto the three
 * fields through their @SerializedName names. Callers then read the City list and the status text
 * through the getters.
 */
package com.lanrano.myiaf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityResponse {

    @SerializedName("cities")
    @Expose
    private List<City> cities = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public CityResponse() {
    }

    /**
     * Lets code build a reply without Gson. The list reference is stored as passed, so later
     * changes to that list show through getCities.
     */
    public CityResponse(List<City> cities, String message, String status) {
        super();
        this.cities = cities;
        this.message = message;
        this.status = status;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints the list through the list's own toString, so each City appears in whatever format
        // City defines.
        return "CityResponse{" +
                "cities=" + cities +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
