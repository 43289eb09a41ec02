package com.lorvavo.doortodoor.data.model.api.questions;

import com.lorvavo.doortodoor.data.model.db.Question;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

import java.util.List;

/**
 * Holds Question objects from the db model package. The list is null until set, so check it before
 * iterating.
 */
public class QuestionsResponse {

    @c_2("data")
    @a
    private List<Question> questions = null;
    @c_2("message")
    @a
    private String message;
    @c_2("message_local")
    @a
    private String messageLocal;
    @c_2("status")
    @a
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

    /**
     * Boxed, so this is null when unset. Unboxing it then throws NullPointerException.
     */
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
