package com.lorvavo.doortodoor.data.model.api.locationtracking;

import com.lorvavo.doortodoor.data.model.db.Coordinate;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

import java.util.List;

/**
 * Request body pairing a batch of coordinates with the sender's mobile number and user type. Every
 * field starts null until it is set.
 */
public class LocationTrackingRequest {

    @c_2("coordinates")
    @a
    private List<Coordinate> coordinates = null;
    @c_2("mobileNo")
    @a
    private String mobileNo;
    @c_2("userType")
    @a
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

    /**
     * Stores the caller's list by reference, so later changes to that list show up here.
     */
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
