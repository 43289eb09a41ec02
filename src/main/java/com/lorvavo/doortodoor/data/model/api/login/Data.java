/*
 * Holds the user record that a login reply carries under its "data" key. Gson fills it from JSON
 * and callers read it through the getters. Names come in two forms, a plain one and a *Local one,
 * mirroring the message/message_local pair in the response classes. All fields are boxed or
 * reference types, so any key missing from the JSON leaves null rather than a default value.
 */
package com.lorvavo.doortodoor.data.model.api.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("firstNameLocal")
    @Expose
    private String firstNameLocal;
    @SerializedName("housesVisited")
    @Expose
    private Integer housesVisited;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified;
    @SerializedName("longCode")
    @Expose
    private String longCode;
    @SerializedName("middleName")
    @Expose
    private String middleName;
    @SerializedName("middleNameLocal")
    @Expose
    private String middleNameLocal;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a string gives
     * String, a number gives Double (1234 arrives as 1234.0), an object gives a map and an array
     * gives a list. Casting it to one fixed type needs an instanceof check first.
     */
    @SerializedName("otp")
    @Expose
    private Object otp;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("userIDfromShakti")
    @Expose
    private String userIDfromShakti;
    /**
     * Like otp, state and districtName are untyped Object values. Their getters return whatever
     * Gson built, so callers must test the type before using them.
     */
    @SerializedName("state")
    @Expose
    private Object state;
    @SerializedName("district_name")
    @Expose
    private Object districtName;

    public Object getDistrictName() {
        return districtName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirstNameLocal() {
        return firstNameLocal;
    }

    public Integer getHousesVisited() {
        return housesVisited;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMiddleNameLocal() {
        return middleNameLocal;
    }

    public Object getOtp() {
        return otp;
    }

    public String getPhone() {
        return phone;
    }

    public Object getState() {
        return state;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getUserIDfromShakti() {
        return userIDfromShakti;
    }

    public void setDistrictName(Object districtName) {
        this.districtName = districtName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstNameLocal(String firstNameLocal) {
        this.firstNameLocal = firstNameLocal;
    }

    public void setHousesVisited(Integer housesVisited) {
        this.housesVisited = housesVisited;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMiddleNameLocal(String middleNameLocal) {
        this.middleNameLocal = middleNameLocal;
    }

    public void setOtp(Object otp) {
        this.otp = otp;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setUserIDfromShakti(String userIDfromShakti) {
        this.userIDfromShakti = userIDfromShakti;
    }

}
