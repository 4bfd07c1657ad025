/*
 * Gson data classes for a personal-centre response, which Gson fills from a JSON envelope of
 * status_code, message and data. The data object holds four parts: the agent's money and counters,
 * the app user's profile and role, display settings and switches, and a list of menu entries. Gson
 * maps each JSON key to its field, by the @SerializedName value where there is one and by the
 * field name otherwise. Nothing here validates or converts values, so a missing key leaves its
 * field null, or 0 for the int status code, and callers must check before use.
 */
package com.zalvemex.shi_niu.bean.person_center_data;

import com.google.gson.annotations.SerializedName;
import com.zalvemex.shi_niu.bean.event_bean.EventBean;
import com.zalvemex.shi_niu.ui.my.PersonalV5;

import java.util.List;

/**
 * Root of the response; Gson fills it through reflection, so the getters and setters are only for
 * callers and never run during parsing.
 */
public class PersonCenterDataNewBean {

    /**
     * Kept as an int, so Gson sets 0 when the key is absent, and a caller cannot tell that apart
     * from a real 0.
     */
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    /**
     * Null when the response has no data key or data is JSON null, so callers must check it before
     * reading the nested parts.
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
     * Holds the four sections of data; each stays null when its key is missing, and the others
     * still parse.
     */
    public static class DataBean {

        @SerializedName("setting")
        private SettingBean setting;
        @SerializedName("agent")
        private AgentBean agent;
        @SerializedName("app_user")
        private AppUserBean appUser;
        /**
         * Gson builds this as a list of PersonalCenterMenuBean in JSON order; it is null, not
         * empty, when the key is absent.
         */
        @SerializedName("personal_center_menu")
        private List<PersonalCenterMenuBean> personalCenterMenu;

        public List<PersonalCenterMenuBean> getPersonalCenterMenu() {
            return personalCenterMenu;
        }

        public void setPersonalCenterMenu(List<PersonalCenterMenuBean> personalCenterMenu) {
            this.personalCenterMenu = personalCenterMenu;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }

        public AppUserBean getAppUser() {
            return appUser;
        }

        public void setAppUser(AppUserBean appUser) {
            this.appUser = appUser;
        }

        public AgentBean getAgent() {
            return agent;
        }

        public void setAgent(AgentBean agent) {
            this.agent = agent;
        }

        /**
         * Money and counts are all String fields, so a caller doing arithmetic must parse them and
         * handle null or non-numeric text; Gson also accepts a JSON number for a String field and
         * stores it as text.
         */
        public static class AgentBean {
            /**
             * The key and the field share the capitalised name Eshop, so renaming the field is
             * safe only while this annotation keeps the key.
             */
            @SerializedName("Eshop")
            private String Eshop;
            @SerializedName("economize_money")
            private String economizeMoney;
            @SerializedName("EshopGuide")
            private String EshopGuide;
            @SerializedName("balance")
            private String balance;
            @SerializedName("total_tixian")
            private String totalTixian;
            @SerializedName("agent_count")
            private String agentCount;
            @SerializedName("money_last_month")
            private String moneyLastMonth;

            public String getEshopGuide() {
                return EshopGuide;
            }

            /**
             * The parameter is lower-case eshopGuide, so the bare EshopGuide on the left is the
             * field and no this is needed.
             */
            public void setEshopGuide(String eshopGuide) {
                EshopGuide = eshopGuide;
            }

            /**
             * These fields are declared after some methods; Gson keys by annotation and not by
             * position, so the order in the class has no effect.
             */
            @SerializedName("accumulate_money_action")
            private String accumulateMoneyAction;

            /**
             * Flag and text come in separately and nothing here ties them together; whether the
             * text depends on the flag is up to the caller.
             */
            @SerializedName("money_last_month_flag")
            private String moneyLastMonthFlag;
            @SerializedName("money_last_month_text")
            private String moneyLastMonthText;

            public String getAccumulateMoneyAction() {
                return accumulateMoneyAction;
            }

            public void setAccumulateMoneyAction(String accumulateMoneyAction) {
                this.accumulateMoneyAction = accumulateMoneyAction;
            }

            public String getEconomizeMoney() {
                return economizeMoney;
            }

            public void setEconomizeMoney(String economizeMoney) {
                this.economizeMoney = economizeMoney;
            }

            public String getEshop() {
                return Eshop;
            }

            /**
             * The parameter has the same name as the field, so this.Eshop is required; without it
             * the value would only be assigned to itself.
             */
            public void setEshop(String Eshop) {
                this.Eshop = Eshop;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getAgentCount() {
                return agentCount;
            }

            public void setAgentCount(String agentCount) {
                this.agentCount = agentCount;
            }

            public String getMoneyLastMonth() {
                return moneyLastMonth;
            }

            public void setMoneyLastMonth(String moneyLastMonth) {
                this.moneyLastMonth = moneyLastMonth;
            }

            public String getTotalTixian() {
                return totalTixian;
            }

            public void setTotalTixian(String totalTixian) {
                this.totalTixian = totalTixian;
            }

            public String getMoneyLastMonthFlag() {
                return moneyLastMonthFlag;
            }

            public void setMoneyLastMonthFlag(String moneyLastMonthFlag) {
                this.moneyLastMonthFlag = moneyLastMonthFlag;
            }

            public String getMoneyLastMonthText() {
                return moneyLastMonthText;
            }

            public void setMoneyLastMonthText(String moneyLastMonthText) {
                this.moneyLastMonthText = moneyLastMonthText;
            }
        }

