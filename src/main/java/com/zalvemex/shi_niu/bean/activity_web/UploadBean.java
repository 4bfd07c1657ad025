/*
 * One file picked on the material upload screen: the file, its type (0 picture, 1 video), its
 * upload status (-1 not sent yet, 0 uploading, 1 done, 2 failed, 3 too large), the server's error
 * text and the file name the server stored it under.
 */
package com.zalvemex.shi_niu.bean.activity_web;

import java.io.File;

public class UploadBean {
    private File file;
    private int type;
    private int status;
    private String errorStr;
    private String fileName;

    public UploadBean(File file, int type) {
        this.file = file;
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorStr() {
        return errorStr;
    }

    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
