/*
 * Holds a parsed server reply made of a status code, a message and a data object that groups
 * settings under the keys agent, pdd, code, user and jd. Gson fills the private fields by
 * reflection through the @SerializedName keys, so the JSON key, not the Java field name, is what
 * must match the server: renaming a field is harmless, but changing a key string silently leaves
 * that field unfilled. All flags and rates are kept as strings and nothing here validates or
 * converts them, so callers must parse them and handle null when a key is absent.
 */
package com.zalvemex.shi_niu.bean.init_rate;

import com.google.gson.annotations.SerializedName;

public class InitRateBean {

    /**
     * Gson reads this key into a primitive, so a missing key leaves 0 rather than null, and a
     * non-numeric value makes parsing of the whole reply fail instead of yielding a default.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data key or sends JSON null, so any chain like
     * getData().getUser() needs a null check at each step.
     */
    @SerializedName("data")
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
     * Static nested so Gson can build it without an enclosing InitRateBean; each of its five
     * sections is an independent object that may be absent, leaving that field null while the
     * others are filled.
     */
    public static class DataBean {

        /**
         * Gson sets a section only when its key is present and ignores JSON keys that have no
         * matching field, so extra sections in the reply do not break parsing.
         */
        @SerializedName("agent")
        private AgentBean agent;
        @SerializedName("pdd")
        private PddBean pdd;
        @SerializedName("code")
        private CodeBean code;
        @SerializedName("user")
        private UserBean user;
        @SerializedName("jd")
        private JdBean jd;

        public AgentBean getAgent() {
            return agent;
        }

        public void setAgent(AgentBean agent) {
            this.agent = agent;
        }

        public PddBean getPdd() {
            return pdd;
        }

        public void setPdd(PddBean pdd) {
            this.pdd = pdd;
        }

        public CodeBean getCode() {
            return code;
        }

        public void setCode(CodeBean code) {
            this.code = code;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public JdBean getJd() {
            return jd;
        }

        public void setJd(JdBean jd) {
            this.jd = jd;
        }

        /**
         * Every value here is a String even when it holds a rate or a flag: Gson stores a JSON
         * number as its literal text and a JSON true as the text "true", so a flag sent as 1 and
         * one sent as true compare differently, and callers must match the exact text the server
         * sends.
         */
        public static class AgentBean {

            @SerializedName("is_agent")
            private String isAgent;
            @SerializedName("taobao_rate")
            private String taobaoRate;
            @SerializedName("pdd_rate")
            private String pddRate;
            /**
             * Key and field are both the capitalized Eshop, unlike the snake_case keys around it,
             * so the key string must be kept exactly as written.
             */
            @SerializedName("Eshop")
            private String Eshop;
            @SerializedName("auto_team_open")
            private String autoTeamOpen;
            @SerializedName("jd_rate")
            private String jdRate;

            public String getJdRate() {
                return jdRate;
            }

            public void setJdRate(String jdRate) {
                this.jdRate = jdRate;
            }

            public String getEshop() {
                return Eshop;
            }

            /**
             * Assignment works without this. only because the parameter is eshop and the field is
             * Eshop; renaming the parameter to Eshop would make it assign to itself and leave the
             * field unchanged.
             */
            public void setEshop(String eshop) {
                Eshop = eshop;
            }

            public String getTaobaoRate() {
                return taobaoRate;
            }

            public void setTaobaoRate(String taobaoRate) {
                this.taobaoRate = taobaoRate;
            }

            public String getPddRate() {
                return pddRate;
            }

            public void setPddRate(String pddRate) {
                this.pddRate = pddRate;
            }

            public String getIsAgent() {
                return isAgent;
            }

            public void setIsAgent(String isAgent) {
                this.isAgent = isAgent;
            }

            public String getAutoTeamOpen() {
                return autoTeamOpen;
            }

            public void setAutoTeamOpen(String autoTeamOpen) {
                this.autoTeamOpen = autoTeamOpen;
            }
        }

        /**
         * The key is_open also appears in JdBean; the two do not clash because Gson resolves each
         * inside its own pdd or jd object.
         */
        public static class PddBean {

            @SerializedName("is_pdd")
            private String isPdd;
            @SerializedName("is_open")
            private String isOpen;

            public String getIsPdd() {
                return isPdd;
            }

            public void setIsPdd(String isPdd) {
                this.isPdd = isPdd;
            }

            public String getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(String isOpen) {
                this.isOpen = isOpen;
            }
        }

        /**
         * Wraps a single string under its own data key, so the value sits at
         * getData().getCode().getData(); a JSON object or array sent there instead of a string
         * makes parsing of the whole reply fail.
         */
        public static class CodeBean {

            @SerializedName("data")
            private String data;

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }
        }

