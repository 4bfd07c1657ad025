/*
 * The posters of one category: code 0 on success, data.poster the posters (image, link, name,
 * description) and data.share_rule the rule text shown under them.
 */
package com.zalvemex.shi_niu.bean.share;

import java.util.List;

/**
 * The category list signals success with statusCode 200, but this reply uses code 0, and an unset
 * code also reads 0.
 */
public class ShareNewData {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Named exactly like the reply key share_rule, underscore included.
         */
        private String share_rule;
        /**
         * One entry per poster of the category, in the order the reply gives them; null when the
         * key is missing.
         */
        private List<PosterBean> poster;

        public String getShare_rule() {
            return share_rule;
        }

        public void setShare_rule(String share_rule) {
            this.share_rule = share_rule;
        }

        public List<PosterBean> getPoster() {
            return poster;
        }

        public void setPoster(List<PosterBean> poster) {
            this.poster = poster;
        }

        /**
         * A poster as delivered: image is the picture's address, url the link it leads to, and
         * name and desc the texts that go with it.
         */
        public static class PosterBean {
            private String image;
            private String url;
            private String name;
            private String desc;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            /**
             * url is kept exactly as sent; nothing here checks or shortens it.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
