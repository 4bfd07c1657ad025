/*
 * Reply of the login-refresh endpoint the "me" tab calls: the account as the older API returns it
 * (invite code, nickname, agent level, rate, share links and templates, team flags) and the coupon
 * token with its lifetime.
 */
package com.zalvemex.shi_niu.bean.login;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike LoginBean, this reply names its status status_code, so each login reply has to be checked
 * through its own getter (getCode() there, getStatusCode() here).
 */
public class LoginOldBean {
    /**
     * The annotation maps the snake_case key; renaming the Java field is harmless, but changing
     * the string breaks the mapping and leaves statusCode at 0.
     */
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    private DataBean data;
    /**
     * The token sits at the top level beside data, not inside it, so it can be present or null
     * independently of data.
     */
    private TokenBean token;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public TokenBean getToken() {
        return token;
    }

    public static class DataBean {
        @SerializedName("app_invitation_code")
        private String appInvitationCode;
        private String nickname;
        /**
         * isAgents is an int while isLeaderTeam below is a String, although both are flags.
         * Compare isAgents as a number and isLeaderTeam as text, with equals rather than ==.
         */
        @SerializedName("is_agents")
        private int isAgents;
        private String rate;
        private String url;
        private String sub;
        private String sub1;
        @SerializedName("wechat_sub")
        private String wechatSub;
        private String surl;
        private String code;
        private String content;
        /**
         * The flag is kept as text, so an absent key gives null here, not 0.
         */
        @SerializedName("is_leader_team")
        private String isLeaderTeam;

        public String getAppInvitationCode() {
            return appInvitationCode;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIsAgents() {
            return isAgents;
        }

        public String getRate() {
            return rate;
        }

        public String getUrl() {
            return url;
        }

        public String getSub() {
            return sub;
        }

        public String getSub1() {
            return sub1;
        }

        public String getWechatSub() {
            return wechatSub;
        }

        public String getSurl() {
            return surl;
        }

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getIsLeaderTeam() {
            return isLeaderTeam;
        }
    }

    public static class TokenBean {
        private String token;
        /**
         * The expiry is kept as text and must be parsed before comparing it with a clock.
         */
        @SerializedName("expired_time")
        private String expiredTime;

        public String getToken() {
            return token;
        }

        public String getExpiredTime() {
            return expiredTime;
        }
    }
}
