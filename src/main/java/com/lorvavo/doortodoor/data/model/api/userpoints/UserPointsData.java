package com.lorvavo.doortodoor.data.model.api.userpoints;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

/**
 * The two counters are boxed Integer, so a value left unset stays null. Unboxing
 * getHousesVisited() or getUserPoints() into an int throws NullPointerException in that case, so
 * callers must check for null first.
 */
public class UserPointsData {
    @a
    @c_2("district_name")
    private String districtName;

    @a
    @c_2("housesVisited")
    private Integer housesVisited;
    @a
    @c_2("language")
    private String language;
    @a
    @c_2("state")
    private String state;
    @a
    @c_2("user_firstname")
    private String userFirstname;
    @a
    @c_2("user_points")
    private Integer userPoints;

    public String getDistrictName() {
        return districtName;
    }

    public Integer getHousesVisited() {
        return housesVisited;
    }

    public String getLanguage() {
        return language;
    }

    public String getState() {
        return state;
    }

    public String getUserFirstname() {
        return userFirstname;
    }

    public Integer getUserPoints() {
        return userPoints;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setHousesVisited(Integer housesVisited) {
        this.housesVisited = housesVisited;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserFirstname(String userFirstname) {
        this.userFirstname = userFirstname;
    }

    public void setUserPoints(Integer userPoints) {
        this.userPoints = userPoints;
    }
}
