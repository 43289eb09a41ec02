/*
 * Voter record that Gson decodes and that passes between Android components as a Parcelable. Each
 * nullable Integer (houseID, voterAge, id) is written as a presence byte, followed by the int only
 * when the value is non-null. The Parcel constructor reads fields back in the same order: houseID,
 * voterName, epicNumber, guardianName, voterAge, voterGender, id. houseNumber and houseAddress are
 * outside that layout, so a Voter rebuilt from a Parcel has both set to null.
 */
package com.lorvavo.doortodoor.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Voter implements Parcelable {
    @Expose
    @SerializedName("houseNumber")
    private Object houseNumber;
    @Expose
    @SerializedName("houseAddress")
    private Object houseAddress;
    @Expose
    @SerializedName("houseID")
    private Integer houseID;
    @Expose
    @SerializedName("voterName")
    private String voterName;
    @Expose
    @SerializedName("epicNumber")
    private String epicNumber;
    @Expose
    @SerializedName("guardianName")
    private String guardianName;
    @Expose
    @SerializedName("voterAge")
    private Integer voterAge;
    @Expose
    @SerializedName("voterGender")
    private String voterGender;
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * No no-arg constructor is declared, so Gson creates instances without running any
     * constructor. This constructor is the parcel path that CREATOR uses.
     */
    public Voter(Parcel in) {
        if (in.readByte() == 0) {
            houseID = null;
        } else {
            houseID = in.readInt();
        }
        voterName = in.readString();
        epicNumber = in.readString();
        guardianName = in.readString();
        // For a voterAge of 42 the stream holds byte 1 then int 42. For null it holds only byte 0,
        // and the next read goes straight to voterGender.
        if (in.readByte() == 0) {
            voterAge = null;
        } else {
            voterAge = in.readInt();
        }
        voterGender = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
    }

    public static final Creator<Voter> CREATOR = new Creator<Voter>() {
        @Override
        public Voter createFromParcel(Parcel in) {
            return new Voter(in);
        }

        @Override
        public Voter[] newArray(int size) {
            return new Voter[size];
        }
    };

    public String getEpicNumber() {
        return epicNumber;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public Object getHouseAddress() {
        return houseAddress;
    }

    public Integer getHouseID() {
        return houseID;
    }

    public Object getHouseNumber() {
        return houseNumber;
    }

    public Integer getId() {
        return id;
    }

    public Integer getVoterAge() {
        return voterAge;
    }

    public String getVoterGender() {
        return voterGender;
    }

    public String getVoterName() {
        return voterName;
    }

    public void setEpicNumber(String epicNumber) {
        this.epicNumber = epicNumber;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public void setHouseAddress(Object houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setHouseID(Integer houseID) {
        this.houseID = houseID;
    }

    public void setHouseNumber(Object houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setVoterAge(Integer voterAge) {
        this.voterAge = voterAge;
    }

    public void setVoterGender(String voterGender) {
        this.voterGender = voterGender;
    }

    public void setVoterName(String voterName) {
        this.voterName = voterName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte comes before the value so the reader knows whether an int follows.
        // Writing the int of a null Integer would throw on unboxing, and skipping the byte would
        // make later reads take the wrong bytes.
        if (houseID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseID);
        }
        dest.writeString(voterName);
        dest.writeString(epicNumber);
        dest.writeString(guardianName);
        if (voterAge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(voterAge);
        }
        dest.writeString(voterGender);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
    }
}
