/*
 * Top-level login reply parsed by Gson: the user record under "data" plus a message pair and a
 * numeric status. The other response classes shown use the same envelope shape.
 */
package com.lorvavo.doortodoor.data.model.api.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * Null when the JSON carries no "data" object, so check it before reading any user fields.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("message_local")
    @Expose
    private String messageLocal;
    @SerializedName("status")
    @Expose
    private Integer status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageLocal() {
        return messageLocal;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageLocal(String messageLocal) {
        this.messageLocal = messageLocal;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
