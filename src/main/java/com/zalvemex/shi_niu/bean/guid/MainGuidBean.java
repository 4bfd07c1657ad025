/*
 * Reply with the guide pictures shown over the home, share-materials (hairring) and personal tabs,
 * each for big and small screens: code 0 on success. Every entry has a version (a guide already
 * seen at that version is not shown again), its pictures and the action of its last picture.
 */
package com.zalvemex.shi_niu.bean.guid;

import java.util.List;

public class MainGuidBean {
    /**
     * A missing key gives 0, the success value, so check data for null as well.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    /**
     * Each list is null, not empty, when its key is absent; nothing here falls back from one
     * screen size to the other.
     */
    public static class DataBean {
        private List<ImagesBean> home_big_images;
        private List<ImagesBean> home_small_images;
        private List<ImagesBean> hairring_big_images;
        private List<ImagesBean> hairring_small_images;
        private List<ImagesBean> personal_big_images;
        private List<ImagesBean> personal_small_images;

        public List<ImagesBean> getHome_big_images() {
            return home_big_images;
        }

        public void setHome_big_images(List<ImagesBean> home_big_images) {
            this.home_big_images = home_big_images;
        }

        public List<ImagesBean> getHome_small_images() {
            return home_small_images;
        }

        public void setHome_small_images(List<ImagesBean> home_small_images) {
            this.home_small_images = home_small_images;
        }

        public List<ImagesBean> getHairring_big_images() {
            return hairring_big_images;
        }

        public void setHairring_big_images(List<ImagesBean> hairring_big_images) {
            this.hairring_big_images = hairring_big_images;
        }

        public List<ImagesBean> getHairring_small_images() {
            return hairring_small_images;
        }

        public void setHairring_small_images(List<ImagesBean> hairring_small_images) {
            this.hairring_small_images = hairring_small_images;
        }

        public List<ImagesBean> getPersonal_big_images() {
            return personal_big_images;
        }

        public void setPersonal_big_images(List<ImagesBean> personal_big_images) {
            this.personal_big_images = personal_big_images;
        }

        public List<ImagesBean> getPersonal_small_images() {
            return personal_small_images;
        }

        public void setPersonal_small_images(List<ImagesBean> personal_small_images) {
            this.personal_small_images = personal_small_images;
        }
    }

    /**
     * Shared by all six lists, so a change here alters the guide for every tab.
     */
    public static class ImagesBean {
        /**
         * The version is kept exactly as the text sent, with no number parsing.
         */
        private String cate_version;
        /**
         * The action of the last picture, as EventBean JSON text.
         */
        private String event;
        /**
         * Pictures in display order; the event belongs to the last one.
         */
        private List<ContentBean> content;

        public String getCate_version() {
            return cate_version;
        }

        public void setCate_version(String cate_version) {
            this.cate_version = cate_version;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        /**
         * Null when the entry has no content key, so an entry can have an event but no pictures to
         * show.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }
    }
}
