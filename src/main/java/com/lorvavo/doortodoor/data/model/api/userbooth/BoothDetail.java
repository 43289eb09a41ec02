/*
 * Holds one booth's record as Gson maps it from JSON: the ac name and number, the booth name,
 * number and ID, a state number, and an optional coordinate pair with a flag saying whether it is
 * present. Each field has a plain getter and setter with no checks.
 */
package com.lorvavo.doortodoor.data.model.api.userbooth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoothDetail {

    @SerializedName("ac_name")
    @Expose
    private String acName;
    @SerializedName("ac_no")
    @Expose
    private Integer acNo;
    @SerializedName("booth_name")
    @Expose
    private String boothName;
    @SerializedName("booth_no")
    @Expose
    private Integer boothNo;
    /**
     * Boxed Double, so latitude and longitude stay null when the JSON omits them or sends null.
     * Check getIsLatLongAvailable or test for null before reading them, because unboxing null
     * throws NullPointerException.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    /**
     * Unlike acNo and boothNo, the state number is kept as a String, so it is never parsed as a
     * number.
     */
    @SerializedName("stateNo")
    @Expose
    private String stateNo;
    /**
     * This is a primitive boolean, and Gson skips null values for primitive fields. A missing or
     * null JSON value therefore leaves it false, and the getter never returns null.
     */
    @SerializedName("isLatLongAvailable")
    @Expose
    private boolean isLatLongAvailable;
    @SerializedName("boothID")
    @Expose
    private Integer boothID;

    public String getAcName() {
        return acName;
    }

    public Integer getAcNo() {
        return acNo;
    }

    public Integer getBoothID() {
        return boothID;
    }

    public String getBoothName() {
        return boothName;
    }

    public Integer getBoothNo() {
        return boothNo;
    }

    public boolean getIsLatLongAvailable() {
        return isLatLongAvailable;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getStateNo() {
        return stateNo;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAcNo(Integer acNo) {
        this.acNo = acNo;
    }

    public void setBoothID(Integer boothID) {
        this.boothID = boothID;
    }

    public void setBoothName(String boothName) {
        this.boothName = boothName;
    }

    public void setBoothNo(Integer boothNo) {
        this.boothNo = boothNo;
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

    public void setStateNo(String stateNo) {
        this.stateNo = stateNo;
    }
}
