/*
 * Holds one city's id and name, filled by Gson from the fields named in SerializedName and passed
 * between components as a Parcelable. writeToParcel and CREATOR must keep the same order: the id
 * first, then the name.
 */
package com.lanrano.myiaf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of a state, as the cities call returns it.
 */
public class City implements Parcelable {

    @SerializedName("cityId")
    @Expose
    private Integer cityId;
    @SerializedName("cityName")
    @Expose
    private String cityName;

    public City(Integer cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id, which readValue in CREATOR returns as null.
        dest.writeValue(cityId);
        dest.writeString(cityName);
    }

    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City((Integer) source.readValue(Integer.class.getClassLoader()), source.readString());
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
