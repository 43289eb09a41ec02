package com.lorvavo.doortodoor.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer option of the text questions, stored in table Answer(id, optionText). optionText is
 * also the key, in lower case, of the option's label in the multilingual data.
 */
public class Answer {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("optionText")
    private String optionText;

    public Integer getId() {
        return id;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }
}
