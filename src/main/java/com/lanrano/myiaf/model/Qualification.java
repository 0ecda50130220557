/*
 * Carries one qualification (an optional numeric id and a name), which Gson fills from JSON. It
 * can also travel through a Parcel. Unlike the other models, it writes the id as a presence byte
 * followed by a raw int, so the reader checks the byte before reading the int. writeToParcel and
 * the Parcel constructor must agree on that layout.
 */
package com.lanrano.myiaf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Qualification implements Parcelable
{

    @SerializedName("qualificationId")
    @Expose
    private Integer qualificationId;
    @SerializedName("qualificationName")
    @Expose
    private String qualificationName;

    public Qualification() {
    }

    public Qualification(Integer qualificationId, String qualificationName) {
        super();
        this.qualificationId = qualificationId;
        this.qualificationName = qualificationName;
    }

    public Integer getQualificationId() {
        return qualificationId;
    }

    public void setQualificationId(Integer qualificationId) {
        this.qualificationId = qualificationId;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // a leading byte marks whether the id is present
        if (qualificationId == null) {
            // writeInt cannot take null, so a 0 byte alone marks the id as absent and no int
            // follows.
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // For an id of 7 the parcel holds byte 1, then int 7, then the name string.
            dest.writeInt(qualificationId);
        }
        // writeString accepts null, so a missing name round-trips as null without a flag of its
        // own.
        dest.writeString(qualificationName);
    }

    public static final Parcelable.Creator<Qualification> CREATOR =
            new Parcelable.Creator<Qualification>() {
                @Override
                public Qualification createFromParcel(Parcel source) {
                    return new Qualification(source);
                }

                @Override
                public Qualification[] newArray(int size) {
                    return new Qualification[size];
                }
            };

    public Qualification(Parcel in) {
        int idFlag = in.readByte();
        // A 0 flag yields null without consuming an int. Any other value reads the next int.
        // Reading the int unconditionally would shift the name read onto the wrong bytes.
        qualificationId = idFlag == 0 ? null: in.readInt();
        // Read last, matching writeToParcel, which writes the name after the id.
        qualificationName = in.readString();
    }

    @Override
    public String toString() {
        return "Qualification{" +
                "qualificationId=" + qualificationId +
                ", qualificationName='" + qualificationName + '\'' +
                '}';
    }
}
