/*
 * Reply of the PDD theme list endpoint: status_code 200 on success and one page of themes under
 * data.theme_list, each with its id, name and cover image.
 */
package com.zalvemex.shi_niu.bean.pin_duo_duo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PddTheme {
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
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
        /**
         * The annotation maps theme_list to themeList; the field is null when the key is absent.
         */
        @SerializedName("theme_list")
        private List<ThemeListBean> themeList;

        public List<ThemeListBean> getThemeList() {
            return themeList;
        }

        public void setThemeList(List<ThemeListBean> themeList) {
            this.themeList = themeList;
        }

        public static class ThemeListBean {
            /**
             * id is a long, so an id above the int range, such as 3000000000, parses without
             * overflow; casting it to int would wrap it.
             */
            @SerializedName("id")
            private long id;
            @SerializedName("name")
            private String name;
            /**
             * The annotation maps image_url to imageUrl; without it Gson would look for a key
             * named imageUrl and leave this null.
             */
            @SerializedName("image_url")
            private String imageUrl;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
