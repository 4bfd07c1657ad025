/*
 * One message of a message category (notification/list): title, text, an optional picture, the
 * time, and either an event to follow or a details page. Also the row of MessageListAdapter, whose
 * layout its item type picks.
 */
package com.zalvemex.shi_niu.bean.message_list;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DataBean implements MultiItemEntity {
    /**
     * 0: a text-only row, 1: a row with a picture; MessageListActivity sets it from img.
     */
    private int itemType;
    private int id;
    private String title;
    private String img;
    private String content;
    private String event;
    private String details;
    private String createdAt;

    public DataBean(int itemType) {
        this.itemType = itemType;
    }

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
