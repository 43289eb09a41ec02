package com.lorvavo.doortodoor.data.model.api.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the config entries of one app type; null asks for the entries of every type.
 */
public class GetAppConfigRequest {

    @SerializedName("apptype")
    @Expose
    private String apptype;

    public GetAppConfigRequest(String apptype) {
        this.apptype = apptype;
    }

}
