/*
 * Carries one education level (an id, an alias and a name), which Gson fills from JSON. It can
 * also cross Android component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the three fields in the same order, because a Parcel has no field names
 * and is read back purely by position.
 */
package com.lanrano.myiaf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EducationLevels implements Parcelable {

  @SerializedName("eduLevelId")
  @Expose
  private Integer eduLevelId;
  @SerializedName("eduLevelAlias")
  @Expose
  private String eduLevelAlias;
  @SerializedName("eduLevelName")
  @Expose
  private String eduLevelName;

  public EducationLevels() {}

  public EducationLevels(Integer eduLevelId, String eduLevelAlias, String eduLevelName) {
    super();
    this.eduLevelId = eduLevelId;
    this.eduLevelAlias = eduLevelAlias;
    this.eduLevelName = eduLevelName;
  }

  public String getEduLevelAlias() {
    return eduLevelAlias;
  }

  public Integer getEduLevelId() {
    return eduLevelId;
  }

  public String getEduLevelName() {
    return eduLevelName;
  }

  public void setEduLevelAlias(String eduLevelAlias) {
    this.eduLevelAlias = eduLevelAlias;
  }

  public void setEduLevelId(Integer eduLevelId) {
    this.eduLevelId = eduLevelId;
  }

  public void setEduLevelName(String eduLevelName) {
    this.eduLevelName = eduLevelName;
  }

  @Override
  public String toString() {
    return "EducationLevelModel{" +
            "eduLevelId=" + eduLevelId +
            ", eduLevelAlias='" + eduLevelAlias + '\'' +
            ", eduLevelName='" + eduLevelName + '\'' +
            '}';
  }

  @Override
  public int describeContents() {
    // Zero tells Android the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue stores a type tag before each value, so null fields survive the round trip. The
    // order id, alias, name here is the order the Parcel constructor reads back.
    dest.writeValue(eduLevelId);
    dest.writeValue(eduLevelAlias);
    dest.writeValue(eduLevelName);
  }

  /**
   * Android looks up this static field by name to rebuild instances from a Parcel.
   * createFromParcel delegates to the Parcel constructor, and newArray sizes arrays for typed
   * array reads.
   */
  public static final Parcelable.Creator<EducationLevels> CREATOR =
          new Parcelable.Creator<EducationLevels>() {
            @Override
            public EducationLevels createFromParcel(Parcel source) {
              return new EducationLevels(source);
            }

            @Override
            public EducationLevels[] newArray(int size) {
              return new EducationLevels[size];
            }
          };

  /**
   * Reads the values back in the order writeToParcel wrote them. Each cast must match the type
   * written at that position, or a ClassCastException follows.
   */
  public EducationLevels(Parcel in) {
    this.eduLevelId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.eduLevelAlias = (String) in.readValue(String.class.getClassLoader());
    this.eduLevelName = (String) in.readValue(String.class.getClassLoader());
  }

}
