/*
 * Reply of the gateway token refresh: code 0 and a new access token with its refresh token, which
 * the web containers hand on to their pages.
 */
package com.zalvemex.shi_niu.bean.token;

public class GatewayToken {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String accessToken;
        private String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
