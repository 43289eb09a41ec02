/*
 * Builds a request body whose single field, the state number, is written under the JSON key
 * "stateNo"; the only constructor takes that value, so no empty request can be created without it.
 */
package com.lorvavo.doortodoor.data.model.api.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVideosRequest {
    @Expose
    @SerializedName("stateNo")
    private String stateNo;

    public GetVideosRequest(String stateNo) {
        this.stateNo = stateNo;
    }

    public String getStateNo() {
        return stateNo;
    }

    public void setStateNo(String stateNo) {
        this.stateNo = stateNo;
    }
}
