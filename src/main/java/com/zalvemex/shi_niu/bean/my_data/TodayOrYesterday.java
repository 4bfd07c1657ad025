/*
 * Gson reads status_code and two Strings, ben and shang. These are plain text here, unlike the
 * objects under the same keys in DetailDang, so neither class can parse the other's response.
 */
package com.zalvemex.shi_niu.bean.my_data;

import com.google.gson.annotations.SerializedName;

public class TodayOrYesterday {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("ben")
    private String ben;
    @SerializedName("shang")
    private String shang;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getBen() {
        return ben;
    }

    public void setBen(String ben) {
        this.ben = ben;
    }

    public String getShang() {
        return shang;
    }

    public void setShang(String shang) {
        this.shang = shang;
    }
}
