package com.lorvavo.doortodoor.data.model.api.multilingual;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Label texts of the requested language, keyed by label name. data is null until set.
 */
public class MultilingualResponse {

    @SerializedName("data")
    @Expose
    private HashMap<String, String> data;

    public HashMap<String, String> getData() {
        return data;
    }

}
