/*
 * Wraps a single upload string, which must be given at construction since no no-arg constructor is
 * declared, and can later be replaced through setUpload.
 */
package com.zalvemex.shi_niu.bean.upload_img;

public class UploadPic {

    private String upload;

    public String getUpload() {
        return upload;
    }

    public UploadPic(String upload) {
        this.upload = upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }
}
