/*
 * Gathers many keys of one JSON response into a single flat object for Gson, including
 * status_code, message, id and String values such as pid, rate, url and taobao_token. Fields and
 * accessors are declared in mixed order. Gson ignores that order because it binds each field by
 * its @SerializedName key. Each getter returns the stored value unchanged, and any key the
 * response omits leaves null for Strings or 0 for the int fields.
 */
package com.zalvemex.shi_niu.bean.my_data;

import com.google.gson.annotations.SerializedName;

public class LoginMes {
    @SerializedName("code")
    private String code;
    @SerializedName("surl")
    private String surl;

    @SerializedName("content")
    private String content;
    @SerializedName("open_rank")
    private String openRank;
    /**
     * 是否是团长账号
     */

    @SerializedName("is_leader_team")
    private int isLeaderTeam;


    /**
     * Returns the raw int rather than a boolean, so callers must compare it with a number. A
     * missing is_leader_team reads as 0.
     */
    public int isLeaderTeam() {
        return isLeaderTeam;
    }

    /**
     * Named setLeaderTeam, so tools that pair getters and setters by name will not link it with
     * the is_leader_team field. Gson is unaffected because it writes the field directly.
     */
    public void setLeaderTeam(int leaderTeam) {
        isLeaderTeam = leaderTeam;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOpenRank() {
        return openRank;
    }

    public void setOpenRank(String openRank) {
        this.openRank = openRank;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSurl() {
        return surl;
    }

    public void setSurl(String surl) {
        this.surl = surl;
    }

    public String getWechatSub() {
        return wechatSub;
    }

    public void setWechatSub(String wechatSub) {
        this.wechatSub = wechatSub;
    }

    /**
     * wechat_sub, sub and sub1 are declared after the accessors that use them. Java lets methods
     * refer to fields declared later in the class, so those getters compile and read these fields.
     */
    @SerializedName("wechat_sub")

    private String wechatSub;
    @SerializedName("taobao_token")
    private String taobaoToken;
    @SerializedName("url")

    private String url;

    public String getTaobaoToken() {
        return taobaoToken;
    }

    public void setTaobaoToken(String taobaoToken) {
        this.taobaoToken = taobaoToken;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getSub1() {
        return sub1;
    }

    public void setSub1(String sub1) {
        this.sub1 = sub1;
    }

    @SerializedName("sub")

    private String sub;
    @SerializedName("sub1")

    private String sub1;
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * id is an int, while pid and rate stay Strings, so rate must be parsed before any arithmetic.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("pid")
    private String pid;
    @SerializedName("rate")
    private String rate;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
