/*
 * Reply of one Miaoshuo article (mms/getMMArticleInfo/{id}): in data its title, summary, HTML body,
 * cover and optional video, views, likes and whether this device liked it, its author (id and
 * info) and the products it mentions. No data means the article is gone.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_article_info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only data is mapped and there is no status field, so from this model success can be judged only
 * by whether getData() is null.
 */
public class MiaoShuoArticleInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String summary;
        /**
         * The article body as the server sends it, markup included; nothing here parses or
         * sanitises it.
         */
        private String body;
        @SerializedName("cover_path")
        private String coverPath;
        /**
         * Null when the key is absent, which is how a caller can tell a video article from a
         * picture-only one.
         */
        @SerializedName("video_path")
        private String videoPath;
        private int views;
        private int likes;
        /**
         * An int, so a missing key reads as 0. Setters exist for isLike and likes: if a screen
         * changes one after a like, changing the other keeps them consistent, e.g. likes 12 with
         * isLike 0 becomes likes 13 with isLike 1.
         */
        @SerializedName("is_like")
        private int isLike;
        /**
         * authorId is text while the article id is an int, so compare author ids as strings.
         */
        @SerializedName("author_id")
        private String authorId;
        /**
         * This nested AuthorInfoBean is a different type from the one in the list's DataBean, even
         * though its fields match, so one cannot be assigned to the other.
         */
        @SerializedName("author_info")
        private AuthorInfoBean authorInfo;
        /**
         * ProductsBean is neither nested nor imported, so it resolves to the class of that name in
         * this same package.
         */
        private List<ProductsBean> products;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public AuthorInfoBean getAuthorInfo() {
            return authorInfo;
        }

        public void setAuthorInfo(AuthorInfoBean authorInfo) {
            this.authorInfo = authorInfo;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Null when the reply has no author_info object; each field inside is null if its key is
         * absent.
         */
        public static class AuthorInfoBean {
            private String author;
            private String avatar;
            private String introduction;

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }
        }
    }
}
