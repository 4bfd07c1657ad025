/*
 * Holds one category record made of six string fields. Each field is mapped by Gson's
 * SerializedName to a JSON key with the same name. Renaming a Java field therefore leaves parsing
 * intact, but changing an annotation string breaks it. No value, id included, is parsed, trimmed
 * or validated. A key missing from the JSON leaves its field null, so callers must allow for null
 * on every getter.
 */
package com.zalvemex.shi_niu.bean.category;

import com.google.gson.annotations.SerializedName;

public class CategoryBean {
    @SerializedName("id")
    private String id;
    @SerializedName("class_name")
    private String class_name;
    @SerializedName("class_title")
    private String class_title;
    @SerializedName("class_keywords")
    private String class_keywords;
    @SerializedName("class_description")
    private String class_description;
    /**
     * The image is kept as an opaque string, and nothing here loads it, resolves it or checks its
     * form.
     */
    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_title() {
        return class_title;
    }

    public void setClass_title(String class_title) {
        this.class_title = class_title;
    }

    public String getClass_keywords() {
        return class_keywords;
    }

    public void setClass_keywords(String class_keywords) {
        this.class_keywords = class_keywords;
    }

    public String getClass_description() {
        return class_description;
    }

    public void setClass_description(String class_description) {
        this.class_description = class_description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
