/*
 * Envelope for the multipart upload reply as parsed by Gson: a single Data record, the one in this
 * package and not the login one, plus message, message_local and status.
 */
package com.lorvavo.doortodoor.data.model.api.multipartupload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultipartUploadResponse {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("message_local")
    @Expose
    private String messageLocal;
    /**
     * Boxed, so check for null before unboxing. When compared with ==, two Integer objects are
     * compared by reference outside the cached range of -128 to 127.
     */
    @SerializedName("status")
    @Expose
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
