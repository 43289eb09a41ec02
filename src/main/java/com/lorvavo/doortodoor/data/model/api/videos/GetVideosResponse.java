package com.lorvavo.doortodoor.data.model.api.videos;

import com.lorvavo.doortodoor.data.model.db.Video;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

import java.util.List;

/**
 * status is a String here, unlike the Integer status in UserPointsResponse, so compare it as text.
 */
public class GetVideosResponse {

    @a
    @c_2("data")
    private List<Video> data = null;

    @a
    @c_2("message")
    private String message;

    @a
    @c_2("message_local")
    private String messageLocal;

    @a
    @c_2("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public String getMessageLocal() {
        return messageLocal;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself and is null until setData runs.
     */
    public List<Video> getVideos() {
        return data;
    }

    public void setData(List<Video> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageLocal(String messageLocal) {
        this.messageLocal = messageLocal;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
