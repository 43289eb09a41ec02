package com.lorvavo.doortodoor.data.model.api.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login request body: the phone number that the one-time password is sent to.
 */
public class LoginRequest {

    @SerializedName("phone")
    @Expose
    private String phone;

    public LoginRequest(String phone) {
        this.phone = phone;
    }

}
