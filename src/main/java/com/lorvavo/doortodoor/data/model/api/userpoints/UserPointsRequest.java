package com.lorvavo.doortodoor.data.model.api.userpoints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the points of the user with this phone number.
 */
public class UserPointsRequest {

    @SerializedName("phone")
    @Expose
    private String phone;

    public UserPointsRequest(String phone) {
        this.phone = phone;
    }

}
