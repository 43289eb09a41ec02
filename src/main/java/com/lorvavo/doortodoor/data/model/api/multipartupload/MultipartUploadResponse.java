package com.lorvavo.doortodoor.data.model.api.multipartupload;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

/**
 * Reply to a multipart upload. data is this package's Data, not the login one. data and status may
 * be null when unset.
 */
public class MultipartUploadResponse {

    @c_2("data")
    @a
    private Data data;
    @c_2("message")
    @a
    private String message;
    @c_2("message_local")
    @a
    private String messageLocal;
    @c_2("status")
    @a
    private Integer status;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageLocal() {
        return messageLocal;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Data data) {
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
