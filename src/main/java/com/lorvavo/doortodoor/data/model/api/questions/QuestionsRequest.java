package com.lorvavo.doortodoor.data.model.api.questions;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

public class QuestionsRequest {

    @c_2("stateNo")
    @a
    private String stateNo;

    /**
     * This is the only constructor, so stateNo must be supplied. Null is accepted.
     */
    public QuestionsRequest(String stateNo) {
        this.stateNo = stateNo;
    }

    public String getStateNo() {
        return stateNo;
    }

    public void setStateNo(String stateNo) {
        this.stateNo = stateNo;
    }
}
