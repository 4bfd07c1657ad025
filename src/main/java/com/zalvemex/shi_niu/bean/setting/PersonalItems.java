/*
 * Reply of the interest-tag list of the personal settings screen: each tag with its id, name,
 * whether the user ticked it (check 1) and whether the user added it (is_custom 1). edit is the
 * screen's own edit-mode flag and is not part of the reply.
 */
package com.zalvemex.shi_niu.bean.setting;

import java.util.List;

public class PersonalItems {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String tag_name;
        private int check;
        private int is_custom;
        private transient boolean edit;

        public int getId() {
            return id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }
    }
}
