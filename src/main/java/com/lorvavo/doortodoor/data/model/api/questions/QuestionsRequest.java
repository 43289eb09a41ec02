/*
 * Request body that holds only a state number, sent under the JSON key "stateNo". The constructor
 * is the usual way to set it.
 */
package com.lorvavo.doortodoor.data.model.api.questions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionsRequest {

    @SerializedName("stateNo")
    @Expose
    private String stateNo;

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
