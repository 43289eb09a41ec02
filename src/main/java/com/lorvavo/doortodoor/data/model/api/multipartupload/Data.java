/*
 * Record the server returns under "data" after a multipart upload. It names the stored answer
 * file, the question and voter it belongs to, and a numeric id. Gson fills it by the
 * @SerializedName keys.
 */
package com.lorvavo.doortodoor.data.model.api.multipartupload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("answerFileName")
    @Expose
    private String answerFileName;
    /**
     * Integer rather than int, so the id is null when the key is absent.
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
