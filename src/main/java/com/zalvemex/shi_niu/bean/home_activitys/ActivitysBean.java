/*
 * Reply of an activity goods page: its title, banner slides (info, each with an image and an
 * action string) and optional category tabs (category, each with a material id); status_code 200
 * on success.
 */
package com.zalvemex.shi_niu.bean.home_activitys;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitysBean {
    /**
     * A missing key leaves 0, which is not 200, so such a reply reads as a failure.
     */
    @SerializedName("status_code")
    private int statusCode;
    private String message;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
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
        private String title;
        /**
         * Null when no info key is sent; the slides keep the order of the JSON array.
         */
        private List<InfoBean> info;
        /**
         * Null, not empty, when the reply has no category key, which a page may lack.
         */
        private List<CategoryBean> category;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public static class InfoBean {
            private String img;
            /**
             * The action as raw text; nothing here parses or checks it.
             */
            private String activity;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getActivity() {
                return activity;
            }

            public void setActivity(String activity) {
                this.activity = activity;
            }
        }

        public static class CategoryBean {
            /**
             * The tab label, separate from the page title in DataBean.
             */
            private String title;
            private String materialId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMaterialId() {
                return materialId;
            }

            public void setMaterialId(String materialId) {
                this.materialId = materialId;
            }
        }
    }
}
