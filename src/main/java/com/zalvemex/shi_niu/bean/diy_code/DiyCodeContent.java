/*
 * The explanation shown on the invitation-code screen: one Bean (title and paragraph) per
 * explanation entry of the code query.
 */
package com.zalvemex.shi_niu.bean.diy_code;

import java.util.List;

public class DiyCodeContent {

    private List<Bean> listContent;

    public List<Bean> getListContent() {
        return listContent;
    }

    public void setListContent(List<Bean> listContent) {
        this.listContent = listContent;
    }

    public static class Bean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
