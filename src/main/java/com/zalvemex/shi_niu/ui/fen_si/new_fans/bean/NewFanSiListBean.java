/*
 * Response model for the fan list: a status code, message, signature and a DataBean whose list
 * holds one ListBean per row that MyFanSiNewAdapter binds. Every level implements Serializable, so
 * the whole tree can go into a Bundle or Intent extra as long as the List implementation is
 * serializable too. Fields are plain values with paired getters and setters and no validation;
 * unset ints read as 0 and unset strings as null, which is why the adapter checks strings with
 * TextUtils.isEmpty before using them.
 */
package com.zalvemex.shi_niu.ui.fen_si.new_fans.bean;

import java.io.Serializable;
import java.util.List;

public class NewFanSiListBean implements Serializable {

    /**
     * Primitive, so an unset code reads as 0 rather than null.
     */
    private int code;
    private String message;
    /**
     * Null until set, so callers must check it before calling getList on it.
     */
    private DataBean data;
    private String signature;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Static, so instances need no enclosing NewFanSiListBean and can be created and serialized on
     * their own.
     */
    public static class DataBean implements Serializable{
        private List<ListBean> list;

        /**
         * Returns the stored reference, not a copy, so callers adding to or clearing it change
         * this bean's rows; null if never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list; the adapter reads only some of these fields and the rest are
         * carried along unchanged.
         */
        public static class ListBean implements Serializable{

            private int id;
            private int member_id;
            /**
             * Kept apart from phone; the adapter shows and masks phone alone without this prefix.
             */
            private String country_code;
            /**
             * Masked by the adapter as its first three characters, "****", then everything from
             * index 7 on.
             */
            private String phone;
            /**
             * Shown cut to six characters plus "..." when longer, or "暂无昵称" when null or empty.
             */
            private String nickname;
            /**
             * Loaded by Glide as given; null or empty falls back to the default head image.
             */
            private String avatar;
            private String invite_code;
            private int agent_id;
            /**
             * Chooses the row style in the adapter: 3, 2 and 1 each get their own badge, and any
             * other value is shown as 直属会员.
             */
            private int member_type;
            /**
             * Read only for member_type 1 and 2, where 0 gives the plain label and any other value
             * the 有效 label.
             */
            private int is_valid;
            private int agent_up_id;
            /**
             * Shown as the 邀请人 text, cut to six characters; member_type 3 puts it in tv_progress,
             * type 2 in tv_invite_des.
             */
            private String agent_up_nickname;
            private int agent_first_id;
            private String agent_first_nickname;
            private int team_id;
            private int team_up_id;
            private int team_first_id;
            private int supper_team_id;
            private int supper_team_up_id;
            /**
             * Held as a string so the adapter can split it at the first dot without reformatting:
             * "3.50" becomes "3" and ".50", whereas a double would turn it into 3.5.
             */
            private String today_effect;
            private String today_settle;
            /**
             * Split the same way as today_effect, into the month's whole and fractional text
             * views.
             */
            private String current_month_effect;
            private String current_month_settle;
            private String last_month_effect;
            private String last_month_settle;
            /**
             * Values at or below zero are shown as "0", as with current_month_fans.
             */
            private int today_fans;
            private int current_month_fans;
            private String last_order_at;
            private String last_fans_at;
            /**
             * Shown after 注册时间 on tv_time, and for member_type 3 moved to tv_invite_des.
             */
            private String register_at;
            /**
             * Only member_type 3 rows use it, replacing the register time on tv_time; null or
             * empty shows "--".
             */
            private String team_establish_at;
            /**
             * Any value of 0 or more animates the row's progress bar from 0 up to it; a negative
             * value leaves the bar untouched.
             */
            private int team_task_progress;

            public String getTeam_establish_at() {
                return team_establish_at;
            }

            public void setTeam_establish_at(String team_establish_at) {
                this.team_establish_at = team_establish_at;
            }

            public int getIs_valid() {
                return is_valid;
            }

            public void setIs_valid(int is_valid) {
                this.is_valid = is_valid;
            }

            public int getMember_type() {
                return member_type;
            }

