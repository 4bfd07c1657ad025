/*
 * Reply of /wxapi/api/shiniu/agent_fans_by_phone: status_code 200 on success; data.relation tells how
 * the looked-up user relates to the current one (0 not a partner, 1 caller is no partner, 2 not
 * found, 3 found, 4 other) and detail holds the found user (level 2/3 sub, 99 member, 100 leader;
 * role is the caller's relation to it).
 */
package com.zalvemex.shi_niu.ui.my_order;

import java.util.List;

/**
 * Top-level reply. The int status_code reads as 0 until set, and message and data stay null if
 * never set.
 */
public class UserQueryBean {
    private int status_code;
    private String message;
    /**
     * Null until set; callers should check it before reading relation or detail.
     */
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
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
     * Holds the lookup outcome and the matching users.
     */
    public static class DataBean {
        /**
         * An unset relation reads as 0, the same value as the not-a-partner case.
         */
        private int relation;
        /**
         * The getter returns this list itself, not a copy, and null if it was never set.
         */
        private List<DetailBean> detail;

        public int getRelation() {
            return relation;
        }

        public void setRelation(int relation) {
            this.relation = relation;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One user in the detail list; every field reads 0 or null until its setter runs.
         */
        public static class DetailBean {
            private int id;
            private String nickname;
            private String headimgurl;
            private String phone;
            /**
             * Stored as text; nothing here parses it into a date.
             */
            private String time;
            /**
             * Compared against the codes 2, 3, 99 and 100; any other value has no meaning given
             * here.
             */
            private int level;
            /**
             * Describes the relation from the caller's side, not from the found user's side.
             */
            private int role;
            private int is_valid;
            /**
             * Its capital L must be kept when renaming, as the getter and setter names follow it.
             */
            private int is_Leader;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public int getIs_valid() {
                return is_valid;
            }

            public void setIs_valid(int is_valid) {
                this.is_valid = is_valid;
            }

            public int getIs_Leader() {
                return is_Leader;
            }

            public void setIs_Leader(int is_Leader) {
                this.is_Leader = is_Leader;
            }
        }
    }
}
