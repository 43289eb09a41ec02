/*
 * Models the user record carried by an OTP verification reply: bearer and user tokens, names in
 * plain and local form, phone, id, verification flags and a visit count. Each field maps to a JSON
 * key through @SerializedName and every accessor passes the value through unchanged. districtName,
 * otp and state are typed Object, so Gson fills them with whatever JSON shape arrives, and callers
 * must check the runtime type before casting.
 */
package com.lorvavo.doortodoor.data.model.api.verifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @Expose
    @SerializedName("bearerToken")
    private String bearerToken;
    /**
     * As an Object, a JSON string arrives as String, a number as Double (7 becomes 7.0) and a JSON
     * object as a Map, so getDistrictName needs an instanceof check before use.
     */
    @Expose
    @SerializedName("district_name")
    private Object districtName;
    @Expose
    @SerializedName("firstNameLocal")
    private String firstNameLocal;
    /**
     * Boxed; an absent key leaves null, so unboxing it for arithmetic throws NullPointerException.
     */
    @Expose
    @SerializedName("housesVisited")
    private Integer housesVisited;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * This field is read through getUserFirstname and written through setFirstName; there is no
     * getFirstName accessor.
     */
    @Expose
    @SerializedName("firstName")
    private String firstName;
    /**
     * Boxed Boolean: an absent "isVerified" key gives null, so a test written as if
     * (user.getIsVerified()) throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("isVerified")
    private Boolean isVerified;
    @Expose
    @SerializedName("longCode")
    private String longCode;
    @Expose
    @SerializedName("middleName")
    private String middleName;
    @Expose
    @SerializedName("middleNameLocal")
    private String middleNameLocal;
    /**
     * Typed Object like districtName, so a numeric otp such as 1234 comes back as the Double
     * 1234.0, not an Integer or String.
     */
    @Expose
    @SerializedName("otp")
    private Object otp;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * Typed Object here, whereas UserPointsData declares state as String; the same key can
     * therefore surface as different Java types depending on which model parsed it.
     */
    @Expose
    @SerializedName("state")
    private Object state;
    /**
     * A separate boxed flag from isVerified, with the same null risk when unboxed.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("userIDfromShakti")
    private String userIDfromShakti;
    @Expose
    @SerializedName("userToken")
    private String userToken;

    public String getBearerToken() {
        return bearerToken;
    }

    public Object getDistrictName() {
        return districtName;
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

    /**
     * Returns the firstName field, despite the accessor name pairing with setFirstName below.
     */
    public String getUserFirstname() {
        return firstName;
    }

    public String getUserIDfromShakti() {
        return userIDfromShakti;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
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

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
