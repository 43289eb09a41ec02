package com.lorvavo.doortodoor.data.model.api.userpoints;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

import java.util.List;

/**
 * status is an Integer here, while GetVideosResponse keeps its status as a String.
 */
public class UserPointsResponse {

    @a
    @c_2("data")
    private List<UserPointsData> userPointsDataList = null;
    @a
    @c_2("message")
    private String message;
    @a
    @c_2("message_local")
    private String messageLocal;
    @a
    @c_2("status")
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
     * Returns only the first entry. It throws NullPointerException while the list is still null
     * (its initial value) and IndexOutOfBoundsException when the list is empty.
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
