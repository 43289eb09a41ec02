package com.lorvavo.doortodoor.data.model.api.appversion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The newest published version. appVersion is text holding a version code, such as "3".
 */
public class Data {

    @SerializedName("appVersion")
    @Expose
    private String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

}
