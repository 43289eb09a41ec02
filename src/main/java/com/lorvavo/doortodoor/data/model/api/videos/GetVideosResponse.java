/*
 * Parses a videos reply into a status, two messages and a list of Video objects from the db model
 * package, so parsed items are the same type the local model uses. getVideos returns the "data"
 * list, which setData replaces.
 */
package com.lorvavo.doortodoor.data.model.api.videos;

import com.lorvavo.doortodoor.data.model.db.Video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVideosResponse {

    /**
     * Null until the reply carries a "data" key or setData is called, so getVideos can return
     * null.
     */
    @Expose
    @SerializedName("data")
    private List<Video> data = null;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("message_local")
    private String messageLocal;

    /**
     * Declared String, unlike the Integer status in UserPointsResponse; Gson reads a JSON number
     * into a String field, so 200 arrives as "200" and must be compared with equals.
     */
    @Expose
    @SerializedName("status")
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