        /**
         * Profile and role of the signed-in user; is_agent, role and pre_teamleader_role are kept
         * as raw strings, so any comparison must match the exact text the server sends.
         */
        public static class AppUserBean {

            @SerializedName("headimgurl")
            private String headimgurl;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("is_agent")
            private String isAgent;
            @SerializedName("invite_code")
            private String inviteCode;
            @SerializedName("role")
            private String role;
            @SerializedName("role_message")
            private String roleMessage;
            @SerializedName("pre_teamleader_role")
            private String preTeamleaderRole;

            public String getPreTeamleaderRole() {
                return preTeamleaderRole;
            }

            public void setPreTeamleaderRole(String preTeamleaderRole) {
                this.preTeamleaderRole = preTeamleaderRole;
            }

            /**
             * Returns the head image address exactly as received, without checking that it is a
             * valid URL.
             */
            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getIsAgent() {
                return isAgent;
            }

            public void setIsAgent(String isAgent) {
                this.isAgent = isAgent;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getRoleMessage() {
                return roleMessage;
            }

            public void setRoleMessage(String roleMessage) {
                this.roleMessage = roleMessage;
            }
        }

        /**
         * Display settings; the keys mix camelCase, such as formSwitch and openUrlSwitch, with
         * snake_case, and each annotation must match the server key exactly, because Gson does no
         * case folding here.
         */
        public static class SettingBean {

            @SerializedName("formSwitch")
            private String formSwitch;
            @SerializedName("add_agents_image")
            private String addAgentsImage;
            @SerializedName("content")
            private String content;
            /**
             * Switch-like values such as red_point and auto_team_open are strings, not booleans,
             * so a JSON true or false would need its own handling in callers.
             */
            @SerializedName("red_point")
            private String redPoint;
            @SerializedName("is_team_zhuan")
            private String isTeamZhuan;
            @SerializedName("agent_eshop_show")
            private String agentEshopShow;
            @SerializedName("auto_team_open")
            private String autoTeamOpen;
            @SerializedName("openUrlSwitch")
            private String openUrlSwitch;
            /**
             * Gson builds this as a nested object of type PersonalV5, filled through reflection
             * from its own fields; it stays null when the key is absent.
             */
            @SerializedName("special_guide")
            private PersonalV5 specialGuide;

            public PersonalV5 getSpecialGuide() {
                return specialGuide;
            }

            public void setSpecialGuide(PersonalV5 specialGuide) {
                this.specialGuide = specialGuide;
            }

            public String getRedPoint() {
                return redPoint;
            }

            public void setRedPoint(String redPoint) {
                this.redPoint = redPoint;
            }

            public String getIsTeamZhuan() {
                return isTeamZhuan;
            }

            public void setIsTeamZhuan(String isTeamZhuan) {
                this.isTeamZhuan = isTeamZhuan;
            }

            public String getFormSwitch() {
                return formSwitch;
            }

            public void setFormSwitch(String formSwitch) {
                this.formSwitch = formSwitch;
            }

            public String getOpenUrlSwitch() {
                return openUrlSwitch;
            }

            public void setOpenUrlSwitch(String openUrlSwitch) {
                this.openUrlSwitch = openUrlSwitch;
            }

            public String getAddAgentsImage() {
                return addAgentsImage;
            }

            public void setAddAgentsImage(String addAgentsImage) {
                this.addAgentsImage = addAgentsImage;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAgentEshopShow() {
                return agentEshopShow;
            }

            public void setAgentEshopShow(String agentEshopShow) {
                this.agentEshopShow = agentEshopShow;
            }

            public String getAutoTeamOpen() {
                return autoTeamOpen;
            }

            public void setAutoTeamOpen(String autoTeamOpen) {
                this.autoTeamOpen = autoTeamOpen;
            }
        }

        public static class PersonalCenterMenuBean {

            /**
             * Renaming any field in this class changes the JSON key it reads and silently leaves
             * it null, unless an annotation is added to keep the old key.
             */
            private String name;
            private String img;
            /**
             * Parsed by Gson as a nested EventBean object, while event_old beside it is kept as a
             * plain string.
             */
            private EventBean event;
            private String event_old;
            private String type;
            private String reserved;
            private String desc;
            private String material_flag;
            /**
             * A string such as the server sends it; callers compare its text to decide on display,
             * and a missing key gives null.
             */
            private String is_show;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public EventBean getEvent() {
                return event;
            }

            public void setEvent(EventBean event) {
                this.event = event;
            }


            public String getEvent_old() {
                return event_old;
            }

            public void setEvent_old(String event_old) {
                this.event_old = event_old;
            }

            public String getReserved() {
                return reserved;
            }

            public void setReserved(String reserved) {
                this.reserved = reserved;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getMaterial_flag() {
                return material_flag;
            }

            public void setMaterial_flag(String material_flag) {
                this.material_flag = material_flag;
            }

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }
        }
    }
}
