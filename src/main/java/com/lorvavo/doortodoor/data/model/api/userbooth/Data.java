/*
 * Carries the payload of the user-booth reply: a status and message, the user, a list of booth
 * details and a nested list of voters. Gson fills the fields. Both lists start null and stay null
 * when the JSON lacks them, so check them before iterating.
 */
package com.lorvavo.doortodoor.data.model.api.userbooth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("boothDetails")
    @Expose
    private List<BoothDetail> boothDetails = null;
    /**
     * Three levels of nested lists, where only the innermost elements are voters. For example,
     * booths.get(0).get(1).get(2) is one NewBoothVoter, and any inner list may be empty.
     */
    @SerializedName("booths")
    @Expose
    private List<List<List<NewBoothVoter>>> booths = null;

    public List<BoothDetail> getBoothDetails() {
        return boothDetails;
    }

    public List<List<List<NewBoothVoter>>> getBooths() {
        return booths;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }

    public void setBoothDetails(List<BoothDetail> boothDetails) {
        this.boothDetails = boothDetails;
    }

    public void setBooths(List<List<List<NewBoothVoter>>> booths) {
        this.booths = booths;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
