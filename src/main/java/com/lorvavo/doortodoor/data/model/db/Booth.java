/*
 * Represents a booth with name, number, address codes, optional coordinates and the House objects
 * inside it, filled either from JSON keys or from an Android Parcel. A Parcel is a flat stream
 * with no field names, so writeToParcel and the Parcel constructor must visit fields in the same
 * order with the same null-flag bytes. CREATOR rebuilds booths through that constructor, and
 * nested houses go through House.CREATOR inside the same stream. The stream order differs from the
 * declaration order: houses sits between boothID and latitude.
 */
package com.lorvavo.doortodoor.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Booth implements Parcelable {

    /**
     * Android finds this public static field named CREATOR when unmarshalling a Booth, so renaming
     * it or making it non-static breaks reading booths from a Parcel.
     */
    public static final Creator<Booth> CREATOR = new Creator<Booth>() {
        @Override
        public Booth createFromParcel(Parcel in) {
            return new Booth(in);
        }

        @Override
        public Booth[] newArray(int size) {
            return new Booth[size];
        }
    };
    /**
     * Starts empty, so a booth from either public constructor has a non-null list; JSON with no
     * "Houses" key leaves it empty as well.
     */
    @Expose
    @SerializedName("Houses")
    private List<House> houses = new ArrayList<House>();
    /**
     * Defaults to true and is a primitive, so a reply without "isLatLongAvailable" reports
     * coordinates as available even when latitude and longitude are null.
     */
    @Expose
    @SerializedName("isLatLongAvailable")
    private boolean isLatLongAvailable = true;
    @Expose
    @SerializedName("boothName")
    private String boothName;
    @Expose
    @SerializedName("boothNumber")
    private Integer boothNumber;
    @Expose
    @SerializedName("boothAddress")
    private String boothAddress;
    @Expose
    @SerializedName("stateNo")
    private String stateNo;
    @Expose
    @SerializedName("stateCode")
    private Integer stateCode;
    @Expose
    @SerializedName("districtCode")
    private Integer districtCode;
    @Expose
    @SerializedName("pincode")
    private Integer pincode;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("boothID")
    private Integer boothID;
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;

    /**
     * Keeps the field initializers (empty houses, isLatLongAvailable true); Gson calls a
     * no-argument constructor when one exists.
     */
    public Booth() {
    }

    /**
     * Sets eight fields; boothAddress, stateCode, districtCode and pincode stay null and houses
     * stays the empty list.
     */
    public Booth(String boothName, Integer boothNumber, Integer id, Double latitude, Double longitude, Integer boothID, String stateNo, boolean isLatLongAvailable) {
        this.boothName = boothName;
        this.boothNumber = boothNumber;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.boothID = boothID;
        this.stateNo = stateNo;
        this.isLatLongAvailable = isLatLongAvailable;
    }

    /**
     * Mirrors writeToParcel step by step: each boxed number is preceded by a presence byte, and
     * the value is read only when that byte is 1. For boothNumber 12 the stream holds byte 1 then
     * int 12; for null it holds a lone byte 0, so the int read is skipped and the next read lands
     * on boothAddress.
     */
    public Booth(Parcel in) {
        // The boolean travels as one byte; any non-zero value reads back as true.
        isLatLongAvailable = in.readByte() != 0;
        boothName = in.readString();
        if (in.readByte() == 0) {
            boothNumber = null;
        } else {
            boothNumber = in.readInt();
        }
        boothAddress = in.readString();
        stateNo = in.readString();
        if (in.readByte() == 0) {
            stateCode = null;
        } else {
            stateCode = in.readInt();
        }
        if (in.readByte() == 0) {
            districtCode = null;
        } else {
            districtCode = in.readInt();
        }
        if (in.readByte() == 0) {
            pincode = null;
        } else {
            pincode = in.readInt();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            boothID = null;
        } else {
            boothID = in.readInt();
        }
        // Read at the same position writeToParcel writes it; a list written as null comes back
        // null here, not empty.
        houses = in.createTypedArrayList(House.CREATOR);
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
    }

    public String getBoothAddress() {
        return boothAddress;
    }

    public Integer getBoothID() {
        return boothID;
    }

    public String getBoothName() {
        return boothName;
    }

    public Integer getBoothNumber() {
        return boothNumber;
    }

    public Integer getDistrictCode() {
        return districtCode;
    }

    public List<House> getHouses() {
        return houses;
    }

    public Integer getId() {
        return id;
    }

    /**
     * The getter keeps the "Is" prefix, so it is getIsLatLongAvailable rather than
     * isLatLongAvailable.
     */
    public boolean getIsLatLongAvailable() {
        return isLatLongAvailable;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }


    public Integer getPincode() {
        return pincode;
    }

    public Integer getStateCode() {
        return stateCode;
    }

    public String getStateNo() {
        return stateNo;
    }

    public void setBoothAddress(String boothAddress) {
        this.boothAddress = boothAddress;
    }

    public void setBoothID(Integer boothID) {
        this.boothID = boothID;
    }

    public void setBoothName(String boothName) {
        this.boothName = boothName;
    }

    public void setBoothNumber(Integer boothNumber) {
        this.boothNumber = boothNumber;
    }

    public void setDistrictCode(Integer districtCode) {
        this.districtCode = districtCode;
    }

    public void setHouses(List<House> houses) {
        this.houses = houses;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsLatLongAvailable(boolean isLatLongAvailable) {
        this.isLatLongAvailable = isLatLongAvailable;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }


    public void setPincode(Integer pincode) {
        this.pincode = pincode;
    }


    public void setStateCode(Integer stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateNo(String stateNo) {
        this.stateNo = stateNo;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means inserting its write here and its read in the Parcel constructor at
        // the same position, or every later value is read from the wrong bytes.
        dest.writeByte((byte) (isLatLongAvailable ? 1 : 0));
        dest.writeString(boothName);
        if (boothNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(boothNumber);
        }
        dest.writeString(boothAddress);
        dest.writeString(stateNo);
        if (stateCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stateCode);
        }
        if (districtCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(districtCode);
        }
        if (pincode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pincode);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (boothID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(boothID);
        }
        // writeTypedList calls each House's writeToParcel in turn, so a change to House's layout
        // changes this stream too; a null list is written as a length of -1.
        dest.writeTypedList(houses);
        // The coordinates use the same presence-byte scheme as the integers, with a double
        // following a 1.
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
    }
}
