/*
 * Reply of the login and register endpoints: code 0 with the account (encrypted app id and phone,
 * invite code and link, nickname, agent level, rate, phone prefix) and the gateway token that
 * later requests carry.
 */
package com.zalvemex.shi_niu.bean.login;

/**
 * Read-only model with getters only, so its fields are set only when Gson fills them by
 * reflection. Any key missing from the reply leaves its field at 0 or null.
 */
public class LoginBean {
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

    /**
     * Null when the reply carries no data object, so read getCode() before getData().
     */
    public static class DataBean {
        /**
         * Encrypted; AESCrypt.decryptByPrivateKey gives the plain id.
         */
        private String appId;
        /**
         * Encrypted like appId.
         */
        private String phone;
        private String appInvitationCode;
        private String invitationLink;
        private String nickname;
        /**
         * These three flags are ints, so a missing key reads as 0, the same as a server 0; the
         * model cannot tell the two apart.
         */
        private int isAgent;
        private int isLeaderTeam;
        private int openRank;
        /**
         * The rate is kept as text and must be parsed before use in arithmetic.
         */
        private String rate;
        private String prefix;
        /**
         * Null when the reply has no gatewayToken object, so check it before reading the token.
         */
        private GatewayTokenBean gatewayToken;

        public String getAppId() {
            return appId;
        }

        public String getPhone() {
            return phone;
        }

        public String getAppInvitationCode() {
            return appInvitationCode;
        }

        public String getInvitationLink() {
            return invitationLink;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIsAgent() {
            return isAgent;
        }

        public int getIsLeaderTeam() {
            return isLeaderTeam;
        }

        public int getOpenRank() {
            return openRank;
        }

        public String getRate() {
            return rate;
        }

        public String getPrefix() {
            return prefix;
        }

        public GatewayTokenBean getGatewayToken() {
            return gatewayToken;
        }

        /**
         * All six values are strings, lifetimes included, so expiresIn and refreshTokenExpiresIn
         * must be parsed before any time arithmetic.
         */
        public static class GatewayTokenBean {
            private String accessToken;
            private String tokenType;
            private String scope;
            private String expiresIn;
            private String refreshToken;
            private String refreshTokenExpiresIn;

            public String getAccessToken() {
                return accessToken;
            }

            public String getTokenType() {
                return tokenType;
            }

            public String getScope() {
                return scope;
            }

            public String getExpiresIn() {
                return expiresIn;
            }

            public String getRefreshToken() {
                return refreshToken;
            }

            public String getRefreshTokenExpiresIn() {
                return refreshTokenExpiresIn;
            }
        }
    }
}
