package com.lorvavo.doortodoor.data.model.api.updatetextanswers;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

/**
 * One stored answer row, linking a voter and phone number to a question and its chosen option. The
 * Datum in LocationTrackingResponse is a different class with the same name.
 */
public class Datum {

    @c_2("answerOptionID")
    @a
    private String answerOptionID;
    @c_2("id")
    @a
    private Integer id;
    @c_2("questionID")
    @a
    private String questionID;
    @c_2("voterID")
    @a
    private String voterID;
    @c_2("voterPhoneNo")
    @a
    private String voterPhoneNo;

    public String getAnswerOptionID() {
        return answerOptionID;
    }

    /**
     * Boxed id, so this is null when unset.
     */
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
