package com.lorvavo.doortodoor.data.model.api.verifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to an OTP check. status is a String here: "400" means the check failed and messageLocal
 * says why; otherwise data holds the verified user with its tokens.
 */
public class VerifyOtpResponse {

    @SerializedName("data")
    @Expose
    private User user;
    @SerializedName("message_local")
    @Expose
    private String messageLocal;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessageLocal() {
        return messageLocal;
    }

    public String getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }

}
