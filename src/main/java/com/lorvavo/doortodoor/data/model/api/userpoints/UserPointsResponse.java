/*
 * Wraps a points reply: an Integer status, a message, a localized message and a "data" array of
 * UserPointsData. getData hands back the whole list, while getUserPointsData reaches straight for
 * its first element.
 */
package com.lorvavo.doortodoor.data.model.api.userpoints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPointsResponse {

    /**
     * Stays null unless the JSON carries a "data" key or setData is called.
     */
    @Expose
    @SerializedName("data")
    private List<UserPointsData> userPointsDataList = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("message_local")
    private String messageLocal;
    @Expose
    @SerializedName("status")
    private Integer status;

    public List<UserPointsData> getData() {
        return userPointsDataList;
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

    /**
     * Returns only element 0; an empty list makes get(0) throw IndexOutOfBoundsException and a
     * null list throws NullPointerException.
     */
    public UserPointsData getUserPointsData() {
        return userPointsDataList.get(0);
    }

    public void setData(List<UserPointsData> userPointsDataList) {
        this.userPointsDataList = userPointsDataList;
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
