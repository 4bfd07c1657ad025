/*
 * One Miaoshuo article of a list (mms/getMMArticleList): id, title, summary, cover picture and
 * optional video, views, likes and whether this device liked it, its category and author, and the
 * products it mentions.
 */
package com.zalvemex.shi_niu.bean.miao_shuo_article_list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of the list reply, filled by Gson. It has no body and no author id, but it adds a
 * category, so showing the full text needs the article's own info request.
 */
public class DataBean {
    private int id;
    private String title;
    private String summary;
    @SerializedName("cover_path")
    private String coverPath;
    @SerializedName("video_path")
    private String videoPath;
    private int views;
    private int likes;
    @SerializedName("is_like")
    private int isLike;
    /**
     * categoryId alone carries no name; the name is only in categoryInfo, which can be null even
     * when categoryId is set.
     */
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("category_info")
    private CategoryInfoBean categoryInfo;
    @SerializedName("author_info")
    private AuthorInfoBean authorInfo;
    /**
     * ProductsBean resolves to the class in this package, so it is a different type from the one
     * MiaoShuoArticleInfoBean uses, even though the names match.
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

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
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
     * Holds only the category name; it is null when the reply lacks category_info.
     */
    public static class CategoryInfoBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same fields as the info reply's AuthorInfoBean, but a separate type; getAuthorInfo() is null
     * when author_info is absent.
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
