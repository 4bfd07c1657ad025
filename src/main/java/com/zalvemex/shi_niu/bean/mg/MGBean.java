/*
 * What a notice dialog shows: title, text, button word, the link the button opens, and whether
 * the user may close it.
 */
package com.zalvemex.shi_niu.bean.mg;

/**
 * Has no no-argument constructor; the five-argument constructor sets every field at once, and the
 * setters change one value afterwards.
 */
public class MGBean {
    private String title;
    private String content;
    private String btn;
    private String url;
    private boolean canClose;

    /**
     * Four of the five parameters are Strings, so swapping title, content, btn or url by mistake
     * still compiles; keep the order title, content, btn, url, canClose.
     */
    public MGBean(String title, String content, String btn, String url, boolean canClose) {
        this.title = title;
        this.content = content;
        this.btn = btn;
        this.url = url;
        this.canClose = canClose;
    }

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

    public String getBtn() {
        return btn;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCanClose() {
        return canClose;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }
}