        /**
         * Per-user values: the three *_zhuan_rate fields and the is_* flags are raw strings
         * handled the same way as in AgentBean, and no field here is checked against another.
         */
        public static class UserBean {

            @SerializedName("pdd_zhuan_rate")
            private String pddZhuanRate;
            @SerializedName("is_apply")
            private String isApply;
            @SerializedName("need_access_token")
            private String needAccessToken;
            @SerializedName("is_team_zhuan")
            private String isTeamZhuan;
            @SerializedName("jd_zhuan_rate")
            private String jdZhuanRate;
            @SerializedName("tb_zhuan_rate")
            private String tbZhuanRate;
            @SerializedName("access_token_alert_info")
            private String accessTokenAlertInfo;
            @SerializedName("is_open_integral_shop")
            private String isOpenIntegralShop;
            @SerializedName("chain_template")
            private String chainTemplate;

            public String getAccessTokenAlertInfo() {
                return accessTokenAlertInfo;
            }

            public void setAccessTokenAlertInfo(String accessTokenAlertInfo) {
                this.accessTokenAlertInfo = accessTokenAlertInfo;
            }

            public String getNeedAccessToken() {
                return needAccessToken;
            }

            public void setNeedAccessToken(String needAccessToken) {
                this.needAccessToken = needAccessToken;
            }

            public String getIsTeamZhuan() {
                return isTeamZhuan;
            }

            public void setIsTeamZhuan(String isTeamZhuan) {
                this.isTeamZhuan = isTeamZhuan;
            }

            public String getTbZhuanRate() {
                return tbZhuanRate;
            }

            public void setTbZhuanRate(String tbZhuanRate) {
                this.tbZhuanRate = tbZhuanRate;
            }

            public String getJdZhuanRate() {
                return jdZhuanRate;
            }

            public void setJdZhuanRate(String jdZhuanRate) {
                this.jdZhuanRate = jdZhuanRate;
            }

            public String getPddZhuanRate() {
                return pddZhuanRate;
            }

            public void setPddZhuanRate(String pddZhuanRate) {
                this.pddZhuanRate = pddZhuanRate;
            }

            public String getIsOpenIntegralShop() {
                return isOpenIntegralShop;
            }

            public void setIsOpenIntegralShop(String isOpenIntegralShop) {
                this.isOpenIntegralShop = isOpenIntegralShop;
            }

            public String getIsApply() {
                return isApply;
            }

            public void setIsApply(String isApply) {
                this.isApply = isApply;
            }

            public String getChainTemplate() {
                return chainTemplate;
            }

            public void setChainTemplate(String chainTemplate) {
                this.chainTemplate = chainTemplate;
            }
        }

        /**
         * Same shape as PddBean except that is_jd takes the place of is_pdd.
         */
        public static class JdBean {

            @SerializedName("is_jd")
            private String isJd;
            @SerializedName("is_open")
            private String isOpen;

            public String getIsJd() {
                return isJd;
            }

            public void setIsJd(String isJd) {
                this.isJd = isJd;
            }

            public String getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(String isOpen) {
                this.isOpen = isOpen;
            }
        }
    }
}
