package com.lorvavo.doortodoor.data.model.api.login;

import d.d.c.d0.a;
import d.d.c.d0.c_2;

/**
 * Login reply. data is the same-package login Data and stays null until set. status is boxed, so
 * it may be null as well.
 */
public class LoginResponse {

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
