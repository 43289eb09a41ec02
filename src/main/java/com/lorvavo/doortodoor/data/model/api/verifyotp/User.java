package com.lorvavo.doortodoor.data.model.api.verifyotp;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

/**
 * districtName, otp and state are typed Object, so whatever value is stored is kept as is. Callers
 * must check the runtime type before casting.
 */
public class User {
    @a
    @c_2("bearerToken")
    private String bearerToken;
    @a
    @c_2("district_name")
    private Object districtName;
    @a
    @c_2("firstNameLocal")
    private String firstNameLocal;
    @a
    @c_2("housesVisited")
    private Integer housesVisited;
    @a
    @c_2("id")
    private Integer id;
    @a
    @c_2("firstName")
    private String firstName;
    /**
     * isVerified and status are separate boxed Booleans. Either may be null, and unboxing null
     * into a boolean throws NullPointerException.
     */
    @a
    @c_2("isVerified")
    private Boolean isVerified;
    @a
    @c_2("longCode")
    private String longCode;
    @a
    @c_2("middleName")
    private String middleName;
    @a
    @c_2("middleNameLocal")
    private String middleNameLocal;
    @a
    @c_2("otp")
    private Object otp;
    @a
    @c_2("phone")
    private String phone;
    @a
    @c_2("state")
    private Object state;
    @a
    @c_2("status")
    private Boolean status;
    @a
    @c_2("userIDfromShakti")
    private String userIDfromShakti;
    /**
     * bearerToken and userToken are two independent fields. Setting one never changes the other.
     */
    @a
    @c_2("userToken")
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
     * The getter is named getUserFirstname but the setter is setFirstName. Both use the firstName
     * field, so renaming either must keep the pair pointing at that field.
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
