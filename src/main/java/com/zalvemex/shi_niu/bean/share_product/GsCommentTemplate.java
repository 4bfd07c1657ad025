/*
 * The user's share-text templates: data.template.template is the text copied with a share,
 * data.template.fenxiang the text written into the comment; statusCode 200 on success.
 */
package com.zalvemex.shi_niu.bean.share_product;

/**
 * Reading a template takes three steps, getData().getTemplate().getTemplate(), and data or
 * template may be null when the reply omits it.
 */
public class GsCommentTemplate {
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The object under data is itself named template and holds a string also named template,
         * so the two getTemplate() calls return different types.
         */
        private TemplateBean template;

        public TemplateBean getTemplate() {
            return template;
        }

        public void setTemplate(TemplateBean template) {
            this.template = template;
        }

        public static class TemplateBean {
            private String template;
            /**
             * fenxiang is kept alongside template in the same object, so both texts arrive in one
             * reply.
             */
            private String fenxiang;

            public String getTemplate() {
                return template;
            }

            public void setTemplate(String template) {
                this.template = template;
            }

            public String getFenxiang() {
                return fenxiang;
            }

            public void setFenxiang(String fenxiang) {
                this.fenxiang = fenxiang;
            }
        }
    }
}
