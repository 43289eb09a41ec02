package com.lorvavo.doortodoor.data.model.api.locationtracking;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

import java.util.List;

/**
 * Datum resolves to the class in this same package, not the updatetextanswers one, because neither
 * is imported.
 */
public class LocationTrackingResponse {

    @c_2("data")
    @a
    private List<Datum> data = null;
    @c_2("message")
    @a
    private String message;
    @c_2("message_local")
    @a
    private String messageLocal;
    @c_2("status")
    @a
    private Integer status;

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageLocal() {
        return messageLocal;
    }

    /**
     * Boxed, so this is null when unset. Unboxing it without a check throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageLocal(String messageLocal) {
        this.messageLocal = messageLocal;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
