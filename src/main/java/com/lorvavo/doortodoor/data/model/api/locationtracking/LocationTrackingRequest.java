/*
 * Request body that sends a batch of Coordinate rows from the local database model with the
 * sender's mobile number and user type. Gson writes each field under the key given in its
 * @SerializedName, so renaming a Java field keeps the JSON unchanged.
 */
package com.lorvavo.doortodoor.data.model.api.locationtracking;

import com.lorvavo.doortodoor.data.model.db.Coordinate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationTrackingRequest {

    /**
     * Starts as null. By default Gson leaves a null field out of the JSON entirely rather than
     * writing an empty array.
     */
    @SerializedName("coordinates")
    @Expose
    private List<Coordinate> coordinates = null;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("userType")
    @Expose
    private String userType;

    public List<Coordinate> getCoordinates() {
        return coordinates;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getUserType() {
        return userType;
    }

    public void setCoordinates(List<Coordinate> coordinates) {
        this.coordinates = coordinates;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}
