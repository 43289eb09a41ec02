/*
 * Reply to a location-tracking upload, read by Gson: a list of Datum entries under "data", a
 * message in two forms ("message" and "message_local") and a numeric status.
 */
package com.lorvavo.doortodoor.data.model.api.locationtracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationTrackingResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("message_local")
    @Expose
    private String messageLocal;
    /**
     * Boxed Integer, so a missing "status" key yields null. Auto-unboxing it to int would then
     * throw NullPointerException, so check for null first.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<Datum> getData() {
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

    public void setData(List<Datum> data) {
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
