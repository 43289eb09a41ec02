package com.lorvavo.doortodoor.data.model.api.videos;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

/**
 * stateNo is kept as given, with no null or format check.
 */
public class GetVideosRequest {
    @a
    @c_2("stateNo")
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
