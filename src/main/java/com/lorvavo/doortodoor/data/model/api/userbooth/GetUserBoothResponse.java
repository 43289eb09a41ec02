/*
 * Top-level envelope of the user-booth reply: Gson maps status, message, a second message under
 * message_local and the nested Data payload into it. Every field is boxed or an object, so any
 * that the JSON omits reads back as null.
 */
package com.lorvavo.doortodoor.data.model.api.userbooth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserBoothResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Filled separately from message. Either of the two messages may be null without the other.
     */
    @SerializedName("message_local")
    @Expose
    private String messageLocal;
    @SerializedName("data")
    @Expose
    private Data data;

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