            public void setMember_type(int member_type) {
                this.member_type = member_type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public String getCountry_code() {
                return country_code;
            }

            public void setCountry_code(String country_code) {
                this.country_code = country_code;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public void setInvite_code(String invite_code) {
                this.invite_code = invite_code;
            }

            public int getAgent_id() {
                return agent_id;
            }

            public void setAgent_id(int agent_id) {
                this.agent_id = agent_id;
            }

            public int getAgent_up_id() {
                return agent_up_id;
            }

            public void setAgent_up_id(int agent_up_id) {
                this.agent_up_id = agent_up_id;
            }

            public String getAgent_up_nickname() {
                return agent_up_nickname;
            }

            public void setAgent_up_nickname(String agent_up_nickname) {
                this.agent_up_nickname = agent_up_nickname;
            }

            public int getAgent_first_id() {
                return agent_first_id;
            }

            public void setAgent_first_id(int agent_first_id) {
                this.agent_first_id = agent_first_id;
            }

            public String getAgent_first_nickname() {
                return agent_first_nickname;
            }

            public void setAgent_first_nickname(String agent_first_nickname) {
                this.agent_first_nickname = agent_first_nickname;
            }

            public int getTeam_id() {
                return team_id;
            }

            public void setTeam_id(int team_id) {
                this.team_id = team_id;
            }

            public int getTeam_up_id() {
                return team_up_id;
            }

            public void setTeam_up_id(int team_up_id) {
                this.team_up_id = team_up_id;
            }

            public int getTeam_first_id() {
                return team_first_id;
            }

            public void setTeam_first_id(int team_first_id) {
                this.team_first_id = team_first_id;
            }

            public int getSupper_team_id() {
                return supper_team_id;
            }

            public void setSupper_team_id(int supper_team_id) {
                this.supper_team_id = supper_team_id;
            }

            public int getSupper_team_up_id() {
                return supper_team_up_id;
            }

            public void setSupper_team_up_id(int supper_team_up_id) {
                this.supper_team_up_id = supper_team_up_id;
            }

            public String getToday_effect() {
                return today_effect;
            }

            public void setToday_effect(String today_effect) {
                this.today_effect = today_effect;
            }

            public String getToday_settle() {
                return today_settle;
            }

            public void setToday_settle(String today_settle) {
                this.today_settle = today_settle;
            }

            public String getCurrent_month_effect() {
                return current_month_effect;
            }

            public void setCurrent_month_effect(String current_month_effect) {
                this.current_month_effect = current_month_effect;
            }

            public String getCurrent_month_settle() {
                return current_month_settle;
            }

            public void setCurrent_month_settle(String current_month_settle) {
                this.current_month_settle = current_month_settle;
            }

            public String getLast_month_effect() {
                return last_month_effect;
            }

            public void setLast_month_effect(String last_month_effect) {
                this.last_month_effect = last_month_effect;
            }

            public String getLast_month_settle() {
                return last_month_settle;
            }

            public void setLast_month_settle(String last_month_settle) {
                this.last_month_settle = last_month_settle;
            }

            public int getToday_fans() {
                return today_fans;
            }

            public void setToday_fans(int today_fans) {
                this.today_fans = today_fans;
            }

            public int getCurrent_month_fans() {
                return current_month_fans;
            }

            public void setCurrent_month_fans(int current_month_fans) {
                this.current_month_fans = current_month_fans;
            }

            public String getLast_order_at() {
                return last_order_at;
            }

            public void setLast_order_at(String last_order_at) {
                this.last_order_at = last_order_at;
            }

            public String getLast_fans_at() {
                return last_fans_at;
            }

            public void setLast_fans_at(String last_fans_at) {
                this.last_fans_at = last_fans_at;
            }

            public String getRegister_at() {
                return register_at;
            }

            public void setRegister_at(String register_at) {
                this.register_at = register_at;
            }

            public int getTeam_task_progress() {
                return team_task_progress;
            }

            public void setTeam_task_progress(int team_task_progress) {
                this.team_task_progress = team_task_progress;
            }
        }
    }
}
