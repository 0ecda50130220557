/*
 * Holds one user profile that moves three ways. Gson reads it from JSON by the @SerializedName
 * keys. toJson writes it back out as a JsonObject with those same keys. writeToParcel and the
 * Parcel constructor pass it between Android components. Every field is a boxed or reference type,
 * so an absent JSON key leaves null rather than a default number. The parcel methods must keep the
 * same sixteen-field order, because a Parcel is read back by position. Its "Other" fields are
 * typed Object, and what they hold decides whether toJson and parceling succeed.
 */
package com.lanrano.myiaf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetails implements Parcelable
{

  @SerializedName("age")
  @Expose
  private Integer age;
  @SerializedName("emailId")
  @Expose
  private String emailId;
  @SerializedName("mobile")
  @Expose
  private String mobile;
  @SerializedName("gender")
  @Expose
  private String gender;
  @SerializedName("height")
  @Expose
  private Float height;
  @SerializedName("marks")
  @Expose
  private Float marks;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("nationality")
  @Expose
  private String nationality;
  @SerializedName("nccCertificate")
  @Expose
  private String nccCertificate;
  @SerializedName("educationLevelId")
  @Expose
  private Integer educationLevelId;
  @SerializedName("cityId")
  @Expose
  private Integer cityId;
  @SerializedName("cityOther")
  @Expose
  private Object cityOther;
  @SerializedName("stateId")
  @Expose
  private Integer stateId;
  @SerializedName("stateOther")
  @Expose
  private Object stateOther;
  @SerializedName("qualificationId")
  @Expose
  private Integer qualificationId;
  @SerializedName("qualificationOthers")
  @Expose
  private Object qualificationOthers;

  public UserDetails() {
  }

  /**
   * Sets all sixteen fields in the order of the arguments. The four Integer ids and two Float
   * values may be passed as null.
   */
  public UserDetails(Integer age, String emailId, String mobile, String gender, Float height,
                     Float marks, String name, String nationality, String nccCertificate,
                     Integer educationLevelId, Integer cityId, Object cityOther, Integer stateId,
                     Object stateOther, Integer qualificationId, Object qualificationOthers) {
    super();
    this.age = age;
    this.emailId = emailId;
    this.mobile = mobile;
    this.gender = gender;
    this.height = height;
    this.marks = marks;
    this.name = name;
    this.nationality = nationality;
    this.nccCertificate = nccCertificate;
    this.educationLevelId = educationLevelId;
    this.cityId = cityId;
    this.cityOther = cityOther;
    this.stateId = stateId;
    this.stateOther = stateOther;
    this.qualificationId = qualificationId;
    this.qualificationOthers = qualificationOthers;
  }

  public static JsonObject toJson(UserDetails data) { /* to json logic */
    JsonObject userDetails = new JsonObject();
    userDetails.addProperty("name", data.getName());
    userDetails.addProperty("emailId", data.getEmailId());
    userDetails.addProperty("mobile", data.getMobile());
    // The Integer and Float getters go through the Number overload of addProperty, so numbers stay
    // JSON numbers and not strings.
    userDetails.addProperty("age", data.getAge());
    userDetails.addProperty("height", data.getHeight());
    userDetails.addProperty("nationality", data.getNationality());
    userDetails.addProperty("gender", data.getGender());
    userDetails.addProperty("educationLevelId", data.getEducationLevelId());
    userDetails.addProperty("cityId", data.getCityId());
    userDetails.addProperty("stateId", data.getStateId());
    userDetails.addProperty("qualificationId", data.getQualificationId());
    userDetails.addProperty("marks", data.getMarks());
    userDetails.addProperty("nccCertificate", data.getNccCertificate());
    // These casts throw ClassCastException if Gson stored a Double or a map in the field, which
    // happens when the JSON sent a number or an object.
    userDetails.addProperty("qualificationOthers", (String) data.getQualificationOthers());
    userDetails.addProperty("cityOther", (String) data.getCityOther());
    userDetails.addProperty("stateOther", (String) data.getStateOther());
    return userDetails;
  }

  public Integer getAge() {
    return age;
  }

  public void setAge(Integer age) {
    this.age = age;
  }

  public String getEmailId() {
    return emailId;
  }

  public void setEmailId(String emailId) {
    this.emailId = emailId;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public Float getHeight() {
    return height;
  }

  public void setHeight(Float height) {
    this.height = height;
  }

  public Float getMarks() {
    return marks;
  }

  public void setMarks(Float marks) {
    this.marks = marks;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getNationality() {
    return nationality;
  }

  public void setNationality(String nationality) {
    this.nationality = nationality;
  }

  public String getNccCertificate() {
    return nccCertificate;
  }

  public void setNccCertificate(String nccCertificate) {
    this.nccCertificate = nccCertificate;
  }

  public Integer getEducationLevelId() {
    return educationLevelId;
  }

  public void setEducationLevelId(Integer educationLevelId) {
    this.educationLevelId = educationLevelId;
  }

  public Integer getCityId() {
    return cityId;
  }

  public void setCityId(Integer cityId) {
    this.cityId = cityId;
  }

  public Object getCityOther() {
    return cityOther;
  }

  public void setCityOther(Object cityOther) {
    this.cityOther = cityOther;
  }

  public Integer getStateId() {
    return stateId;
  }

  public void setStateId(Integer stateId) {
    this.stateId = stateId;
  }

  public Object getStateOther() {
    return stateOther;
  }

  public void setStateOther(Object stateOther) {
    this.stateOther = stateOther;
  }

  public Integer getQualificationId() {
    return qualificationId;
  }

  public void setQualificationId(Integer qualificationId) {
    this.qualificationId = qualificationId;
  }

  public Object getQualificationOthers() {
    return qualificationOthers;
  }

  public void setQualificationOthers(Object qualificationOthers) {
    this.qualificationOthers = qualificationOthers;
  }

  @Override
  public String toString() {
    // Lists every field. The numbers and Object fields print unquoted, and the strings print in
    // single quotes.
    return "UserDetails{" +
            "age=" + age +
            ", emailId='" + emailId + '\'' +
            ", mobile='" + mobile + '\'' +
            ", gender='" + gender + '\'' +
            ", height=" + height +
            ", marks=" + marks +
            ", name='" + name + '\'' +
            ", nationality='" + nationality + '\'' +
            ", nccCertificate='" + nccCertificate + '\'' +
            ", qualificationLevelId=" + educationLevelId +
            ", cityId=" + cityId +
            ", cityOther=" + cityOther +
            ", stateId=" + stateId +
            ", stateOther=" + stateOther +
            ", qualificationId=" + qualificationId +
            ", qualificationOthers=" + qualificationOthers +
            '}';
  }

  @Override
  public int describeContents() {
    // Zero means the parcel contains no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each entry with its type, so null and boxed values come back as they went
    // in. This order must match the Parcel constructor exactly.
    dest.writeValue(age);
    dest.writeValue(emailId);
    dest.writeValue(mobile);
    dest.writeValue(gender);
    dest.writeValue(height);
    dest.writeValue(marks);
    dest.writeValue(name);
    dest.writeValue(nationality);
    dest.writeValue(nccCertificate);
    dest.writeValue(educationLevelId);
    dest.writeValue(cityId);
    // writeValue accepts only types Parcel knows how to write. A String works, while an
    // unsupported object in this field makes it throw.
    dest.writeValue(cityOther);
    dest.writeValue(stateId);
    dest.writeValue(stateOther);
    dest.writeValue(qualificationId);
    dest.writeValue(qualificationOthers);
  }

  /**
   * Android finds this static field by name. createFromParcel forwards to the Parcel constructor,
   * and newArray allocates typed arrays.
   */
  public static final Parcelable.Creator<UserDetails> CREATOR =
          new Parcelable.Creator<UserDetails>() {
            @Override
            public UserDetails createFromParcel(Parcel source) {
              return new UserDetails(source);
            }

            @Override
            public UserDetails[] newArray(int size) {
              return new UserDetails[size];
            }
          };

  /**
   * Reads the sixteen values back in the exact order writeToParcel wrote them. Moving a line in
   * either method without the other shifts every later value into the wrong field and usually
   * fails on the cast.
   */
  public UserDetails(Parcel in) {
    age = (Integer) in.readValue(Integer.class.getClassLoader());
    emailId = (String) in.readValue(String.class.getClassLoader());
    mobile = (String) in.readValue(String.class.getClassLoader());
    gender = (String) in.readValue(String.class.getClassLoader());
    height = (Float) in.readValue(Float.class.getClassLoader());
    marks = (Float) in.readValue(Float.class.getClassLoader());
    name = (String) in.readValue(String.class.getClassLoader());
    nationality = (String) in.readValue(String.class.getClassLoader());
    nccCertificate = (String) in.readValue(String.class.getClassLoader());
    educationLevelId = (Integer) in.readValue(Integer.class.getClassLoader());
    cityId = (Integer) in.readValue(Integer.class.getClassLoader());
    // The Object-typed fields take whatever readValue rebuilds from the stored type tag, so a
    // String written out comes back as a String.
    cityOther = (Object) in.readValue(Object.class.getClassLoader());
    stateId = (Integer) in.readValue(Integer.class.getClassLoader());
    stateOther = (Object) in.readValue(Object.class.getClassLoader());
    qualificationId = (Integer) in.readValue(Integer.class.getClassLoader());
    qualificationOthers = (Object) in.readValue(Object.class.getClassLoader());
  }

}
