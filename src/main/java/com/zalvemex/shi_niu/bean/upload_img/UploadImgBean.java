/*
 * Reply to an image upload: status_code 200 on success, a message, and the stored file's name.
 */
package com.zalvemex.shi_niu.bean.upload_img;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the reply to an image upload as Gson fills it from JSON. A key missing from the reply
 * leaves its field at the default value: 0 for statusCode and null for message and data.
 */
public class UploadImgBean {
    /**
     * Maps the JSON key "status_code" to this field. Without this annotation, Gson would only look
     * for a key named "statusCode".
     */
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the reply's "data" object. getData() returns null when the reply has no such key, so
     * check it before reading fileName.
     */
    public static class DataBean {
        private String fileName;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
