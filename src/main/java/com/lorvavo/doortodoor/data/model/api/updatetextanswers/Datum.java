/*
 * One stored answer that the server echoes back after a text-answer update. It ties a question and
 * its chosen answer option to a voter ID, the voter's phone number and a numeric record id, all
 * read from JSON by Gson.
 */
package com.lorvavo.doortodoor.data.model.api.updatetextanswers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("answerOptionID")
    @Expose
    private String answerOptionID;
    /**
     * Boxed Integer: it is null when the key is absent, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("questionID")
    @Expose
    private String questionID;
    @SerializedName("voterID")
    @Expose
    private String voterID;
    @SerializedName("voterPhoneNo")
    @Expose
    private String voterPhoneNo;

    public String getAnswerOptionID() {
        return answerOptionID;
    }

    public Integer getId() {
        return id;
    }

    public String getQuestionID() {
        return questionID;
    }

    public String getVoterID() {
        return voterID;
    }

    public String getVoterPhoneNo() {
        return voterPhoneNo;
    }

    public void setAnswerOptionID(String answerOptionID) {
        this.answerOptionID = answerOptionID;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public void setVoterID(String voterID) {
        this.voterID = voterID;
    }

    public void setVoterPhoneNo(String voterPhoneNo) {
        this.voterPhoneNo = voterPhoneNo;
    }

}
