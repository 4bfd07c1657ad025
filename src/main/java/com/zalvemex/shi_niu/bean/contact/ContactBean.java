/*
 * Reply of the team-teacher endpoint: the contact details of the user's mentor (phone, QQ, WeChat
 * id, head portrait, QR code, chat background), the team and upline phones and a notice word.
 */
package com.zalvemex.shi_niu.bean.contact;

public class ContactBean {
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
        private String phone;
        private String qq;
        private String team_phone;
        private String up_phone;
        private String wechat;
        private String wechat_chat_pictures;
        private String wechat_head_portrait;
        private String wechat_qr_code;
        private String word;

        public String getPhone() {
            return phone;
        }

        public String getQq() {
            return qq;
        }

        public String getTeam_phone() {
            return team_phone;
        }

        public String getUp_phone() {
            return up_phone;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWechat_chat_pictures() {
            return wechat_chat_pictures;
        }

        public String getWechat_head_portrait() {
            return wechat_head_portrait;
        }

        public String getWechat_qr_code() {
            return wechat_qr_code;
        }

        public String getWord() {
            return word;
        }
    }
}
