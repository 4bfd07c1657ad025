/*
 * The hint bar of a goods detail screen, per platform (tb, jd): its text and the page a tap opens.
 * Gson reads it from the saved setting "gs_tips_all".
 */
package com.zalvemex.shi_niu.utils.tips;

public class Tips {
    private TipBean tb;
    private TipBean jd;

    public TipBean getTb() {
        return tb;
    }

    public void setTb(TipBean tb) {
        this.tb = tb;
    }

    public TipBean getJd() {
        return jd;
    }

    public void setJd(TipBean jd) {
        this.jd = jd;
    }

    public static class TipBean {
        private String text;
        private String link;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
