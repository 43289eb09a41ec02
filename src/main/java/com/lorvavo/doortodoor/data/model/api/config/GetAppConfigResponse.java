package com.lorvavo.doortodoor.data.model.api.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Config entries, this package's Datum. The list is null until set.
 */
public class GetAppConfigResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

}
