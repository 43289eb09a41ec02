package com.lorvavo.doortodoor.data.model.api.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One config entry: a named value for one app type, such as the booth radius. The value is text.
 */
public class Datum {

    @SerializedName("apptype")
    @Expose
    private String apptype;
    @SerializedName("configName")
    @Expose
    private String configName;
    @SerializedName("configValue")
    @Expose
    private String configValue;

    public String getApptype() {
        return apptype;
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigValue() {
        return configValue;
    }

}
