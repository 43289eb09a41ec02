package com.lorvavo.doortodoor.data.model.api.multilingual;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the label texts of one language.
 */
public class MultilingualRequest {

    @SerializedName("language")
    @Expose
    private String language;

    public MultilingualRequest(String language) {
        this.language = language;
    }

}
