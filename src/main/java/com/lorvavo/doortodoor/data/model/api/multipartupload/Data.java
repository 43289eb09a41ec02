package com.lorvavo.doortodoor.data.model.api.multipartupload;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

/**
 * Upload result record, distinct from login Data despite the shared name. MultipartUploadResponse
 * picks this one by package. id is boxed and may be null.
 */
public class Data {

    @c_2("answerFileName")
    @a
    private String answerFileName;
    @c_2("id")
    @a
    private Integer id;
    @c_2("questionID")
    @a
    private String questionID;
    @c_2("voterID")
    @a
    private String voterID;

    public String getAnswerFileName() {
        return answerFileName;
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

    public void setAnswerFileName(String answerFileName) {
        this.answerFileName = answerFileName;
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

}
