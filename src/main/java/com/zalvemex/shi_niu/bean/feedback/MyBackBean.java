/*
 * One feedback the user sent (feedback/my): its id (for deleting), type name, text and picture
 * urls (imgs, joined with "%EXP%"), the reply with its picture urls, and when it was sent and
 * answered ("yyyy-MM-dd HH:mm:ss").
 */
package com.zalvemex.shi_niu.bean.feedback;

public class MyBackBean {
    private String id;
    private String name;
    private String content;
    private String imgs;
    private String replay;
    private String replayimgs;
    private String created_at;
    private String updated_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getReplay() {
        return replay;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }

    public String getReplayimgs() {
        return replayimgs;
    }

    public void setReplayimgs(String replayimgs) {
        this.replayimgs = replayimgs;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
