/*
 * Holds one user's points summary parsed from JSON, with each field bound to a JSON key through
 * @SerializedName and getters and setters that pass values through unchanged. The numeric fields
 * are boxed Integer, so a key missing from the reply leaves null rather than 0, and code that
 * unboxes them must allow for that.
 */
package com.lorvavo.doortodoor.data.model.api.userpoints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPointsData {
    @Expose
    @SerializedName("district_name")
    private String districtName;

    /**
     * The wire key is camelCase "housesVisited" while the other keys here are snake_case, so
     * renaming the field must keep this annotation value or the value stops being read.
     */
    @Expose
    @SerializedName("housesVisited")
    private Integer housesVisited;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("user_firstname")
    private String userFirstname;
    @Expose
    @SerializedName("user_points")
    private Integer userPoints;

    public String getDistrictName() {
        return districtName;
    }

    /**
     * Returns null when the reply had no "housesVisited" key; unboxing that into an int throws
     * NullPointerException.
     */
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

    /**
     * Same null rule as getHousesVisited: an absent "user_points" key gives null, not 0.
     */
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
