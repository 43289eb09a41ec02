package com.lorvavo.doortodoor.data.model.api.fetchanswers;

import com.lorvavo.doortodoor.data.model.db.Answer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer options shared by all text questions. The list is null until set.
 */
public class FetchAnswersResponse {

    @SerializedName("data")
    @Expose
    private List<Answer> answers = null;

    public List<Answer> getAnswers() {
        return answers;
    }

}
