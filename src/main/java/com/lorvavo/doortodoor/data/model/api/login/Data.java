package com.lorvavo.doortodoor.data.model.api.login;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

/**
 * User record returned by login. It is a separate class from the multipartupload Data of the same
 * simple name.
 */
public class Data {

    @c_2("firstName")
    @a
    private String firstName;
    @c_2("firstNameLocal")
    @a
    private String firstNameLocal;
    /**
     * housesVisited, id, isVerified and status are boxed and may be null. Unboxing any of them
     * without a check throws NullPointerException.
     */
    @c_2("housesVisited")
    @a
    private Integer housesVisited;
    @c_2("id")
    @a
    private Integer id;
    @c_2("isVerified")
    @a
    private Boolean isVerified;
    @c_2("longCode")
    @a
    private String longCode;
    @c_2("middleName")
    @a
    private String middleName;
    @c_2("middleNameLocal")
    @a
    private String middleNameLocal;
    /**
     * otp, state and districtName are typed Object, so callers must check the runtime type before
     * casting.
     */
    @c_2("otp")
    @a
    private Object otp;
    @c_2("phone")
    @a
    private String phone;
    @c_2("status")
    @a
    private Boolean status;
    @c_2("userIDfromShakti")
    @a
    private String userIDfromShakti;
    @c_2("state")
    @a
    private Object state;
    @c_2("district_name")
    @a
    private Object districtName;

    /**
     * Returns Object. An unchecked cast throws ClassCastException when the held value is of
     * another type.
     */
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

    /**
     * Using this directly in an if throws NullPointerException when unset.
     * Boolean.TRUE.equals(getIsVerified()) treats null as false.
     */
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
