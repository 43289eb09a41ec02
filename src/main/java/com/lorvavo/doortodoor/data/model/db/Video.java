/*
 * Question record for video items, which Gson reads from keys such as pcID, acID, stateID,
 * questionType and questionString. It has only getters and setters. Unlike Question, it does not
 * implement Parcelable.
 */
package com.lorvavo.doortodoor.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video {
    private Boolean isAnswered = false;
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("pcID")
    private Integer pcID;
    @Expose
    @SerializedName("acID")
    private Integer acID;
    @Expose
    @SerializedName("stateID")
    private Integer stateID;
    @Expose
    @SerializedName("questionType")
    private String questionType;
    @Expose
    @SerializedName("questionString")
    private String questionString;
    @Expose
    @SerializedName("id")
    private Integer id;

    public Integer getAcID() {
        return acID;
    }

    public Boolean getAnswered() {
        return isAnswered;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPcID() {
        return pcID;
    }

    public String getQuestionString() {
        return questionString;
    }

    public String getQuestionType() {
        return questionType;
    }

    public Integer getStateID() {
        return stateID;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setAcID(Integer acID) {
        this.acID = acID;
    }

    public void setAnswered(Boolean answered) {
        isAnswered = answered;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPcID(Integer pcID) {
        this.pcID = pcID;
    }

    public void setQuestionString(String questionString) {
        this.questionString = questionString;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setStateID(Integer stateID) {
        this.stateID = stateID;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
