/*
 * Represents a JSON response with status_code, message and four sibling objects under the keys
 * ben, shang, jin and zuo. Gson reads each of those objects into its own nested class. Every
 * nested class holds yugu and jiesuan as double and click as int, so the values arrive already
 * numeric and can be added or compared directly. A caller first gets one of the four objects,
 * which is null when its key is absent, and then calls its getter.
 */
package com.zalvemex.shi_niu.bean.my_data;

import com.google.gson.annotations.SerializedName;

public class DetailDang {

    /**
     * An absent status_code leaves 0, the int default.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * ben, shang, jin and zuo are four distinct types with identical fields. A helper meant to
     * work on any of them must be written four times or take the three values as arguments.
     */
    @SerializedName("ben")
    private BenBean ben;
    @SerializedName("shang")
    private ShangBean shang;
    @SerializedName("jin")
    private JinBean jin;
    @SerializedName("zuo")
    private ZuoBean zuo;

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

    public BenBean getBen() {
        return ben;
    }

    public void setBen(BenBean ben) {
        this.ben = ben;
    }

    public ShangBean getShang() {
        return shang;
    }

    public void setShang(ShangBean shang) {
        this.shang = shang;
    }

    public JinBean getJin() {
        return jin;
    }

    public void setJin(JinBean jin) {
        this.jin = jin;
    }

    public ZuoBean getZuo() {
        return zuo;
    }

    public void setZuo(ZuoBean zuo) {
        this.zuo = zuo;
    }

    public static class BenBean {

        /**
         * yugu and jiesuan are primitive doubles, so a missing value leaves 0.0, and callers
         * cannot tell missing data from an actual zero. Nothing here rounds, so summing 0.1 and
         * 0.2 read from two fields gives 0.30000000000000004 unless the caller formats it.
         */
        @SerializedName("yugu")
        private double yugu;
        @SerializedName("jiesuan")
        private double jiesuan;
        /**
         * click is an int, so a JSON value with a fractional part or outside the int range makes
         * the parse of the whole response fail.
         */
        @SerializedName("click")
        private int click;

        public double getJiesuan() {
            return jiesuan;
        }

        public void setJiesuan(double jiesuan) {
            this.jiesuan = jiesuan;
        }

        public double getYugu() {
            return yugu;
        }

        public void setYugu(double yugu) {
            this.yugu = yugu;
        }

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }
    }

    public static class ShangBean {

        @SerializedName("yugu")
        private double yugu;
        @SerializedName("jiesuan")
        private double jiesuan;
        @SerializedName("click")
        private int click;

        public double getJiesuan() {
            return jiesuan;
        }

        public void setJiesuan(double jiesuan) {
            this.jiesuan = jiesuan;
        }

        public double getYugu() {
            return yugu;
        }

        public void setYugu(double yugu) {
            this.yugu = yugu;
        }

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }
    }

    public static class JinBean {

        @SerializedName("yugu")
        private double yugu;
        @SerializedName("jiesuan")
        private double jiesuan;
        @SerializedName("click")
        private int click;

        public double getJiesuan() {
            return jiesuan;
        }

        public void setJiesuan(double jiesuan) {
            this.jiesuan = jiesuan;
        }

        public double getYugu() {
            return yugu;
        }

        public void setYugu(double yugu) {
            this.yugu = yugu;
        }

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }
    }

    /**
     * The last of the four copies. Its fields map the same three keys, but only inside the zuo
     * object.
     */
    public static class ZuoBean {

        @SerializedName("yugu")
        private double yugu;
        @SerializedName("jiesuan")
        private double jiesuan;
        @SerializedName("click")
        private int click;

        public double getJiesuan() {
            return jiesuan;
        }

        public void setJiesuan(double jiesuan) {
            this.jiesuan = jiesuan;
        }

        public double getYugu() {
            return yugu;
        }

        public void setYugu(double yugu) {
            this.yugu = yugu;
        }

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }
    }
}
