/*
 * Holds the user profile that Gson maps from the user object of the booth reply: first and middle
 * names in two forms, phone, id, a houses-visited count, a status flag and a few Object-typed
 * values. All fields are boxed or Object, so each may be null when the JSON omits it. Getters and
 * setters pass values through unchanged.
 */
package com.lorvavo.doortodoor.data.model.api.userbooth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("firstNameLocal")
    @Expose
    private String firstNameLocal;
    /**
     * Boxed Integer, so unboxing it into an int throws NullPointerException when the JSON omitted
     * it.
     */
    @SerializedName("housesVisited")
    @Expose
    private Integer housesVisited;
    @SerializedName("id")
    @Expose
    private Integer id;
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
     * Typed Object, so Gson keeps whatever JSON value arrives: a String, a Double for numbers, or
     * a map or list for nested structures. Callers must check the type before using it.
     */
    @SerializedName("otp")
    @Expose
    private Object otp;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("userIDfromShakti")
    @Expose
    private String userIDfromShakti;
    /**
     * Also typed Object, for the same reason as otp. A JSON null leaves it null.
     */
    @SerializedName("userToken")
    @Expose
    private Object userToken;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when absent. Test for null
     * before using it in a condition.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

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

    public Boolean getStatus() {
        return status;
    }

    public String getUserIDfromShakti() {
        return userIDfromShakti;
    }

    public Object getUserToken() {
        return userToken;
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

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setUserIDfromShakti(String userIDfromShakti) {
        this.userIDfromShakti = userIDfromShakti;
    }

    public void setUserToken(Object userToken) {
        this.userToken = userToken;
    }
}
