/*
 * Reply listing questions, parsed by Gson into Question entities from the local database model,
 * along with a message pair and a status.
 */
package com.lorvavo.doortodoor.data.model.api.questions;

import com.lorvavo.doortodoor.data.model.db.Question;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionsResponse {

    /**
     * The JSON key is "data" but the Java field is named questions. getQuestions returns null, not
     * an empty list, when the server omits the key.
     */
    @SerializedName("data")
    @Expose
    private List<Question> questions = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("message_local")
    @Expose
    private String messageLocal;
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public String getMessageLocal() {
        return messageLocal;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageLocal(String messageLocal) {
        this.messageLocal = messageLocal;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
