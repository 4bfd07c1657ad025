/*
 * Reply with the top of the category screen (getSuperTop): status 200 on success; data holds the
 * banners and the module pictures, each a picture with the link a tap opens (same shape for both).
 */
package com.zalvemex.shi_niu.bean.category;

import java.util.List;

/**
 * Status 200 means success. If the key is absent, status stays 0, so a missing status looks like a
 * failure.
 */
public class SuperTop {
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public static class DataBean {
        /**
         * Both lists hold ModulesBean items, so code that shows a picture with its link can serve
         * banners and modules alike.
         */
        private List<ModulesBean> banners;
        private List<ModulesBean> modules;

        public List<ModulesBean> getBanners() {
            return banners;
        }

        public void setBanners(List<ModulesBean> banners) {
            this.banners = banners;
        }

        public List<ModulesBean> getModules() {
            return modules;
        }

        public void setModules(List<ModulesBean> modules) {
            this.modules = modules;
        }

        public static class ModulesBean {
            private String image;
            /**
             * Named actionLink here, but action_link in SmallCategoryBean.BannerBean. Neither has
             * an annotation, so each field name must match its own reply's key exactly.
             */
            private String actionLink;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getActionLink() {
                return actionLink;
            }

            public void setActionLink(String actionLink) {
                this.actionLink = actionLink;
            }
        }
    }
}
