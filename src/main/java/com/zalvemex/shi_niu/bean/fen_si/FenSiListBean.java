/*
 * One page of the fan list: each fan with id, level (2, 3, or 99 for a direct member), validity,
 * nickname, agent name, phone, head image and join time (status_code 200 on success).
 */
package com.zalvemex.shi_niu.bean.fen_si;

import java.util.List;

public class FenSiListBean {
    private int status_code;
    private String message;
    private List<DataBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int level;
        private int is_valid;
        private String nickname;
        private String aname;
        private String phone;
        private String headimgurl;
        private String time;

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAname() {
            return aname;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getTime() {
            return time;
        }
    }
}
